package com.vf.planetTracker.renderer;

import com.vf.planetTracker.search.SearchResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the sky renderer, which is not rebuilt here. It draws nothing: it keeps what it is
 * handed, each layer's named points and whether the layer is shown, and where the view is turned.
 */
public class RendererController {

	private final Map<Integer, List<SearchResult>> points = new HashMap<>();
	private final Map<Integer, Boolean> shown = new HashMap<>();
	private float[] viewDirection;

	public synchronized void setLayerPoints(int layerId, List<SearchResult> layerPoints) {
		points.put(layerId, layerPoints);
	}

	public synchronized List<SearchResult> getLayerPoints(int layerId) {
		List<SearchResult> layerPoints = points.get(layerId);
		return layerPoints == null ? Collections.emptyList() : layerPoints;
	}

	public synchronized void setLayerVisible(int layerId, boolean visible) {
		shown.put(layerId, visible);
	}

	public synchronized boolean isLayerVisible(int layerId) {
		return Boolean.TRUE.equals(shown.get(layerId));
	}

	/** Turns the view to a right ascension and declination, in degrees. */
	public synchronized void pointAt(float ra, float dec) {
		viewDirection = new float[] {ra, dec};
	}

	/** The right ascension and declination the view is turned to, or null before any. */
	public synchronized float[] getViewDirection() {
		return viewDirection;
	}
}
