package com.vf.planetTracker.layers;

import com.vf.planetTracker.renderer.RendererController;
import com.vf.planetTracker.search.SearchResult;

import java.util.List;

/**
 * What every layer shares: its IDs, its name, whether it is shown, and handing its points to the
 * renderer it is registered with. The preference ID is "source_provider." followed by the layer ID.
 */
public abstract class AbstractLayer implements Layer {

	private final int layerId;
	private final String layerName;
	private boolean visible = true;
	private RendererController renderer;

	protected AbstractLayer(int layerId, String layerName) {
		this.layerId = layerId;
		this.layerName = layerName;
	}

	/** The layer's named points, as the renderer is to show them. */
	protected abstract List<SearchResult> getPoints();

	public String getPreferenceId() {
		return "source_provider." + layerId;
	}

	public int getLayerId() {
		return layerId;
	}

	public String getLayerName() {
		return layerName;
	}

	public synchronized void setVisible(boolean visible) {
		this.visible = visible;
		if (renderer != null) {
			renderer.setLayerVisible(layerId, visible);
		}
	}

	public synchronized void registerWithRenderer(RendererController renderer) {
		this.renderer = renderer;
		renderer.setLayerVisible(layerId, visible);
		redraw();
	}

	/** Hands the current points to the renderer, once the layer is registered with one. */
	protected synchronized void redraw() {
		if (renderer != null) {
			renderer.setLayerPoints(layerId, getPoints());
		}
	}
}
