/*
 * Converts degrees to and from micro-degree longs, truncating toward zero.
 */
package app.location;

public final class MicroDegrees {
	public static long toMicroDegrees(double vl) {
		return (long) (vl * 1000000d);
	}

	public static double toDegrees(long vl) {
		return ((double) vl) / 1000000d;
	}
}
