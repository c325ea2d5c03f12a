/*
 * Builds a planet page from fragment_layout. Eight oon drawable ids feed a ViewPager, and
 * moon_info is rendered as HTML. The tracker button starts DynamicStarMapActivity. The counter
 * labels from Basefragment are bound, set to 1 of 8, and updated on every page selection.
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

public class MoonFragment extends Basefragment {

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
        
        
        
        // Eight ids; the array length is the counter total and the number of pages the adapter
        // serves.
        images = new int[] {
				R.drawable.oon1, R.drawable.oon2, R.drawable.oon3,
                R.drawable.oon4, R.drawable.oon5, R.drawable.oon6,
                R.drawable.oon7,R.drawable.oon8};
        
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		btn_tracker = (Button) rootView.findViewById(R.id.btn_tracker);
		
		
		
		btn_tracker.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				

	    		Intent intent = new Intent(getActivity(), DynamicStarMapActivity.class);
	    		// The int extra planet is set to 1 here.
	    		intent.putExtra("planet", 1);
	    		startActivity(intent);
					
			}
		});
	
		planet_info = (TextView) rootView.findViewById(R.id.planet_info);
		planet_info.setText(Html.fromHtml(getString(R.string.moon_info)));

		// Lookup must precede switchPage, which writes to the label fields.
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

				// Adds 1 to the 0-based position, so position 7 shows 8 of 8.
				switchPage(position + 1, images.length);
			}
		
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

		
			public void onPageScrollStateChanged(int state) {

			}
		});

	}
}
