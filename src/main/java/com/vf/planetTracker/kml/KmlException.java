/*
 * A checked exception with no members beyond its serialization version.
 */
package com.vf.planetTracker.kml;

public class KmlException extends Exception{
  private static final long serialVersionUID = 5883185738922329125L;
}
