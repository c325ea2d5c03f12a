/*
 * Builds a page with a swipeable set of six drawable images, a text block parsed from an HTML
 * string resource and a button that launches DynamicStarMapActivity. The base class first sets up
 * the page labels and sets them to page 1. After that, initViewPager attaches the adapter and a
 * listener that updates the labels on each page change.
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

public class VenusFragment extends Basefragment{
  private ViewPager viewPager;
  private ImageSlideViewAdpater ImageAdapter;
  private int[] images;
  private Button btn_tracker;
  private TextView planet_info;
  private CirclePageIndicator mIndicator;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_layout, container, false);

    images = new int[]{R.drawable.ven1,R.drawable.ven2,
        R.drawable.ven3,R.drawable.ven4,R.drawable.ven5,
        R.drawable.ven6
    };

    viewPager = (ViewPager) rootView.findViewById(R.id.pager);

    btn_tracker = (Button) rootView.findViewById(R.id.btn_tracker);

    btn_tracker.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent mapview = new Intent(getActivity(), DynamicStarMapActivity.class);
        mapview.putExtra("planet", 3);
        startActivity(mapview);
      }
    });

    planet_info = (TextView) rootView.findViewById(R.id.planet_info);
    // Html.fromHtml turns the markup in the string resource into styled text, so the tags are not
    // shown as literal text.
    planet_info.setText(Html.fromHtml(getString(R.string.venus_info)));

    initPageLables(rootView);
    // Called before the adapter is set, because a ViewPager starts on item 0, which is shown here
    // as page 1.
    switchPage(1, images.length);
    initViewPager();
    return rootView;
  }

  private void initViewPager() {
    // images must be assigned before this runs, since both the adapter and the page listener read
    // it.
    ImageAdapter = new ImageSlideViewAdpater(getActivity(), images);
    viewPager.setAdapter(ImageAdapter);
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageSelected(int pos) {
        switchPage(pos + 1, images.length);
      }

      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageScrollStateChanged(int state) {
      }
    });
  }

}
