package com.vf.planetTracker.gallery;

/**
 * An image of a {@link Gallery}. Nothing reads its members yet, so it has none.
 */
public class GalleryImage {
}
