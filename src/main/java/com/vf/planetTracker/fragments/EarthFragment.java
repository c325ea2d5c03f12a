/*
 * Builds a planet page from fragment_layout. Seven earth drawable ids go into a swipeable
 * ViewPager, and the earth_info string is rendered as HTML. The tracker button only shows a short
 * toast. The page counter inherited from Basefragment is bound first and set to 1 of 7. The
 * page-change listener then keeps it in step as the user swipes.
 */
package com.vf.planetTracker.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.vf.planetTracker.ImageSlideViewAdpater;
import com.vf.planetTracker.R;
import com.viewpagerindicator.CirclePageIndicator;

public class EarthFragment extends Basefragment {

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
        
        // Rebuilt on every onCreateView, so a recreated view gets a fresh array whose length
        // drives both the counter and the adapter.
        images = new int[] {
				R.drawable.earth0, R.drawable.earth1, R.drawable.earth2,
                R.drawable.earth3, R.drawable.earth4, R.drawable.earth5,
                R.drawable.earth6, };
        
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
		btn_tracker = (Button) rootView.findViewById(R.id.btn_tracker);
		// Grayed out, and the click below shows a toast instead of starting an activity.
		btn_tracker.setBackgroundColor(Color.GRAY);
		
		
		
		btn_tracker.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				
				Toast.makeText(getActivity().getApplicationContext(), "You are on Earth!", Toast.LENGTH_SHORT).show();
				
			}
		});
	
		planet_info = (TextView) rootView.findViewById(R.id.planet_info);
		planet_info.setText(Html.fromHtml(getString(R.string.earth_info)));

		// Must come before switchPage, because switchPage writes to the two TextViews that
		// initPageLables looks up.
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

				// ViewPager positions start at 0, so position 3 shows page 4 of 7.
				switchPage(position + 1, images.length);
			}
		
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

		
			public void onPageScrollStateChanged(int state) {

			}
		});

	}
}
