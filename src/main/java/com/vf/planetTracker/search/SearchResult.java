package com.vf.planetTracker.search;

/**
 * An object found by a layer search: its name and where it stands in the sky.
 */
public class SearchResult {

	/** The object's name, as the layer shows it. */
	public final String capitalizedName;
	/** Right ascension, in degrees (J2000). */
	public final float ra;
	/** Declination, in degrees (J2000). */
	public final float dec;

	public SearchResult(String capitalizedName, float ra, float dec) {
		this.capitalizedName = capitalizedName;
		this.ra = ra;
		this.dec = dec;
	}
}
