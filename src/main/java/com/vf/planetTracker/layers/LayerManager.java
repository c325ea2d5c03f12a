package com.vf.planetTracker.layers;

import android.content.SharedPreferences;

import com.vf.planetTracker.renderer.RendererController;
import com.vf.planetTracker.search.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the sky map's layers. While shared-preferences control is on, each layer is shown or
 * hidden as the boolean preference under its preference ID says (shown when unset), and a
 * visibility change is saved there.
 */
public class LayerManager {

	private final SharedPreferences sharedPreferences;
	private final List<Layer> layers = new ArrayList<>();
	private boolean sharedPreferencesControl = true;

	public LayerManager(SharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	public void addLayer(Layer layer) {
		layers.add(layer);
	}

	public void initialize() {
		for (Layer layer : layers) {
			layer.initialize(true);
		}
	}

	public void registerWithRenderer(RendererController renderer) {
		for (Layer layer : layers) {
			layer.registerWithRenderer(renderer);
		}
	}

	/** Applies the saved visibility of each layer, while shared-preferences control is on. */
	public void onResume() {
		if (sharedPreferencesControl) {
			for (Layer layer : layers) {
				layer.setVisible(sharedPreferences.getBoolean(layer.getPreferenceId(), true));
			}
		}
	}

	/** Turns shared-preferences control on or off: while off, preferences are neither read nor written. */
	public void setSharedPreferencesControl(boolean on) {
		sharedPreferencesControl = on;
	}

	/**
	 * Shows or hides the layer with the given preference ID; an unknown ID changes nothing.
	 */
	public void changeLayerVisibility(String prefId, boolean visible) {
		for (Layer layer : layers) {
			if (layer.getPreferenceId().equals(prefId)) {
				layer.setVisible(visible);
				if (sharedPreferencesControl) {
					sharedPreferences.edit().putBoolean(prefId, visible).apply();
				}
			}
		}
	}

	/** Returns the objects of every layer whose name is exactly the given one. */
	public List<SearchResult> searchByObjectName(String objectName) {
		List<SearchResult> results = new ArrayList<>();
		for (Layer layer : layers) {
			results.addAll(layer.searchByObjectName(objectName));
		}
		return results;
	}
}
