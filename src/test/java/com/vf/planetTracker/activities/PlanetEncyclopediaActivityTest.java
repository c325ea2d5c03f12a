/*
 * Drives the list screen as a user would through the Start helpers. The tests check entry order
 * and the body page's image counter before and after a swipe. They also check that each tracker
 * button sends its own body's index to the sky map and that Earth's button only shows a toast.
 */
package com.vf.planetTracker.activities;

import static com.vf.planetTracker.activities.Start.launch;
import static com.vf.planetTracker.activities.Start.open;
import static com.vf.planetTracker.activities.Start.press;
import static com.vf.planetTracker.activities.Start.swipe;
import static com.vf.planetTracker.activities.Start.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.vf.planetTracker.R;
import com.vf.planetTracker.layers.Planet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlanetEncyclopediaActivityTest {

	/**
	 * Mirrors the launcher's entries minus the final "Solar System".
	 */
	private static final String[] BODIES = {"Moon", "Mercury", "Venus", "Earth", "Mars", "Jupiter",
			"Saturn", "Uranus", "Neptune", "Pluto"};

	@Test
	public void listsTheBodiesAndTheSolarSystem() {
		ListView navList = (ListView) launch().findViewById(R.id.navList);
		// Ten bodies plus the Solar System entry give 11 rows.
		assertEquals(BODIES.length + 1, navList.getCount());
		for (int i = 0; i < BODIES.length; i++) {
			assertEquals(BODIES[i], navList.getItemAtPosition(i));
		}
		assertEquals("Solar System", navList.getItemAtPosition(BODIES.length));
	}

	@Test
	public void bodyPageCountsItsImagesAndFollowsTheSwipe() {
		PlanetEncyclopediaActivity launcher = launch();
		open(launcher, "Mars");
		// Mars's first page reads "1" of a total of "7".
		assertEquals("1", text(launcher, R.id.tv_image_no));
		assertEquals("7", text(launcher, R.id.tv_total_image));
		assertTrue(text(launcher, R.id.planet_info).startsWith("Mars, the red planet"));
		swipe(launcher);
		// One swipe moves the counter to "2"; the total stays "7".
		assertEquals("2", text(launcher, R.id.tv_image_no));
		assertEquals("7", text(launcher, R.id.tv_total_image));
	}

	@Test
	public void eachTrackerButtonSendsItsOwnBodyToTheSkyMap() {
		PlanetEncyclopediaActivity launcher = launch();
		for (String body : BODIES) {
			if (body.equals("Earth")) {
				// Earth is skipped because its button starts no activity; earthButtonOnlyToasts
				// covers it.
				continue;
			}
			open(launcher, body);
			press(launcher);
			// getNextStartedActivity removes the intent it returns, so each loop pass sees only
			// the intent of the body just pressed.
			Intent intent = shadowOf(launcher).getNextStartedActivity();
			assertEquals(DynamicStarMapActivity.class.getName(), intent.getComponent().getClassName());
			// Turning the sent index back into a name through Planet and the string resources must
			// give the tapped body, which checks the index and the enum order agree.
			assertEquals(body, launcher.getString(Planet.values()[intent.getIntExtra("planet", 0)].nameId));
		}
	}

	@Test
	public void earthButtonOnlyToasts() {
		PlanetEncyclopediaActivity launcher = launch();
		open(launcher, "Earth");
		press(launcher);
		assertEquals("You are on Earth!", ShadowToast.getTextOfLatestToast());
		// Null means the press queued no activity at all.
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}
}
