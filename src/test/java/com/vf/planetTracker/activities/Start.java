/*
 * Runs the app under Robolectric from the command line and prints the list, a body page, or the
 * sky map's layer states and view direction. The system properties open, swipes and press choose
 * how far to go. The static helpers are shared by the other tests. Each helper idles the main
 * looper after acting, so posted work such as fragment commits and click handlers has run before
 * the caller reads the screen.
 */
package com.vf.planetTracker.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vf.planetTracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric, its host here, and prints what its screens show:
 * {@code mvn -q test -Dtest=Start [-Dopen=Mars] [-Dswipes=1] [-Dpress=true]}.
 * Its static methods drive the app for the tests, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		PlanetEncyclopediaActivity launcher = launch();
		ListView navList = (ListView) launcher.findViewById(R.id.navList);
		for (int i = 0; i < navList.getCount(); i++) {
			System.out.println(navList.getItemAtPosition(i));
		}
		// Without an "open" property, only the list is printed.
		String entry = System.getProperty("open");
		if (entry == null) {
			return;
		}
		open(launcher, entry);
		Activity started = startNext(launcher);
		// Opening "Solar System" starts an activity, so a non-null result means the sky map rather
		// than a body page.
		if (started != null) {
			printSkyMap((DynamicStarMapActivity) started);
			return;
		}
		printPage(launcher);
		// Integer.getInteger returns the default 0 when the property is unset or not a number.
		for (int i = 0; i < Integer.getInteger("swipes", 0); i++) {
			swipe(launcher);
			printPage(launcher);
		}
		// Boolean.getBoolean is true only when the property is "true", case aside.
		if (Boolean.getBoolean("press")) {
			press(launcher);
			started = startNext(launcher);
			if (started == null) {
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			} else {
				printSkyMap((DynamicStarMapActivity) started);
			}
		}
	}

	static PlanetEncyclopediaActivity launch() {
		return Robolectric.buildActivity(PlanetEncyclopediaActivity.class).setup().get();
	}

	/** Clicks the launcher's entry with the given text. */
	static void open(PlanetEncyclopediaActivity launcher, String entry) {
		ListView navList = (ListView) launcher.findViewById(R.id.navList);
		for (int i = 0; i < navList.getCount(); i++) {
			if (entry.equals(navList.getItemAtPosition(i))) {
				// Clicks every row whose text matches; performItemClick is passed no row view.
				navList.performItemClick(null, i, i);
			}
		}
		// The fragment transaction is committed asynchronously, so idling makes the new page exist
		// before anyone reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Drags the image pager from right to left, as a finger would. */
	static void swipe(Activity activity) {
		View pager = activity.findViewById(R.id.pager);
		long time = SystemClock.uptimeMillis();
		float width = pager.getWidth(), y = pager.getHeight() / 2f;
		// Down at 80% of the width, then five moves 10 ms apart to 68%, 56%, 44%, 32% and 20%,
		// then up at 20% at 60 ms: a drag of 60% of the width.
		pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, width * 0.8f, y, 0));
		for (int i = 1; i <= 5; i++) {
			pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, MotionEvent.ACTION_MOVE,
					width * (0.8f - 0.12f * i), y, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, width * 0.2f, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void press(Activity activity) {
		activity.findViewById(R.id.btn_tracker).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Starts the activity that the given one last asked for, or returns null if it asked for none. */
	static Activity startNext(Activity activity) {
		// Removes the intent from the queue, so calling again does not start the same activity
		// twice.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		if (intent == null) {
			return null;
		}
		try {
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// Passing the intent hands its extras, such as "planet", to the new activity's
			// onCreate.
			Activity started = Robolectric.buildActivity(type, intent).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			return started;
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	static String text(Activity activity, int id) {
		// The view with the given id must be a TextView, or the cast fails.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void printPage(Activity activity) {
		System.out.println("Page " + text(activity, R.id.tv_image_no) + " of " + text(activity, R.id.tv_total_image));
		System.out.println(text(activity, R.id.planet_info));
		System.out.println("[" + text(activity, R.id.btn_tracker) + "]");
	}

	private static void printSkyMap(DynamicStarMapActivity map) {
		System.out.println(map.getClass().getSimpleName());
		// Layer IDs 0 to 6 are the seven layers the sky map adds.
		for (int layerId = 0; layerId < 7; layerId++) {
			System.out.println("source_provider." + layerId + (map.renderer.isLayerVisible(layerId) ? " shown" : " hidden"));
		}
		float[] view = map.renderer.getViewDirection();
		// Null when the map was opened without a target body.
		if (view != null) {
			System.out.printf("View turned to RA %.2f, Dec %.2f%n", view[0], view[1]);
		}
	}
}
