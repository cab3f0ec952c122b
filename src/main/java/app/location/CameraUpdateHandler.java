/*
 * Applies one camera-change message to a map view by branching on its type: scroll, zoom in, zoom
 * out, zoom to, zoom by, move to a camera position, change the center, or fit bounds. The zoom
 * level is read once before the branch. That value feeds the relative zoom math and the
 * scale-control check that follows. Nothing happens when the view or its Oooo0oo() result is null.
 */
package app.location;

import android.graphics.Point;
import android.os.RemoteException;

import com.amap.api.col.tile.OooO0o_2;
import com.amap.api.col.tile.o0O0ooO_2;
import com.amap.api.col.tile.u;
import com.amap.api.interfaces.MapCameraMessage;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public final class CameraUpdateHandler {
    public o0O0ooO_2 mapView;
    /**
     * Compared with the zoom level read before an update. Because the field is an int, a
     * fractional zoom such as 10.5 never equals it.
     */
    public int lastZoomCode;

    public CameraUpdateHandler(o0O0ooO_2 mapView) {
        this.mapView = mapView;
    }

    public final void runCameraUpdate(MapCameraMessage message) throws RemoteException {
        try {
            // Both checks are needed because every zoom and move branch goes through Oooo0oo().
            if (this.mapView != null && this.mapView.Oooo0oo() != null) {
                float zoomLevel = this.mapView.getZoomLevel();
                // The casts truncate fractional scroll offsets toward zero, so 12.7 becomes 12.
                if (message.OooO00o == MapCameraMessage.Type.scrollBy) {
                    if (this.mapView.OooO0OO != null) {
                        OooO0o_2 scroller = this.mapView.OooO0OO;
                        scroller.OooOo0((int) message.OooO0O0, (int) message.OooO0OO);
                    }

                    // A redraw is requested even when the view has no OooO0OO scroller.
                    this.mapView.postInvalidate();
                } else if(message.OooO00o == MapCameraMessage.Type.zoomIn) {
                    // Zoom in and zoom out share the same call and differ only in the boolean
                    // flag: true for in, false for out.
                    this.mapView.Oooo0oo().OooOO0o(true);
                } else if (message.OooO00o == MapCameraMessage.Type.zoomOut) {
                    this.mapView.Oooo0oo().OooOO0o(false);
                } else if (message.OooO00o == MapCameraMessage.Type.zoomTo) {
                    float targetZoom = message.OooO0Oo;
                    this.mapView.Oooo0oo().OooO0O0(targetZoom);
                } else {
                    float zoomDelta;
                    if (message.OooO00o == MapCameraMessage.Type.zoomBy) {
                        zoomDelta = message.OooO0o0;
                        // The target is passed through OooO0oO, and the delta is then recomputed
                        // from its result. For example, with zoomLevel 10 and delta 2.5, a result
                        // of 12 makes the applied delta 2.
                        float newZoom = this.mapView.OooO0oO(zoomLevel + zoomDelta);
                        Point focus = message.OooO0oo;
                        zoomDelta = newZoom - zoomLevel;
                        // With a focus point, the relative delta is passed along with that point.
                        // Without one, the absolute newZoom is set directly.
                        if (focus != null) {
                            this.mapView.OooOO0o(zoomDelta, focus, false, 0L);
                        } else {
                            this.mapView.Oooo0oo().OooO0O0(newZoom);
                        }
                    } else if (message.OooO00o == MapCameraMessage.Type.newCameraPosition) {
                        CameraPosition position = message.OooO0o;
                        if (position != null) {
                            LatLng target = position.target;
                            // Coordinates are passed as microdegrees.
                            int latitudeE6 = (int) (target.latitude * 1000000.0D);
                            int longitudeE6 = (int) (target.longitude * 1000000.0D);
                            MapPoint point = new MapPoint(latitudeE6, longitudeE6);
                            this.mapView.Oooo0oo().OooOO0(point, position.zoom);
                        }
                    } else if (message.OooO00o == MapCameraMessage.Type.changeCenter) {
                        CameraPosition position = message.OooO0o;
                        LatLng target = position.target;
                        // For example, latitude 39.123456 becomes 39123456. Unlike the
                        // newCameraPosition branch, this one does not null-check the position.
                        int latitudeE6 = (int) (target.latitude * 1000000.0D);
                        double longitude = target.longitude;
                        int longitudeE6 = (int) (1000000.0D * longitude);
                        MapPoint point = new MapPoint(latitudeE6, longitudeE6);
                        this.mapView.Oooo0oo().OooO(point);
                    } else if (message.OooO00o != MapCameraMessage.Type.newLatLngBounds && message.OooO00o != MapCameraMessage.Type.newLatLngBoundsWithSize) {
                        message.OooO0oO = true;
                    } else {
                        this.mapView.OooOOo(message, false, -1L);
                    }
                }

                // The check uses the zoom level from before the update, not the result of it.
                if (zoomLevel != this.lastZoomCode && this.mapView.OooOo().isScaleControlsEnabled()) {
                    this.mapView.Ooooo00();
                }

                u.OooO00o().OooO0OO();
            }
        } catch (Exception e) {
            // Every exception, including RemoteException, is logged here and never reaches the
            // caller.
            AppLogger.logException(e, "AMapCallback", "runCameraUpdate");
        }

    }
}
