package app.location;

/**
 * 地图下二维图像点
 */
public final class Point2 {

	/**
	 * x轴值
	 */
	public int x;

	/**
	 * y轴值
	 */
	public int y;

	/**
	 * 构造函数
	 */
	public Point2() {
	}

	/**
	 * 构造函数
	 * 
	 * @param ax
	 *            x轴值
	 * @param ay
	 *            y轴值
	 */
	public Point2(int ax, int ay) {
		this.x = ax;
		this.y = ay;
	}
}
