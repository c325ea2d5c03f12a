package com.vf.planetTracker.layers;

import com.vf.planetTracker.search.SearchResult;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the sky map's layers other than the planets (stars, constellations and the like):
 * their catalogues are not rebuilt here, so such a layer has an ID and a name and holds no objects.
 */
public class PlainLayer extends AbstractLayer {

	public PlainLayer(int layerId, String layerName) {
		super(layerId, layerName);
	}

	public void initialize(boolean loadInBackground) {
	}

	@Override
	protected List<SearchResult> getPoints() {
		return Collections.emptyList();
	}

	public Set<String> getObjectNamesMatchingPrefix(String prefix) {
		return Collections.emptySet();
	}

	public List<SearchResult> searchByObjectName(String objectName) {
		return Collections.emptyList();
	}
}
