/*
 * Turns orientation-sensor readings into a heading that rotates a map marker and, optionally, the
 * map camera. Callers construct it, attach a marker with setMarker, then call registerSensor to
 * start receiving events and unregisterSensor to stop. onSensorChanged accepts at most one reading
 * per 100 ms and ignores changes under 3 degrees. It adds the screen rotation to each reading, so
 * the heading follows how the display is turned.
 */
package app.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.WindowManager;

import com.amap.api.col.tile.ah;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.Marker;

public final class CompassRotationListener implements SensorEventListener {
    public Context context;
    public SensorManager sensorManager;
    public Sensor sensor;
    public ah map;
    public Marker marker;
    public boolean rotateCamera = true;
    public float azimuth;
    public long lastUpdateTime = 0;
    /**
     * The minimum number of milliseconds between accepted readings, compared against
     * lastUpdateTime in onSensorChanged.
     */
    public final int updateInterval = 100;

    public CompassRotationListener(Context context, ah aMap) {
        // The application context avoids holding on to an activity. It is used only for
        // display-rotation lookups.
        this.context = context.getApplicationContext();
        this.map = aMap;
        try {
            this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Any failure here leaves sensorManager or sensor null, and registerSensor and
            // unregisterSensor check both before using them.
            this.sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Converts the display rotation constant (0 to 3) to degrees. A quarter turn the other way is
     * returned as -90 rather than 270.
     */
    public static int getDisplayRotation(Context context) {
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case 1:
                return 90;
            case 2:
                return 180;
            case 3:
                return -90;
            default:
                return 0;
        }
    }

    public final void registerSensor() {
        if (this.sensorManager != null && this.sensor != null) {
            // 3 is SensorManager.SENSOR_DELAY_NORMAL, the slowest standard delivery rate.
            this.sensorManager.registerListener(this, this.sensor, 3);
        }
    }

    public final void setMarker(Marker mk) {
        this.marker = mk;
    }

    public final void setRotateCamera(boolean rotateCamera) {
        this.rotateCamera = rotateCamera;
    }

    public final void unregisterSensor() {
        if (this.sensorManager != null && this.sensor != null) {
            this.sensorManager.unregisterListener(this, this.sensor);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        try {
            if (System.currentTimeMillis() - this.lastUpdateTime >= ((long) this.updateInterval)) {
                // Type 3 is Sensor.TYPE_ORIENTATION, the sensor chosen in the constructor.
                if (sensorEvent.sensor.getType() == 3) {
                    // Example: a reading of 350 on a display turned by 90 gives 440 % 360 = 80. A
                    // reading of 200 with no rotation stays 200 and is folded below to -160.
                    float f = (sensorEvent.values[0] + ((float) getDisplayRotation(this.context))) % 360.0f;
                    if (f > 180.0f) {
                        f -= 360.0f;
                    } else if (f < -180.0f) {
                        f += 360.0f;
                    }
                    // Changes under 3 degrees are dropped without updating lastUpdateTime. A NaN
                    // heading makes the comparison false, so it always enters this branch and is
                    // then reset to 0.
                    if (!(Math.abs(this.azimuth - f) < 3.0f)) {
                        if (Float.isNaN(f)) {
                            f = 0.0f;
                        }
                        this.azimuth = f;
                        if (this.marker != null) {
                            try {
                                if (this.rotateCamera) {
                                    CameraPosition cameraPosition = this.map.getCameraPosition();
                                    // Keeps the target, zoom and tilt, and replaces only the
                                    // bearing with the new heading.
                                    CameraPosition position = new CameraPosition(cameraPosition.target, cameraPosition.zoom, cameraPosition.tilt, this.azimuth);
                                    this.map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                                    // When the camera turns by the heading, the marker is set to
                                    // the negated heading.
                                    this.marker.setRotateAngle(-this.azimuth);
                                } else {
                                    // Without camera rotation the marker alone shows the heading.
                                    // For example, a heading of 80 gives an angle of 280.
                                    this.marker.setRotateAngle(360.0f - f);
                                }
                            } catch (Throwable th) {
                                th.printStackTrace();
                            }
                        }
                        // The throttle timestamp advances only after an accepted change, even if
                        // no marker is set.
                        this.lastUpdateTime = System.currentTimeMillis();
                    }
                }
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

}
