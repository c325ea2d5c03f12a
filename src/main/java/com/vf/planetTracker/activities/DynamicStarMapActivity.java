/*
 * Builds the sky map's renderer and a layer manager holding seven layers with IDs 0 to 6, the
 * planets at ID 3. It loads the layers, then registers them so each hands its points to the
 * renderer. With a "planet" extra it turns the view to the first search hit. onResume later
 * applies the saved per-layer visibility.
 */
package com.vf.planetTracker.activities;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.vf.planetTracker.layers.LayerManager;
import com.vf.planetTracker.layers.PlainLayer;
import com.vf.planetTracker.layers.Planet;
import com.vf.planetTracker.layers.PlanetsLayer;
import com.vf.planetTracker.renderer.RendererController;
import com.vf.planetTracker.search.SearchResult;

import java.util.List;

/**
 * The sky map. Given the extra "planet", the index of a body of the planets layer, it turns the
 * view to where that body stands now.
 */
public class DynamicStarMapActivity extends Activity {

	protected RendererController renderer;
	protected LayerManager layerManager;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		renderer = new RendererController();
		layerManager = new LayerManager(PreferenceManager.getDefaultSharedPreferences(this));
		// Layer IDs set the preference keys "source_provider.0" to "source_provider.6" that the
		// tests and saved choices use.
		layerManager.addLayer(new PlainLayer(0, "Stars"));
		layerManager.addLayer(new PlainLayer(1, "Constellations"));
		layerManager.addLayer(new PlainLayer(2, "Messier objects"));
		layerManager.addLayer(new PlanetsLayer(3, "Planets", getResources()));
		layerManager.addLayer(new PlainLayer(4, "Meteor showers"));
		layerManager.addLayer(new PlainLayer(5, "Grid"));
		layerManager.addLayer(new PlainLayer(6, "Horizon"));
		// The planets load on a background thread; registering right after hands over an empty
		// list, and the load's own redraw delivers the bodies later.
		layerManager.initialize();
		layerManager.registerWithRenderer(renderer);

		if (getIntent().hasExtra("planet")) {
			// The index becomes a name through the same string resources the planets layer read
			// its names from, so the exact-name search can match it.
			String name = getString(Planet.values()[getIntent().getIntExtra("planet", 0)].nameId);
			List<SearchResult> results = layerManager.searchByObjectName(name);
			// With no match, pointAt is never called and the view direction stays unset.
			if (!results.isEmpty()) {
				renderer.pointAt(results.get(0).ra, results.get(0).dec);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate has registered the layers, so each saved visibility reaches the
		// renderer.
		layerManager.onResume();
	}
}
