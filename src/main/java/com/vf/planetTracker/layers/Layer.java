package com.vf.planetTracker.layers;

import com.vf.planetTracker.renderer.RendererController;
import com.vf.planetTracker.search.SearchResult;

import java.util.List;
import java.util.Set;

/**
 * A layer has two identifiers, a string preference ID and an integer layer ID. Its search methods
 * take object names: prefix matching returns a set of candidate names, and exact matching returns
 * results.
 */
public interface Layer {
	
	/**
	 * Initializes the layer.
	 * 
	 * @param loadInBackground If true attempts to load the layer in a background thread. If this is 
	 * false the loading is attemped in the foreground.
	 */
	public void initialize(boolean loadInBackground);
	
	/**
	 * Returns the preference ID of this layer.
	 * 
	 * @return The preference ID of this layer.
	 */	
	public String getPreferenceId();
	
	/**
	 * Returns an integer ID representing which layer this implementation represents.
	 * 
	 *  @return The layer ID represented by this implementation.
	 */
	public int getLayerId();
	
	/**
	 * Returns the layer's name. Unlike the two IDs, it is not a preference key.
	 */
	public String getLayerName();
	
	/**
	 * Show or hide the layer.
	 * 
	 * @param visible If true shows the layer. If false hides the layer.
	 */
	public void setVisible(boolean visible);
	
	/**
	 * Perform any work needed to register the layer with the renderer.
	 * 
	 * @param renderer The renderer to register the layer with.
	 */
	public void registerWithRenderer(RendererController renderer);

	/**
	 * Searches the layer for object names matching a prefix.
	 * 
	 * @param prefix The prefix to match.
	 * 
	 * @return A set of objects with name matching the prefix.
	 */
	public Set<String> getObjectNamesMatchingPrefix(String prefix);
	
	/**
	 * Returns a search result for the object with name exactly matching the objectName string.
	 * 
	 * @param objectName The name of the object to search for.
	 * 
	 * @return A search result for the selected object.
	 */
	public List<SearchResult> searchByObjectName(String objectName);
	
}
