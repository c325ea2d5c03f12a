/*
 * Checks Planet.raDec against a table of reference positions. For each row it measures the angle
 * between the computed and reference directions with the spherical law of cosines and requires
 * less than half a degree.
 */
package com.vf.planetTracker.layers;

import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

public class PlanetTest {

	/** Time, body, right ascension and declination (J2000, degrees), as Debian's swetest gives them. */
	private static final Object[][] REFERENCES = {
			{"2025-01-01T12:00:00Z", Planet.MOON, 303.5237, -24.3259},
			{"2040-03-01T00:00:00Z", Planet.MOON, 185.2557, 2.6058},
			{"1990-06-01T00:00:00Z", Planet.PLUTO, 227.9468, -1.2956},
			{"2003-08-27T10:00:00Z", Planet.MARS, 339.6744, -15.7302},
			{"2040-03-01T00:00:00Z", Planet.SUN, 341.9564, -7.6470},
			{"2026-12-16T00:00:00Z", Planet.SATURN, 7.9527, 0.6856},
			{"2026-12-16T00:00:00Z", Planet.MERCURY, 253.0393, -22.7563}};

	@Test
	public void positionsAreWithinHalfADegreeOfTheReference() {
		for (Object[] reference : REFERENCES) {
			// Instant.parse reads the ISO-8601 UTC time, and toEpochMilli gives the milliseconds
			// raDec expects.
			float[] raDec = ((Planet) reference[1]).raDec(Instant.parse((String) reference[0]).toEpochMilli());
			double ra = Math.toRadians((Double) reference[2]), dec = Math.toRadians((Double) reference[3]);
			double ra2 = Math.toRadians(raDec[0]), dec2 = Math.toRadians(raDec[1]);
			// Working on the full angle handles right ascension wrapping: 359.9 and 0.1 degrees
			// differ by 359.8, whose cosine equals that of 0.2, a tiny separation. Math.min keeps
			// rounding above 1 from turning acos into NaN.
			double separation = Math.toDegrees(Math.acos(Math.min(1, Math.sin(dec) * Math.sin(dec2)
					+ Math.cos(dec) * Math.cos(dec2) * Math.cos(ra - ra2))));
			assertTrue(reference[1] + " at " + reference[0] + " is " + separation + " degrees off", separation < 0.5);
		}
	}
}
