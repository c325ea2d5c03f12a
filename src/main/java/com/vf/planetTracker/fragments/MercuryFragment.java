/*
 * Builds a planet page from fragment_layout. Eleven merc drawable ids are paged through a
 * ViewPager, and the mercury_info string is shown as HTML. The tracker button launches
 * DynamicStarMapActivity. The inherited counter is bound, started at 1 of 11, and kept current by
 * the page-change listener.
 */
package com.vf.planetTracker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.vf.planetTracker.ImageSlideViewAdpater;
import com.vf.planetTracker.R;
import com.vf.planetTracker.activities.DynamicStarMapActivity;
import com.viewpagerindicator.CirclePageIndicator;

public class MercuryFragment extends Basefragment {

	private ViewPager viewPager;
	private ImageSlideViewAdpater ImageAdapter;
	private CirclePageIndicator mIndicator;
	private int[] images;
	private Button btn_tracker;
	private TextView planet_info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.fragment_layout, container, false);
        
        
        
        // Eleven ids, so the counter total is 11; the order here is the order pages appear in the
        // pager.
        images = new int[] {
				R.drawable.merc1, R.drawable.merc2,
                R.drawable.merc4, R.drawable.merc5, R.drawable.merc6,
                R.drawable.merc7,R.drawable.merc8,R.drawable.merc9,R.drawable.merc10, R.drawable.merc11, R.drawable.merc12};
        
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		btn_tracker = (Button) rootView.findViewById(R.id.btn_tracker);
		
		
		
		
		
		btn_tracker.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				
	    		Intent intent = new Intent(getActivity(), DynamicStarMapActivity.class);
	    		// Passes the int extra planet with value 2 to the star map activity.
	    		intent.putExtra("planet", 2);
	    		startActivity(intent);
					
			}
		});
	
		planet_info = (TextView) rootView.findViewById(R.id.planet_info);
		planet_info.setText(Html.fromHtml(getString(R.string.mercury_info)));

		// Binds the counter labels first, because switchPage writes to them and needs them set.
		initPageLables(rootView);
		switchPage(1, images.length);

		initViewPager();

        return rootView;
    }
    
    private void initViewPager() {

		
		ImageAdapter = new ImageSlideViewAdpater(getActivity(), images); //Custom Made Image View Pager Adapter

		viewPager.setAdapter(ImageAdapter);


		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			

			public void onPageSelected(int position) {

				// A 0-based position becomes a 1-based page number: position 10, the last, shows
				// 11 of 11.
				switchPage(position + 1, images.length);
			}
		
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

		
			public void onPageScrollStateChanged(int state) {

			}
		});

	}
}
