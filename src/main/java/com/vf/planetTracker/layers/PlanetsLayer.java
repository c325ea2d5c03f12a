/*
 * Holds the Sun, the Moon and the planets as named points, indexed like Planet's values.
 * initialize computes every position either inline or on a new thread. The result is swapped in
 * under the object's lock, then pushed to the renderer through redraw. Name searches compute a
 * fresh position at the moment of the call instead of reusing the loaded points.
 */
package com.vf.planetTracker.layers;

import android.content.res.Resources;

import com.vf.planetTracker.search.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The Sun, the Moon and the planets, each placed where it stands in the sky at load time.
 */
public class PlanetsLayer extends AbstractLayer {

	private final List<String> names = new ArrayList<>();
	/**
	 * Empty until a load finishes, so a renderer registered earlier first receives no points.
	 */
	private List<SearchResult> points = Collections.emptyList();

	public PlanetsLayer(int layerId, String layerName, Resources resources) {
		super(layerId, layerName);
		for (Planet planet : Planet.values()) {
			names.add(resources.getString(planet.nameId));
		}
	}

	public void initialize(boolean loadInBackground) {
		if (loadInBackground) {
			new Thread(new Runnable() {
				public void run() {
					load();
				}
			}).start();
		} else {
			load();
		}
	}

	private void load() {
		// One timestamp for all ten bodies keeps them placed at the same instant.
		long now = System.currentTimeMillis();
		List<SearchResult> placed = new ArrayList<>();
		for (Planet planet : Planet.values()) {
			placed.add(place(planet, now));
		}
		// Same monitor as the synchronized getPoints, so the renderer sees either the old list or
		// the whole new one.
		synchronized (this) {
			points = placed;
		}
		redraw();
	}

	private SearchResult place(Planet planet, long timeMillis) {
		float[] raDec = planet.raDec(timeMillis);
		// names was filled in Planet.values() order, so the ordinal picks the body's own name.
		return new SearchResult(names.get(planet.ordinal()), raDec[0], raDec[1]);
	}

	@Override
	protected synchronized List<SearchResult> getPoints() {
		return points;
	}

	public Set<String> getObjectNamesMatchingPrefix(String prefix) {
		Set<String> matches = new HashSet<>();
		for (String name : names) {
			// Both sides are lowercased with Locale.ROOT, so "m" matches Moon, Mercury and Mars.
			if (name.toLowerCase(Locale.ROOT).startsWith(prefix.toLowerCase(Locale.ROOT))) {
				matches.add(name);
			}
		}
		return matches;
	}

	public List<SearchResult> searchByObjectName(String objectName) {
		List<SearchResult> results = new ArrayList<>();
		// Exact, case-sensitive match; a name outside the list, such as "Earth", gives -1 and an
		// empty result.
		int index = names.indexOf(objectName);
		if (index >= 0) {
			results.add(place(Planet.values()[index], System.currentTimeMillis()));
		}
		return results;
	}
}
