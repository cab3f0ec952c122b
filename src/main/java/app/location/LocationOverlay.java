/*
 * Keeps a location marker and an accuracy circle on the map in step with incoming fixes, and
 * optionally pans the camera to them. onLocationChanged stores the newest position and accuracy.
 * On the first fix it builds both objects through ensureIcon and applyMyLocationStyle. It then
 * rotates the marker by bearing, and either animates the marker to the new point or pans the
 * camera directly. The animator moves circle and marker on each frame, and its end callback pans
 * the camera. setLocationType resets the follow flags that moveMapToLocation reads, and
 * locationStyle decides visibility and appearance.
 */
package app.location;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.amap.api.col.tile.ah;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Circle;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public final class LocationOverlay {

    public CompassRotationListener indicator;
    public ah aMap;
    public Context appContext;
    public Marker locationMarker;
    public Circle accuracyCircle;// 定位气泡
    public LatLng lastLatLng;
    public double accuracy;
    public MyLocationStyle locationStyle;
    /**
     * Starts at 1, and the constructor applies type 1 again so the follow flags match it.
     */
    public int locationType = 1;
    public final String lockedIconName = "location_map_gps_locked.png";
    public final String icon3dName = "location_map_gps_3d.png";

    public BitmapDescriptor locationIcon = null;
    public boolean followEnabled = false;
    public boolean continuousFollow = false;
    public boolean bearingEnabled = false;
    public boolean cameraMoved = false;
    public boolean iconDirty = false;
    public boolean trackingStarted = false;

    public LatLngEvaluator latLngEvaluator = null;

    public ValueAnimator animator;
    /**
     * Only the end callback acts: once the marker has reached its target, the camera is panned
     * there.
     */
    public Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator arg0) {

        }

        @Override
        public void onAnimationCancel(Animator arg0) {
        }

        @Override
        public void onAnimationEnd(Animator arg0) {
            LocationOverlay.afterAnimation(LocationOverlay.this);
        }

        @Override
        public void onAnimationRepeat(Animator arg0) {
        }

    };

    @TargetApi(11)
    public final class LatLngEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            LatLng start = (LatLng) startValue;
            LatLng end = (LatLng) endValue;
            double latitude = start.latitude + ((end.latitude - start.latitude) * fraction);
            double longitude = start.longitude + ((end.longitude - start.longitude) * fraction);
            return new LatLng(latitude, longitude);
        }
    }

    /**
     * Moves both circle and marker to the interpolated point on each frame. Any throwable is
     * printed and swallowed, so one failing frame does not stop the animation.
     */
    public ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        @TargetApi(11)
        public void onAnimationUpdate(ValueAnimator animation) {
            try {
                if (LocationOverlay.getAccuracyCircle(LocationOverlay.this) != null) {
                    LatLng target = ((LatLng) animation.getAnimatedValue());
                    LocationOverlay.getAccuracyCircle(LocationOverlay.this).setCenter(target);
                    LocationOverlay.getLocationMarker(LocationOverlay.this).setPosition(target);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };


    public static void afterAnimation(LocationOverlay overlay) {
        overlay.moveMapToLocation();
    }

    public static Circle getAccuracyCircle(LocationOverlay overlay) {
        return overlay.accuracyCircle;
    }

    public static Marker getLocationMarker(LocationOverlay overlay) {
        return overlay.locationMarker;
    }

    /**
     * 设置定位图层是否可见
     *
     */
    public final void setLayerVisible(boolean visible) {
        // Each object is touched only when it exists and its visibility actually differs from the
        // requested one.
        Circle circle = accuracyCircle;
        if (circle != null && circle.isVisible() != visible) {
            circle.setVisible(visible);
        }
        Marker marker = locationMarker;
        if (marker != null && marker.isVisible() != visible) {
            marker.setVisible(visible);
        }

    }

    /**
     * Removes the map objects first, then resets and drops the indicator, so later setLocationType
     * calls no longer reset it.
     */
    public final void destroy() throws RemoteException {
        removeLocationIcon();
        if (indicator != null) {
            resetIndicator();
            indicator = null;
        }
    }

    public final void setMarkerRotation(float arg0) {
        if (locationMarker != null)
            locationMarker.setRotateAngle(arg0);
    }

    /**
     * Keeps the application context instead of the given one. The indicator is created before
     * setLocationType so that this call resets it.
     */
    public LocationOverlay(ah map, Context context) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        aMap = map;
        indicator = new CompassRotationListener(applicationContext, map);
        setLocationType(1, true);
    }

    public final void setLocationType(int type) {
        setLocationType(type, false);
    }


    /**
     * 设置追踪模式
     */
    public final void setLocationType(final int origin, boolean allowVisualRefresh) {
        // Clears cameraMoved so the next moveMapToLocation is allowed to pan. With type 2 the
        // camera follows every fix. With type 1 (continuousFollow) it pans once and then stays
        // until the type is set again. Any other value leaves followEnabled false, so the camera
        // never follows, while continuousFollow and bearingEnabled keep their previous values.
        locationType = origin;
        cameraMoved = false;
        followEnabled = false;
        iconDirty = false;
        trackingStarted = false;
        switch (origin) {
            case 2:
                followEnabled = true;
                continuousFollow = false;
                bearingEnabled = true;
                break;
            case 1:
                followEnabled = true;
                continuousFollow = true;
                bearingEnabled = true;
                break;
        }
        if (indicator != null) {
            resetIndicator();
        }
    }

    public final void resetIndicator() {
        indicator.reset();
    }

    @TargetApi(11)
    public final void animateLocation(final LatLng latLng) {
        // Animates from where the marker currently sits; a null position is treated as (0, 0).
        LatLng latLngStart = locationMarker.getPosition();
        if (latLngStart == null) {
            latLngStart = latLngStart == null ? new LatLng(0, 0) : latLngStart;
        }

        if (latLngEvaluator == null) {
            latLngEvaluator = new LatLngEvaluator();
        }
        // The first call creates the animator with both listeners; later calls reuse it with new
        // endpoints and the shared evaluator.
        if (animator == null) {
            animator = ValueAnimator.ofObject(new LatLngEvaluator(), latLngStart, latLng);
            animator.addListener(animatorListener);
            animator.addUpdateListener(animatorUpdateListener);
            animator.setDuration(1000);
        } else {
            animator.setObjectValues(latLngStart, latLng);
            animator.setEvaluator(latLngEvaluator);
        }

        // 起点为(0,0)时几乎立即移动到目标点
        if (latLngStart.latitude == 0 && latLngStart.longitude == 0) {
            animator.setDuration(1);
        } else {
            animator.setDuration(1000);
        }
        animator.start();
    }

    /**
     * 更新定位坐标
     */
    public final void onLocationChanged(Location location) {
        // A null fix is ignored and the previous position kept.
        if (location == null) {
            return;
        }
        final Location loc = location;
        // When the style hides the location, the layer is hidden and the fix is discarded before
        // lastLatLng is updated.
        if (locationStyle != null) {
            setLayerVisible(locationStyle.isMyLocationShowing());
            if (!locationStyle.isMyLocationShowing()) return;
        }

        lastLatLng = new LatLng(loc.getLatitude(), loc.getLongitude());
        accuracy = loc.getAccuracy();
        // Only when neither object exists yet are both created, using the fix just stored.
        if ((locationMarker == null) && (accuracyCircle == null)) {
            ensureIcon();
        }
        if (accuracyCircle != null) {
            try {
                // A value of -1 leaves the previous radius in place.
                if (accuracy != -1) {
                    accuracyCircle.setRadius(accuracy);
                }
            } catch (Throwable e) {
                ErrorLogger2.log(e, "MyLocationOverlay", "setCentAndRadius");
                e.printStackTrace();
            }
        }

        // 如果开启了方向则旋转图标
        float rotateAngle = loc.getBearing();
        updateBearing(rotateAngle);
        // A changed position is animated, and the camera pans when the animation ends. An
        // unchanged one pans the camera right away, still subject to the follow flags.
        if (!lastLatLng.equals(locationMarker.getPosition())) {
            animateLocation(lastLatLng);
        } else {
            // 移动地图到定位点
            moveMapToLocation();
        }
    }

    /**
     * 动态设置我的位置的地图样式参数。
     *
     * @param myLocationStyle 要设置的地图定位参数。
     */
    public final void setMyLocationStyle(MyLocationStyle myLocationStyle) {
        // Any throwable, including one from a null style, is logged and swallowed.
        try {
            this.locationStyle = myLocationStyle;
            setLayerVisible(locationStyle.isMyLocationShowing());
            // While hidden, only the type number is stored, without setLocationType, so the follow
            // flags stay as they were.
            if (!locationStyle.isMyLocationShowing()) {
                if (indicator != null) {
                    indicator.rotateCamera(false);
                }
                locationType = locationStyle.getMyLocationType();
                return;
            }
            // Without marker or circle only the location type is applied now; the rest of the
            // style is applied on the first fix through ensureIcon.
            if (locationMarker == null && accuracyCircle == null) {
                setLocationType(locationStyle.getMyLocationType());
                return;
            }
            // With map objects present, the marker is handed to the indicator again, the style is
            // reapplied, and the type is set, which clears cameraMoved.
            if (indicator != null) {
                indicator.setMarker(locationMarker);
            }
            ensureIcon();
            setLocationType(locationStyle.getMyLocationType());
        } catch (Throwable e) {
            ErrorLogger2.log(e, "MyLocationOverlay", "setMyLocationStyle");
            e.printStackTrace();
        }
    }

    /**
     * 确认图标是否合理
     */
    public final void ensureIcon() {
        // Supplies the default asset icon when there is no style, or when the style's icon or its
        // bitmap is null, then applies the style.
        MyLocationStyle locationStyle = this.locationStyle;
        if (locationStyle == null) {
            this.locationStyle = new MyLocationStyle();
            this.locationStyle.myLocationIcon(BitmapDescriptorFactory.fromAsset(lockedIconName));
        } else {
            if (locationStyle.getMyLocationIcon() == null || this.locationStyle.getMyLocationIcon().getBitmap() == null) {
                this.locationStyle.myLocationIcon(BitmapDescriptorFactory.fromAsset(lockedIconName));
            }
        }
        applyMyLocationStyle();

    }

    /**
     * 移除定位图标
     */
    public final void removeLocationIcon() {
        // A failed circle removal is logged, but the reference is still cleared so a new circle is
        // built next time.
        if (accuracyCircle != null) {
            try {
                aMap.removeGLOverlay(accuracyCircle.getId());
            } catch (Throwable e) {
                ErrorLogger2.log(e, "MyLocationOverlay", "locationIconRemove");
                e.printStackTrace();
            }
            accuracyCircle = null;
        }
        // The marker is removed and destroyed, and the indicator is detached so it no longer holds
        // it.
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker.destroy();
            locationMarker = null;

            if (indicator != null) {
                indicator.setMarker(null);
            }
        }
    }

    /**
     * Does nothing unless bearing is enabled. Java's remainder keeps the sign, so 350 becomes -10
     * and the marker is set to 10. Likewise -200 becomes 160, and the marker is set to -160.
     */
    public final void updateBearing(float orient) {
        if (!bearingEnabled) {
            return;
        }
        // 将角度归一化到[-180, 180]
        float newOrient = orient % 360;
        if (newOrient > 180) {
            newOrient = newOrient - 360;
        } else if (newOrient < -180) {
            newOrient = 360 + newOrient;
        }
        if (locationMarker != null)
            locationMarker.setRotateAngle(-newOrient);
    }

    /**
     * Type 1 pans only while cameraMoved is false; type 2 pans every time. cameraMoved is set
     * before the call, so a failed pan still counts as done.
     */
    public final void moveMapToLocation() {
        if (!followEnabled) {
            return;
        }
        if (continuousFollow && cameraMoved) {
            return;
        }
        cameraMoved = true;
        try {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(lastLatLng));
        } catch (Throwable e) {
            ErrorLogger2.log(e, "MyLocationOverlay", "moveMapToLocation");
            e.printStackTrace();
        }
    }

    /**
     * Creates the circle (z-index 1) and a hidden marker when absent, then copies style values
     * onto them only where they differ. The radius is taken from accuracy even before any fix,
     * when it is still 0. The marker becomes visible only once lastLatLng exists, and its icon is
     * replaced only if it has none or its first icon differs from the style's. The method ends by
     * panning and handing the marker to the indicator.
     */
    public final void applyMyLocationStyle() {
        try {
            // 确认气泡
            if (accuracyCircle == null) {
                accuracyCircle = aMap.addCircle((new CircleOptions()).zIndex(1.0F));
            }
            if (accuracyCircle != null) {
                if (accuracyCircle.getStrokeWidth() != locationStyle.getStrokeWidth()) {
                    accuracyCircle.setStrokeWidth(locationStyle.getStrokeWidth());
                }
                if (accuracyCircle.getFillColor() != locationStyle.getRadiusFillColor()) {
                    accuracyCircle.setFillColor(locationStyle.getRadiusFillColor());
                }
                if (accuracyCircle.getStrokeColor() != locationStyle.getStrokeColor()) {
                    accuracyCircle.setStrokeColor(locationStyle.getStrokeColor());
                }
                if (lastLatLng != null) {
                    accuracyCircle.setCenter(lastLatLng);
                }
                accuracyCircle.setRadius(accuracy);
                accuracyCircle.setVisible(true);
            }
            if (locationMarker == null) {
                locationMarker = aMap.addMarker(new MarkerOptions().visible(false));
            }
            if (locationMarker != null) {
                locationMarker.setAnchor(locationStyle.getAnchorU(), locationStyle.getAnchorV());
                if (locationMarker.getIcons() != null && locationMarker.getIcons().size() != 0) {
                    if (locationStyle.getMyLocationIcon() != null) {
                        if (!locationMarker.getIcons().get(0).equals(locationStyle.getMyLocationIcon())) {
                            locationMarker.setIcon(locationStyle.getMyLocationIcon());
                        }
                    }
                } else {
                    locationMarker.setIcon(locationStyle.getMyLocationIcon());
                }
                if (lastLatLng != null) {
                    locationMarker.setPosition(lastLatLng);
                    locationMarker.setVisible(true);
                }
            }
            moveMapToLocation();
            if (indicator != null) {
                indicator.setMarker(locationMarker);
            }
        } catch (Throwable e) {
            ErrorLogger2.log(e, "MyLocationOverlay", "myLocStyle");
            e.printStackTrace();
        }
    }

}
