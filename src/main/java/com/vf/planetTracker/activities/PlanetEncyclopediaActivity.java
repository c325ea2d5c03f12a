/*
 * Shows a list of ten bodies plus "Solar System" and handles a tap on an entry. A body tap
 * replaces the fragment in the page slot with that body's fragment. The last entry starts
 * SolarSystemActivity instead. ENTRIES and FRAGMENTS are parallel by index.
 */
package com.vf.planetTracker.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vf.planetTracker.R;
import com.vf.planetTracker.custom.SolarSystemActivity;
import com.vf.planetTracker.fragments.EarthFragment;
import com.vf.planetTracker.fragments.JupiterFragment;
import com.vf.planetTracker.fragments.MarsFragment;
import com.vf.planetTracker.fragments.MercuryFragment;
import com.vf.planetTracker.fragments.MoonFragment;
import com.vf.planetTracker.fragments.NeptuneFragment;
import com.vf.planetTracker.fragments.PlutoFragment;
import com.vf.planetTracker.fragments.SaturnFragment;
import com.vf.planetTracker.fragments.UranusFragment;
import com.vf.planetTracker.fragments.VenusFragment;

/**
 * The launcher: lists the bodies and the solar system. A body's entry shows its page beside the
 * list; "Solar System" opens the sky map on the planets.
 */
public class PlanetEncyclopediaActivity extends Activity {

	/**
	 * Order must match FRAGMENTS index by index; the extra last entry has no fragment.
	 */
	private static final String[] ENTRIES = {"Moon", "Mercury", "Venus", "Earth", "Mars",
			"Jupiter", "Saturn", "Uranus", "Neptune", "Pluto", "Solar System"};
	private static final Class<?>[] FRAGMENTS = {MoonFragment.class, MercuryFragment.class,
			VenusFragment.class, EarthFragment.class, MarsFragment.class, JupiterFragment.class,
			SaturnFragment.class, UranusFragment.class, NeptuneFragment.class, PlutoFragment.class};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_planetencyclopedia);

		ListView navList = (ListView) findViewById(R.id.navList);
		navList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, ENTRIES));
		navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions 0 to 9 map to fragments; position 10, "Solar System", falls through to
				// the activity start.
				if (position < FRAGMENTS.length) {
					// Fragment.instantiate builds the fragment from its class name through the
					// no-argument constructor.
					Fragment fragment = Fragment.instantiate(PlanetEncyclopediaActivity.this,
							FRAGMENTS[position].getName());
					// replace swaps out whatever page was shown, so tapping a second body leaves
					// one page, not two.
					getFragmentManager().beginTransaction().replace(R.id.fragment_place, fragment).commit();
				} else {
					startActivity(new Intent(PlanetEncyclopediaActivity.this, SolarSystemActivity.class));
				}
			}
		});
	}
}
