/*
 * Checks that LayerManager reads saved visibility on resume and writes visibility changes, both
 * only while shared-preferences control is on. It also checks that an unknown preference ID
 * touches nothing. It uses two plain layers, a fresh renderer and a separate preference file named
 * "layers".
 */
package com.vf.planetTracker.layers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.vf.planetTracker.renderer.RendererController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayerManagerTest {

	private SharedPreferences preferences;
	private RendererController renderer;
	private LayerManager layerManager;

	@Before
	public void setUp() {
		// The last test expects this file to hold no keys when it starts.
		preferences = RuntimeEnvironment.getApplication().getSharedPreferences("layers", Context.MODE_PRIVATE);
		renderer = new RendererController();
		layerManager = new LayerManager(preferences);
		layerManager.addLayer(new PlainLayer(0, "Stars"));
		layerManager.addLayer(new PlainLayer(1, "Constellations"));
		// Registration comes first, so every later setVisible is forwarded to the renderer.
		layerManager.registerWithRenderer(renderer);
	}

	@Test
	public void resumeAppliesSavedVisibilityOnlyWhileControlIsOn() {
		preferences.edit().putBoolean("source_provider.1", false).commit();
		layerManager.onResume();
		// Layer 0 has no saved value and defaults to shown.
		assertTrue(renderer.isLayerVisible(0));
		assertFalse(renderer.isLayerVisible(1));

		layerManager.setSharedPreferencesControl(false);
		preferences.edit().putBoolean("source_provider.0", false).commit();
		layerManager.onResume();
		// Control is off, so the saved false for layer 0 is not read and the layer stays shown.
		assertTrue(renderer.isLayerVisible(0));
	}

	@Test
	public void changesAreSavedOnlyWhileControlIsOn() {
		layerManager.changeLayerVisibility("source_provider.0", false);
		assertFalse(renderer.isLayerVisible(0));
		assertFalse(preferences.getBoolean("source_provider.0", true));

		layerManager.setSharedPreferencesControl(false);
		layerManager.changeLayerVisibility("source_provider.1", false);
		assertFalse(renderer.isLayerVisible(1));
		// With control off the renderer still hides the layer; only the save is skipped.
		assertFalse(preferences.contains("source_provider.1"));
	}

	@Test
	public void unknownPreferenceIdChangesNothing() {
		// ID 9 matches neither layer, so nothing is shown, hidden or saved.
		layerManager.changeLayerVisibility("source_provider.9", false);
		assertTrue(renderer.isLayerVisible(0));
		assertTrue(renderer.isLayerVisible(1));
		assertTrue(preferences.getAll().isEmpty());
	}
}
