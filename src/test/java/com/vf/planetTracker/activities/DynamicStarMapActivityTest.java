/*
 * Robolectric tests of the sky map. Before each test, layer 3 is saved as hidden and layer 0 as
 * shown in the default preferences. The tests check that the tracker turns the view to the body,
 * and that a plain start applies the saved choices without a target. They also check that the
 * Solar System view shows only layer 3 while leaving the saved choices as they were.
 */
package com.vf.planetTracker.activities;

import static com.vf.planetTracker.activities.Start.launch;
import static com.vf.planetTracker.activities.Start.open;
import static com.vf.planetTracker.activities.Start.press;
import static com.vf.planetTracker.activities.Start.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.vf.planetTracker.custom.SolarSystemActivity;
import com.vf.planetTracker.layers.Planet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicStarMapActivityTest {

	private SharedPreferences preferences;

	@Before
	public void saveLayerChoices() {
		preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// commit writes synchronously, so the values are in place before the activity reads them
		// on resume.
		preferences.edit().putBoolean("source_provider.3", false).putBoolean("source_provider.0", true).commit();
	}

	@Test
	public void trackerButtonTurnsTheMapToTheBodyNow() {
		PlanetEncyclopediaActivity launcher = launch();
		open(launcher, "Moon");
		press(launcher);
		// Computed moments before the map's own search; the 0.05 degree tolerance absorbs the
		// body's motion in between.
		float[] expected = Planet.MOON.raDec(System.currentTimeMillis());
		float[] view = ((DynamicStarMapActivity) startNext(launcher)).renderer.getViewDirection();
		assertEquals(expected[0], view[0], 0.05);
		assertEquals(expected[1], view[1], 0.05);
	}

	@Test
	public void opensWithTheSavedLayerChoicesAndNoTarget() {
		DynamicStarMapActivity map = Robolectric.buildActivity(DynamicStarMapActivity.class).setup().get();
		assertFalse(map.renderer.isLayerVisible(3));
		assertTrue(map.renderer.isLayerVisible(0));
		// Layer 6 has no saved value, and the default of true shows it.
		assertTrue(map.renderer.isLayerVisible(6));
		// No "planet" extra was sent, so the view direction is never set.
		assertNull(map.renderer.getViewDirection());
	}

	@Test
	public void solarSystemShowsOnlyThePlanetsAndKeepsTheSavedChoices() {
		PlanetEncyclopediaActivity launcher = launch();
		open(launcher, "Solar System");
		DynamicStarMapActivity map = (DynamicStarMapActivity) startNext(launcher);
		assertTrue(map instanceof SolarSystemActivity);
		for (int layerId = 0; layerId < 7; layerId++) {
			// Only layer 3 is shown, even though the saved choice hides it.
			assertEquals(layerId == 3, map.renderer.isLayerVisible(layerId));
		}
		assertFalse(preferences.getBoolean("source_provider.3", true));
		assertTrue(preferences.getBoolean("source_provider.0", false));
		// No key was written for layer 1, so the Solar System view saved no visibility change.
		assertFalse(preferences.contains("source_provider.1"));
	}
}
