/*
 * Copies the position, motion and accuracy fields from src into dest, stamping both receiveTime
 * and fixTime with time and sysTime with sysTime.
 */
package app.location;

public final class FixCopier {
    public static void copyFix(Fix dest, Fix src, long time, long sysTime) {
        dest.receiveTime = time;
        dest.fixTime = time;
        dest.sysTime = sysTime;
        dest.latitude = src.latitude;
        dest.longitude = src.longitude;
        dest.altitude = src.altitude;
        dest.speed = src.speed;
        dest.accuracy = src.accuracy;
        dest.bearing = src.bearing;
    }
}
