/*
 * Mutable location record whose numbers start at zero and valid at false. distanceTo passes
 * longitude before latitude to GeoMath.distance and returns 0 for a null argument.
 */
package app.location;

public class LocationInfo2 {
    public float accuracy = 0.0F;
    public double altitude = 0.0D;
    public float bearing = 0.0F;
    public String name;
    public double latitude = 0.0D;
    public double longitude = 0.0D;
    public float speed = 0.0F;
    public long timeMillis = 0;
    public long updateTime = 0;
    public boolean valid = false;

    public LocationInfo2(String name){
        this.name = name;
    }

    public final double distanceTo(LocationInfo2 other) {
        return other != null ? GeoMath.distance(this.longitude, this.latitude, other.longitude, other.latitude) : 0.0D;
    }
}
