package app.location;

/**
 * 地理坐标
 */
public final class GeoCoord {

	/**
	 * 经度
	 */
	public double longitude;

	/**
	 * 纬度
	 */
	public double latitude;
}
