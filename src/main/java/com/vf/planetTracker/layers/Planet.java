package com.vf.planetTracker.layers;

import com.vf.planetTracker.R;

/**
 * The bodies of the planets layer, in the order whose index the planet pages send. Planets are
 * placed from the approximate Keplerian elements for 1800 to 2050 (E. M. Standish, JPL), the Sun
 * from the Earth's, the Moon from a short lunar series: good to about a degree.
 */
public enum Planet {
	SUN(R.string.sun, null),
	MOON(R.string.moon, null),
	MERCURY(R.string.mercury, new double[] {
			0.38709927, 0.20563593, 7.00497902, 252.25032350, 77.45779628, 48.33076593,
			0.00000037, 0.00001906, -0.00594749, 149472.67411175, 0.16047689, -0.12534081}),
	VENUS(R.string.venus, new double[] {
			0.72333566, 0.00677672, 3.39467605, 181.97909950, 131.60246718, 76.67984255,
			0.00000390, -0.00004107, -0.00078890, 58517.81538729, 0.00268329, -0.27769418}),
	MARS(R.string.mars, new double[] {
			1.52371034, 0.09339410, 1.84969142, -4.55343205, -23.94362959, 49.55953891,
			0.00001847, 0.00007882, -0.00813131, 19140.30268499, 0.44441088, -0.29257343}),
	JUPITER(R.string.jupiter, new double[] {
			5.20288700, 0.04838624, 1.30439695, 34.39644051, 14.72847983, 100.47390909,
			-0.00011607, -0.00013253, -0.00183714, 3034.74612775, 0.21252668, 0.20469106}),
	SATURN(R.string.saturn, new double[] {
			9.53667594, 0.05386179, 2.48599187, 49.95424423, 92.59887831, 113.66242448,
			-0.00125060, -0.00050991, 0.00193609, 1222.49362201, -0.41897216, -0.28867794}),
	URANUS(R.string.uranus, new double[] {
			19.18916464, 0.04725744, 0.77263783, 313.23810451, 170.95427630, 74.01692503,
			-0.00196176, -0.00004397, -0.00242939, 428.48202785, 0.40805281, 0.04240589}),
	NEPTUNE(R.string.neptune, new double[] {
			30.06992276, 0.00859048, 1.77004347, -55.12002969, 44.96476227, 131.78422574,
			0.00026291, 0.00005105, 0.00035372, 218.45945325, -0.32241464, -0.00508664}),
	PLUTO(R.string.pluto, new double[] {
			39.48211675, 0.24882730, 17.14001206, 238.92903833, 224.06891629, 110.30393684,
			-0.00031596, 0.00005170, 0.00004818, 145.20780515, -0.04062942, -0.01183482});

	/** The Earth-Moon barycentre's elements, standing in for the Earth's. */
	private static final double[] EARTH = {
			1.00000261, 0.01671123, -0.00001531, 100.46457166, 102.93768193, 0.0,
			0.00000562, -0.00004392, -0.01294668, 35999.37244981, 0.32327364, 0.0};

	/** The Moon's ecliptic longitude and latitude terms: amplitude, phase (degrees), rate (degrees a century). */
	private static final double[][] MOON_LONGITUDE = {
			{6.29, 135.0, 477198.87}, {-1.27, 259.3, -413335.36}, {0.66, 235.7, 890534.22},
			{0.21, 269.9, 954397.74}, {-0.19, 357.5, 35999.05}, {-0.11, 186.5, 966404.03}};
	private static final double[][] MOON_LATITUDE = {
			{5.13, 93.3, 483202.02}, {0.28, 228.2, 960400.89}, {-0.28, 318.3, 6003.15},
			{-0.17, 217.6, -407332.21}};

	/** The obliquity of the ecliptic at J2000. */
	private static final double OBLIQUITY = Math.toRadians(23.43928);

	/** The body's name, a string resource. */
	public final int nameId;
	/** a (AU), e, I, L, longitude of perihelion and of the node (degrees), then each one's rate a century. */
	private final double[] elements;

	Planet(int nameId, double[] elements) {
		this.nameId = nameId;
		this.elements = elements;
	}

	/**
	 * Returns where the body stands in the sky, seen from the Earth.
	 *
	 * @param timeMillis The time, in milliseconds since 1970.
	 * @return Right ascension and declination (J2000), in degrees.
	 */
	public float[] raDec(long timeMillis) {
		double t = (timeMillis / 86400000.0 + 2440587.5 - 2451545.0) / 36525.0;
		double[] ecliptic;
		if (this == MOON) {
			ecliptic = moon(t);
		} else {
			double[] earth = heliocentric(EARTH, t);
			double[] body = this == SUN ? new double[3] : heliocentric(elements, t);
			ecliptic = new double[] {body[0] - earth[0], body[1] - earth[1], body[2] - earth[2]};
		}
		double x = ecliptic[0];
		double y = ecliptic[1] * Math.cos(OBLIQUITY) - ecliptic[2] * Math.sin(OBLIQUITY);
		double z = ecliptic[1] * Math.sin(OBLIQUITY) + ecliptic[2] * Math.cos(OBLIQUITY);
		double ra = Math.toDegrees(Math.atan2(y, x));
		return new float[] {(float) (ra < 0 ? ra + 360 : ra), (float) Math.toDegrees(Math.atan2(z, Math.hypot(x, y)))};
	}

	/** Heliocentric ecliptic coordinates (AU) from orbital elements, t in centuries from J2000. */
	private static double[] heliocentric(double[] el, double t) {
		double a = el[0] + el[6] * t;
		double e = el[1] + el[7] * t;
		double i = Math.toRadians(el[2] + el[8] * t);
		double perihelion = el[4] + el[10] * t;
		double node = Math.toRadians(el[5] + el[11] * t);
		double w = Math.toRadians(perihelion) - node;
		double m = Math.IEEEremainder(Math.toRadians(el[3] + el[9] * t - perihelion), 2 * Math.PI);
		double anomaly = m;
		for (int k = 0; k < 10; k++) {
			anomaly -= (anomaly - e * Math.sin(anomaly) - m) / (1 - e * Math.cos(anomaly));
		}
		double xp = a * (Math.cos(anomaly) - e);
		double yp = a * Math.sqrt(1 - e * e) * Math.sin(anomaly);
		double cw = Math.cos(w), sw = Math.sin(w), co = Math.cos(node), so = Math.sin(node), ci = Math.cos(i);
		return new double[] {
				(cw * co - sw * so * ci) * xp + (-sw * co - cw * so * ci) * yp,
				(cw * so + sw * co * ci) * xp + (-sw * so + cw * co * ci) * yp,
				sw * Math.sin(i) * xp + cw * Math.sin(i) * yp};
	}

	/** The Moon's direction in ecliptic coordinates (J2000), t in centuries from J2000. */
	private static double[] moon(double t) {
		// 1.39697 degrees a century takes the longitude from the equinox of date back to J2000's.
		double longitude = Math.toRadians(218.32 + 481267.881 * t - 1.39697 * t + series(MOON_LONGITUDE, t));
		double latitude = Math.toRadians(series(MOON_LATITUDE, t));
		return new double[] {
				Math.cos(latitude) * Math.cos(longitude),
				Math.cos(latitude) * Math.sin(longitude),
				Math.sin(latitude)};
	}

	private static double series(double[][] terms, double t) {
		double sum = 0;
		for (double[] term : terms) {
			sum += term[0] * Math.sin(Math.toRadians(term[1] + term[2] * t));
		}
		return sum;
	}
}
