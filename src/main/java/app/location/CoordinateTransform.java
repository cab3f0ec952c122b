/*
 * Maps a LatLng through a numeric inverse of a small polar offset: computeDelta applies the
 * forward offset, and computeLatLng corrects a guess by it. transform checks for null, then
 * reaches iterativeInverse through inverseTransform.
 */
package app.location;

import com.amap.api.maps2d.model.LatLng;

import java.math.BigDecimal;

public final class CoordinateTransform {

    public static double cosTerm(double value) {
        // Angle term: the cosine of value*3000 taken as degrees (the factor converts degrees to
        // radians), scaled by 3e-06.
        return Math.cos(value * 3000.0 * 0.017453292519943295) * 3e-06;
    }

    public static double roundTo8Digits(double value) {
        // Rounding mode 4 is HALF_UP, applied to the exact binary value, so 0.123456789123 becomes
        // 0.12345679.
        return new BigDecimal(value).setScale(8, 4).doubleValue();
    }

    public static double sinTerm(double value) {
        return Math.sin(value * 3000.0 * 0.017453292519943295) * 2e-05;
    }

    public static DoublePoint computeDelta(double x, double y) {
        DoublePoint point = new DoublePoint();
        // Works in polar form: the angle is turned by cosTerm(x), the radius grows by sinTerm(y),
        // and the point is then shifted by 0.0065 and 0.006.
        double angle = Math.atan2(y, x);
        point.x = roundTo8Digits(Math.cos(cosTerm(x) + angle) * (sinTerm(y) + Math.sqrt(x * x + y * y)) + 0.0065);
        point.y = roundTo8Digits(Math.sin(cosTerm(x) + angle) * (sinTerm(y) + Math.sqrt(x * x + y * y)) + 0.006);
        return point;
    }

    // Two refinement passes: each pass corrects the offset by the error of the previous result.
    public static LatLng iterativeInverse(LatLng latlng) {
        LatLng lastResult = null;
        double offsetLng = 0.006401062;
        double offsetLat = 0.0060424805;
        for (int i = 0; i < 2; ++i) {
            lastResult = computeLatLng(latlng.longitude, latlng.latitude, offsetLng, offsetLat);
            offsetLng = latlng.longitude - lastResult.longitude;
            offsetLat = latlng.latitude - lastResult.latitude;
        }
        return lastResult;
    }

    public static LatLng computeLatLng(double lng, double lat, double offsetLng, double offsetLat) {
        DoublePoint point = new DoublePoint();
        // The guess is the input minus the offset. The result is input + guess - forward(guess),
        // which equals the guess when forward(guess) lands exactly on the input.
        double dLng = lng - offsetLng;
        double dLat = lat - offsetLat;
        DoublePoint delta = computeDelta(dLng, dLat);
        point.x = roundTo8Digits(lng + dLng - delta.x);
        point.y = roundTo8Digits(lat + dLat - delta.y);
        // LatLng takes latitude first, so y goes before x.
        return new LatLng(point.y, point.x);
    }

    public static LatLng inverseTransform(LatLng latlng) {
        // There is no null check here; transform is the null-safe entry.
        return iterativeInverse(latlng);
    }

    public static LatLng transform(LatLng latlng) {
        if (latlng != null) {
            return inverseTransform(latlng);
        }
        return null;
    }
}
