/*
 * Shows a swipeable gallery of six drawable images, a block of HTML-formatted text and a button
 * that opens DynamicStarMapActivity. onCreateView first inflates the layout and fills the image
 * array. It then wires up the button and the text. Next it has the base class set up the page
 * labels and show page 1 of images.length, and only then attaches the pager. The pager's listener
 * keeps the labels in step by passing each newly selected page back through switchPage.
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

public class UranusFragment extends Basefragment{

  private ViewPager viewPager;
  private ImageSlideViewAdpater ImageAdapter;
  private int[] images;
  private Button btn_tracker;
  private TextView planet_info;
  private CirclePageIndicator mIndicator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_layout, container, false);
    // Drawable IDs in display order; the length of this array is the page total given to both
    // switchPage and the adapter.
    images = new int[]{
        R.drawable.urun1,
        R.drawable.urun2,
        R.drawable.urun13,
        R.drawable.urun14,
        R.drawable.urun15,
        R.drawable.urun16
    };

    viewPager = (ViewPager) rootView.findViewById(R.id.pager);

    btn_tracker = (Button) rootView.findViewById(R.id.btn_tracker);

    btn_tracker.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent mapview = new Intent(getActivity(), DynamicStarMapActivity.class);
        // An integer extra under the key "planet"; VenusFragment sends 3 here instead.
        mapview.putExtra("planet", 7);
        startActivity(mapview);
      }
    });
    planet_info = (TextView) rootView.findViewById(R.id.planet_info);
    planet_info.setText(Html.fromHtml(getString(R.string.urnaus_info)));

    initPageLables(rootView);
    switchPage(1, images.length);
    initViewPager();
    return rootView;
  }

  private void initViewPager() {
    ImageAdapter = new ImageSlideViewAdpater(getActivity(), images);
    viewPager.setAdapter(ImageAdapter);
    viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageSelected(int pos) {
        // The pager reports 0-based positions while switchPage is given 1-based ones, so swiping
        // to the third image calls switchPage(3, 6).
        switchPage(pos + 1, images.length);
      }

      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageScrollStateChanged(int state) {
      }
    });
  }
}
