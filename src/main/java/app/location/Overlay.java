/*
 * Base class for map layers that draw onto a canvas and release their resources.
 */
package app.location;

import android.graphics.Canvas;

import com.amap.api.col.tile.Oooo000_2;

public abstract class Overlay {
	public Oooo000_2 map;

	public abstract void draw(Canvas mCanvas);

	public abstract void release();
}
