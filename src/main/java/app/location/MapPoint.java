/*
 * Holds a map point as Mercator coordinates, micro-degree latitude and longitude, or both, with
 * Double.MIN_VALUE in a Mercator field meaning not yet computed. getMercatorX and getMercatorY
 * fill such a field from the micro-degree values on the first call and return the cached value
 * afterwards. equals and hashCode compare all four fields.
 */
package app.location;

/**
 * 地图点
 * 
 * 可以是墨卡托坐标值，也可以是以百万分之一度表示的经纬度
 */
public final class MapPoint {
	public double mercatorY = Double.MIN_VALUE; // 卫星墨卡托坐标系中的纵坐标
	public double mercatorX = Double.MIN_VALUE; // 卫星墨卡托坐标系中的横坐标
	
	public long latitudeMicro = 0;
	public long longitudeMicro = 0;

	public MapPoint() {
	}

	public MapPoint(double y, double x, long latitudeMicro, long longitudeMicro) {
		this.mercatorY = y;
		this.mercatorX = x;
		this.latitudeMicro = latitudeMicro;
		this.longitudeMicro = longitudeMicro;
	}

	public MapPoint copy() {
		return new MapPoint(this.mercatorY, this.mercatorX, this.latitudeMicro, this.longitudeMicro);
	}

	public MapPoint(int latitudeMicro, int longitudeMicro) {
		this.latitudeMicro = latitudeMicro;
		this.longitudeMicro = longitudeMicro;
	}

	public MapPoint(double y, double x, boolean isDegree) {
		// Long.MIN_VALUE marks the degree pair as unused when Mercator values are given.
		this.latitudeMicro = Long.MIN_VALUE;
		this.longitudeMicro = Long.MIN_VALUE;
		this.mercatorY = Double.MIN_VALUE;
		this.mercatorX = Double.MIN_VALUE;
		
		if (isDegree) {
			// For example, y = 30.5 gives latitudeMicro 30500000; the cast truncates toward zero.
			latitudeMicro = (long) (y * 1e6);
			longitudeMicro = (long) (x * 1e6);
		} else {
			mercatorY = y;
			mercatorX = x;
		}
	}

	public long getLatitudeMicro() {
		return this.latitudeMicro;
	}

	public long getLongitudeMicro() {
		return this.longitudeMicro;
	}

	public int getIntLongitude() {
		// Narrowing cast; values within ±180 degrees (±180000000) fit in an int.
		return (int) longitudeMicro;
	}
	public int getIntLatitude() {
		return (int) latitudeMicro;
	}
	
	/**
	 * 得到墨卡托横轴值,范围再[-20037508,20037508]之间
	 * 
	 * @return
	 */
	public double getMercatorX() {
		if ((Double.doubleToLongBits(mercatorX) == Double
				.doubleToLongBits(Double.MIN_VALUE))) {
			// Linear scale: longitude 180 maps to 20037508.34, and 90 maps to 10018754.17.
			mercatorX = MicroDegrees.toDegrees(longitudeMicro)
					* 20037508.34
					/ 180;
		}
		return mercatorX;
	}

	/**
	 * 得到墨卡托纵轴值
	 *
	 */
	public double getMercatorY() {
		if ((Double.doubleToLongBits(mercatorY) == Double
				.doubleToLongBits(Double.MIN_VALUE))) {
			// At latitude 0, tan(90·π/360) = tan(π/4) = 1 and its log is 0, so Y is 0; dividing by
			// π/180 converts radians to degrees before the same linear scale.
			mercatorY = Math.log(Math.tan((MicroDegrees.toDegrees(latitudeMicro) + 90)
					* Math.PI / 360))
					/ 0.017453292519943295
					* 20037508.34 / 180;
		}
		return mercatorY;
	}

	public void setMercatorX(double mapX) {
		this.mercatorX = mapX;
	}

	public void setMercatorY(double mapY) {
		this.mercatorY = mapY;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MapPoint other = (MapPoint) obj;
		if (latitudeMicro != other.latitudeMicro) {
			return false;
		}
		if (longitudeMicro != other.longitudeMicro) {
			return false;
		}
		// The cached Mercator fields take part here, so a point compares and hashes differently
		// once a getter has filled them.
		if (Double.doubleToLongBits(mercatorY) != Double
				.doubleToLongBits(other.mercatorY)) {
			return false;
		}
		if (Double.doubleToLongBits(mercatorX) != Double
				.doubleToLongBits(other.mercatorX)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (latitudeMicro ^ (latitudeMicro >>> 32));
		result = prime * result + (int) (longitudeMicro ^ (longitudeMicro >>> 32));
		long temp;
		temp = Double.doubleToLongBits(mercatorY);

		result = prime * result + (int) (temp ^ (temp >>> 32));

		temp = Double.doubleToLongBits(mercatorX);

		result = prime * result + (int) (temp ^ (temp >>> 32));
		return result;
	}

}
