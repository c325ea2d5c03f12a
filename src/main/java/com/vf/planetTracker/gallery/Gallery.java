package com.vf.planetTracker.gallery;

import java.util.List;

/**
 * A source of images, each exposed as a GalleryImage.
 */
public interface Gallery {
	
	/**
	 * Returns the images of this gallery.
	 * 
	 * @return A list of gallery images.
	 */
	public List<GalleryImage> getGalleryImages();	
}
