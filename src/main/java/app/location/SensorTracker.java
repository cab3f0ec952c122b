/*
 * Listens to the pressure, rotation-vector and accelerometer sensors and keeps readings derived
 * from them: altitude from pressure, a compass heading from the rotation vector, and an average
 * linear acceleration over batches of samples. Events arrive in onSensorChanged on handler's
 * thread, which passes each one by sensor type to the update method whose result a getter returns.
 * The registered flag guards register and unregister, so a repeated call does nothing. destroy
 * unregisters and drops the sensor references, after which register returns at once.
 */
package app.location;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class SensorTracker implements SensorEventListener {
    public final int sampleIntervalMs = 100;
    public final int batchSize = 30;
    public Context context = null;
    public SensorManager sensorManager = null;
    public Sensor pressureSensor = null;
    public Sensor rotationSensor = null;
    public Sensor accelerometer = null;
    public boolean registered = false;
    public double altitude = 0.0D;
    public float pressure = 0.0F;
    public float seaLevelPressure = 1013.25F;
    public float azimuth = 0.0F;
    /**
     * Created with the constructing thread's Looper, so sensor callbacks run on that thread;
     * constructing on a thread without a Looper throws.
     */
    public Handler handler = new Handler();
    public double linearX = 0.0D;
    public double linearY = 0.0D;
    public double linearZ = 0.0D;
    public double averageAcceleration = 0.0D;
    /**
     * Running low-pass estimate of gravity per axis, updated on every accelerometer event.
     */
    public double[] gravity = new double[3];
    public volatile double magnitudeSum = 0.0D;
    public long lastSampleTime = 0L;
    public long sampleCount = 0L;

    /**
     * The service name "sensor" and the types 6, 11 and 1 are Context.SENSOR_SERVICE and
     * Sensor.TYPE_PRESSURE, TYPE_ROTATION_VECTOR and TYPE_ACCELEROMETER. If the service lookup
     * fails, the constructor returns with every sensor null. A sensor the device lacks also leaves
     * its field null, and later methods skip null sensors.
     */
    public SensorTracker(Context context) {
        try {
            this.context = context;
            if (sensorManager == null) {
                sensorManager = (SensorManager) context.getSystemService("sensor");
            }
        } catch (Throwable e) {
            ErrorLogger3.logException(e, "AMapSensorManager", "<init>");
            return;
        }

        try {
            pressureSensor = sensorManager.getDefaultSensor(6);
        } catch (Throwable e) {
        }
        try {
            rotationSensor = sensorManager.getDefaultSensor(11);
        } catch (Throwable e) {
        }
        try {
            accelerometer = sensorManager.getDefaultSensor(1);
        } catch (Throwable e) {
        }
    }

    /**
     * unregister runs first because it needs sensorManager and the sensor fields; clearing them
     * beforehand would skip removing the listener.
     */
    public final void destroy() {
        try {
            unregister();
            pressureSensor = null;
            rotationSensor = null;
            sensorManager = null;
            accelerometer = null;
            registered = false;
        } catch (Throwable e) {
            ErrorLogger3.logException(e, "AMapSensorManager", "destroy");
        }
    }

    /**
     * registered is set before the calls, so a failed registration still counts. Each sensor is
     * tried separately at rate 3 (SENSOR_DELAY_NORMAL), so one failure does not stop the others.
     */
    public final void register() {
        if ((sensorManager == null) || (registered)) {
            return;
        }
        registered = true;

        try {
            if (pressureSensor != null) {
                sensorManager.registerListener(this, pressureSensor, 3, handler);
            }
        } catch (Throwable e) {
            ErrorLogger3.logException(e, "AMapSensorManager", "registerListener mPressure");
        }

        try {
            if (rotationSensor != null) {
                sensorManager.registerListener(this, rotationSensor, 3, handler);
            }
        } catch (Throwable e) {
            ErrorLogger3.logException(e, "AMapSensorManager", "registerListener mRotationVector");
        }

        try {
            if (accelerometer == null) {
                return;
            }
            sensorManager.registerListener(this, accelerometer, 3, handler);
            return;
        } catch (Throwable e) {
            ErrorLogger3.logException(e, "AMapSensorManager", "registerListener mAcceleroMeterVector");
        }
    }

    /**
     * Example: with gravity at zero, an event of (0, 0, 10) sets gravity z to about 2.0 and
     * linearZ to about 8.0. The filter runs on every event, but a magnitude is added only when 100
     * ms have passed since the last counted sample. One average therefore spans roughly three
     * seconds or more, and the sum is divided by 30.
     */
    public final void onAccelerometer(float[] values) {
        // Low-pass filter isolates gravity; the remainder is linear acceleration.
        double oldWeight = 0.8F;
        float newWeight = 0.19999999F;
        gravity[0] = (oldWeight * gravity[0] + newWeight * values[0]);
        gravity[1] = (oldWeight * gravity[1] + newWeight * values[1]);
        gravity[2] = (oldWeight * gravity[2] + newWeight * values[2]);
        linearX = ((values[0] - gravity[0]));
        linearY = ((values[1] - gravity[1]));
        linearZ = ((values[2] - gravity[2]));
        long now = System.currentTimeMillis();
        if (now - lastSampleTime < 100) {
            return;
        }

        double magnitude = Math.sqrt(linearX * linearX + linearY * linearY + linearZ * linearZ);
        sampleCount += 1L;
        lastSampleTime = now;
        magnitudeSum += magnitude;
        // Average the magnitude over each batch of 30 samples.
        if (sampleCount >= 30L) {
            averageAcceleration = (magnitudeSum / sampleCount);
            magnitudeSum = 0.0D;
            sampleCount = 0L;
        }
    }

    public final void unregister() {
        if ((sensorManager == null) || (!registered)) {
            return;
        }
        registered = false;

        try {
            if (pressureSensor != null) {
                sensorManager.unregisterListener(this, pressureSensor);
            }
        } catch (Throwable e) {
        }
        try {
            if (rotationSensor != null) {
                sensorManager.unregisterListener(this, rotationSensor);
            }
        } catch (Throwable e) {
        }
        try {
            if (accelerometer == null) {
                return;
            }
            sensorManager.unregisterListener(this, accelerometer);
            return;
        } catch (Throwable e) {
        }
    }

    /**
     * SensorManager.getAltitude converts the pressure in hPa to metres, measured against the
     * standard sea-level value of 1013.25 hPa held in seaLevelPressure.
     */
    public final void updateAltitude(float[] values) {
        if (values == null) {
            return;
        }
        altitude = LocationUtil.round(SensorManager.getAltitude(seaLevelPressure, values[0]));
    }

    /**
     * The rotation vector becomes a 3x3 rotation matrix, and getOrientation puts the azimuth, in
     * radians, first in its output. Example: -90.5 degrees becomes floor(269.5) = 269, while 45.7
     * becomes 45.
     */
    public final void updateHeading(float[] values) {
        if (values == null) {
            return;
        }

        float[] rotationMatrix = new float[9];
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        float[] orientationData = new float[3];
        SensorManager.getOrientation(rotationMatrix, orientationData);
        azimuth = ((float) Math.toDegrees(orientationData[0]));
        // Map the azimuth into whole degrees in (0, 360].
        azimuth = (azimuth > 0.0F ? (float) Math.floor(azimuth) : (float) Math.floor(azimuth + 360.0F));
    }

    public final double getAltitude() {
        return altitude;
    }

    public final float getHeading() {
        return azimuth;
    }

    /**
     * Stays 0 until the first batch of 30 samples completes, then changes only once per batch.
     */
    public final double getAverageAcceleration() {
        return averageAcceleration;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Values are cloned before use so later work does not read an array the framework may reuse. A
     * sensor whose field is null is ignored, and any exception is swallowed.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent == null) {
            return;
        }
        try {
            int sensorType = sensorEvent.sensor.getType();
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                if (accelerometer != null) {
                    float[] accelValues = sensorEvent.values.clone();
                    onAccelerometer(accelValues);
                }
            } else if (sensorType == Sensor.TYPE_PRESSURE) {
                if (pressureSensor != null) {
                    float[] pressureValues = sensorEvent.values.clone();
                    pressure = pressureValues[0];
                    updateAltitude(pressureValues);
                }
            } else if (sensorType == Sensor.TYPE_ROTATION_VECTOR) {
                if (rotationSensor != null) {
                    float[] heading = sensorEvent.values.clone();
                    updateHeading(heading);
                }
            }
        } catch (Throwable e) {
            return;
        }
    }
}
