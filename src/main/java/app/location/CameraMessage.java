/*
 * Builds camera-update messages for the 2D map. Each static factory makes a new instance through
 * newMessage, stores a Type constant in the inherited OooO00o field and fills only the fields that
 * type uses. The LatLng convenience factories go through newCameraPosition, so their messages
 * carry Type.newCameraPosition and a built CameraPosition in OooO0o rather than a type of their
 * own.
 */
package app.location;

import android.graphics.Point;

import com.amap.api.interfaces.MapCameraMessage;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraMessage extends MapCameraMessage {

	/**
	 * Only changeGeoCenterZoomTiltBearing sets bearing, geoCenter and tilt; every other factory
	 * leaves them at 0 or null.
	 */
	public float bearing;

	public Point2 geoCenter;

	public float tilt;

	public static CameraMessage changeCenter(LatLng paramLatLng) {
		CameraMessage localCameraMessage = newMessage();
		// The target is wrapped in a CameraPosition with zoom, tilt and bearing all set to 0, and
		// stored in OooO0o just as newCameraPosition stores its argument.
		localCameraMessage.OooO00o = Type.changeCenter;
		localCameraMessage.OooO0o = new CameraPosition(paramLatLng, 0.0F, 0.0F,
				0.0F);
		return localCameraMessage;
	}

	public static CameraMessage changeGeoCenterZoomTiltBearing(
			Point2 geoCenter, float zoom, float tilt, float bearing) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.changeGeoCenterZoomTiltBearing;
		localCameraMessage.geoCenter = geoCenter;
		// The zoom goes into OooO0Oo, the field zoomTo also uses, while the geo point, tilt and
		// bearing go into this class's own fields.
		localCameraMessage.OooO0Oo = zoom;
		localCameraMessage.tilt = tilt;
		localCameraMessage.bearing = bearing;
		return localCameraMessage;
	}

	public static CameraMessage newCameraPosition(CameraPosition paramCameraPosition) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.newCameraPosition;
		localCameraMessage.OooO0o = paramCameraPosition;
		return localCameraMessage;
	}

	public static CameraMessage newLatLng(LatLng paramLatLng) {
		// Only the target is set on the builder; zoom, tilt and bearing keep the builder's
		// defaults.
		return newCameraPosition(CameraPosition.builder()
				.target(paramLatLng).build());
	}

	public static CameraMessage newLatLngBounds(LatLngBounds paramLatLngBounds, int paramInt) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.newLatLngBounds;
		localCameraMessage.OooO = paramLatLngBounds;
		// The single int is copied into all four of OooOO0, OooOO0O, OooOO0o and OooOOO0, which
		// newLatLngBoundsPadding sets one by one.
		localCameraMessage.OooOO0 = paramInt;
		localCameraMessage.OooOO0O = paramInt;
		localCameraMessage.OooOO0o = paramInt;
		localCameraMessage.OooOOO0 = paramInt;
		return localCameraMessage;
	}

	/**
	 * Declared to return the base MapCameraMessage, although the object is a CameraMessage. The
	 * four ints go, in argument order, to OooOO0, OooOO0O, OooOO0o and OooOOO0.
	 */
	public static MapCameraMessage newLatLngBoundsPadding(
			LatLngBounds paramLatLngBounds, int paramInt2, int paramInt3,
			int paramInt4, int paramInt5) {
		MapCameraMessage localMapCameraMessage = newMessage();
		localMapCameraMessage.OooO00o = Type.newLatLngBounds;
		localMapCameraMessage.OooO = paramLatLngBounds;
		localMapCameraMessage.OooOO0 = paramInt2;
		localMapCameraMessage.OooOO0O = paramInt3;
		localMapCameraMessage.OooOO0o = paramInt4;
		localMapCameraMessage.OooOOO0 = paramInt5;
		return localMapCameraMessage;
	}

	public static CameraMessage newLatLngBoundsWithSize(
			LatLngBounds paramLatLngBounds, int paramInt1, int paramInt2,
			int paramInt3) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.newLatLngBoundsWithSize;
		localCameraMessage.OooO = paramLatLngBounds;
		// The third int fills the same four fields as newLatLngBounds, and the first two go to
		// OooOOO and OooOOOO. For example, (bounds, 800, 600, 20) puts 20 in all four fields, then
		// 800 and 600 in the last two.
		localCameraMessage.OooOO0 = paramInt3;
		localCameraMessage.OooOO0O = paramInt3;
		localCameraMessage.OooOO0o = paramInt3;
		localCameraMessage.OooOOO0 = paramInt3;
		localCameraMessage.OooOOO = paramInt1;
		localCameraMessage.OooOOOO = paramInt2;
		return localCameraMessage;
	}

	public static CameraMessage newLatLngZoom(LatLng paramLatLng,
			float paramFloat) {
		return newCameraPosition(CameraPosition.builder()
				.target(paramLatLng).zoom(paramFloat).build());
	}

	public static CameraMessage newLatLngZoomTiltBearing(LatLng paramLatLng,
			float paramFloat1, float paramFloat2, float paramFloat3) {
		return newCameraPosition(CameraPosition.builder()
				.target(paramLatLng).zoom(paramFloat1).tilt(paramFloat2)
				.bearing(paramFloat3).build());
	}

	/**
	 * Each factory starts from a new instance, so no message is shared between calls.
	 */
	public static CameraMessage newMessage() {
		return new CameraMessage();
	}

	public static CameraMessage scrollBy(float paramFloat1, float paramFloat2) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.scrollBy;
		// The two amounts go to OooO0O0 and OooO0OO in argument order.
		localCameraMessage.OooO0O0 = paramFloat1;
		localCameraMessage.OooO0OO = paramFloat2;
		return localCameraMessage;
	}

	public static CameraMessage zoomBy(float f) {
		// Passes a null point, so zoomBy(f) leaves OooO0oo null.
		return zoomBy(f, null);
	}

	public static CameraMessage zoomBy(float paramFloat, Point paramPoint) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.zoomBy;
		// The amount is stored in OooO0o0, which is separate from the OooO0Oo field used by
		// zoomTo.
		localCameraMessage.OooO0o0 = paramFloat;
		localCameraMessage.OooO0oo = paramPoint;
		return localCameraMessage;
	}

	public static CameraMessage zoomIn() {
		// Only the type is set and no amount is stored; zoomOut works the same way.
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.zoomIn;
		return localCameraMessage;
	}

	public static CameraMessage zoomOut() {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.zoomOut;
		return localCameraMessage;
	}

	public static CameraMessage zoomTo(float paramFloat) {
		CameraMessage localCameraMessage = newMessage();
		localCameraMessage.OooO00o = Type.zoomTo;
		localCameraMessage.OooO0Oo = paramFloat;
		return localCameraMessage;
	}
}
