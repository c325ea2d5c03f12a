package com.vf.planetTracker.fragments;

import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.vf.planetTracker.R;

/**
 * 
 * All Fragments should extend this to track the images
 *
 */
public class Basefragment extends Fragment{
	
	private TextView tv_total_image, tv_image_no;


	/**
	 * 	Text View in Layout
	 * @param myFragmentView
	 */
	protected void initPageLables(View myFragmentView) {

		tv_total_image = (TextView) myFragmentView.findViewById(R.id.tv_total_image);
		tv_image_no = (TextView) myFragmentView.findViewById(R.id.tv_image_no);

	}
	
	/**
	 *  Keep Track of Images
	 * @param currentPage 
	 * @param image_count
	 */
	protected void switchPage(int currentPage, int image_count) {

		tv_total_image.setText(image_count + "");
		tv_image_no.setText(currentPage + "");

	}

}
