/*
 * Applies coordinate offsets to points that ErrorLogger3.isInChina accepts or that lie inside the
 * eight-vertex taiwanRegion polygon, and returns other points unchanged. wgsToGcj refines a trial
 * point through two rounds of adjustedCoordinate against the polar shift in bdOffsetCorrection,
 * then for the polygon subtracts the polynomial offset from wgsToGcjOffset. gcjToWgs feeds a
 * fixed-point estimate to CoordinateConverter. gcjToWgs, offsetIfInChina and wgsToGcj log any
 * Throwable and return their argument.
 */
package app.location;

import android.content.Context;

import com.amap.api.location.DPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CoordinateOffset {
    /**
     * Non-final; every trig step here reads it, so reassigning it changes all results.
     */
    public static double PI;
    /**
     * Vertices are DPoint(latitude, longitude) in polygon order; editing them changes which points
     * get the extra bd09ToGcj02 step.
     */
    public static final List<DPoint> taiwanRegion;

    static {
        CoordinateOffset.PI = 3.141592653589793;
        taiwanRegion = new ArrayList<DPoint>(Arrays.asList(new DPoint(23.379947, 119.757001), new DPoint(24.983296, 120.474496), new DPoint(25.518722, 121.359866), new DPoint(25.41329, 122.443582), new DPoint(24.862708, 122.288354), new DPoint(24.461292, 122.188319), new DPoint(21.584761, 120.968923), new DPoint(21.830837, 120.654445)));
    }

    public static DPoint adjustedCoordinate(final double lng, final double lat, double tempLng, double tempLat) {
        final DPoint dPoint = new DPoint();
        // For input p and guessed offset d, the trial is q = p − d; the result p + q − F(q), with
        // F = bdOffsetCorrection, moves q by whatever gap F(q) leaves to p.
        final double offsetLng = lng - tempLng;
        tempLat = lat - tempLat;
        final DPoint offsetPoint = bdOffsetCorrection(offsetLng, tempLat);
        tempLng = roundToEightDigits(lng + offsetLng - offsetPoint.getLongitude());
        tempLat = roundToEightDigits(lat + tempLat - offsetPoint.getLatitude());
        dPoint.setLongitude(tempLng);
        dPoint.setLatitude(tempLat);
        return dPoint;
    }

    /**
     * wgsToGcjOffset returns p + Δ(p), so 2p − (p + Δ) leaves p − Δ(p), one subtraction of the
     * offset taken at p.
     */
    public static DPoint bd09ToGcj02(final double latitude, final double longitude) {
        final DPoint offsetByGps84 = wgsToGcjOffset(latitude, longitude);
        return new DPoint(latitude * 2.0 - offsetByGps84.getLatitude(), longitude * 2.0 - offsetByGps84.getLongitude());
    }

    public static DPoint bdOffsetCorrection(final double lng, final double lat) {
        final DPoint dPoint = new DPoint();
        // Polar form: sinCorrection(lat) is added to the radius and cosCorrection(lng) to the
        // angle, then fixed shifts follow. Example: (0, 0) has radius 0, so the result is exactly
        // (0.0065, 0.006).
        final double atan2Op = Math.atan2(lat, lng);
        final double sqrtOp = Math.sqrt(lng * lng + lat * lat);
        final double ltemp = Math.cos(cosCorrection(lng) + atan2Op) * (sinCorrection(lat) + sqrtOp) + 0.0065;
        final double temp = Math.sin(cosCorrection(lng) + atan2Op) * (sinCorrection(lat) + sqrtOp) + 0.006;
        dPoint.setLongitude(roundToEightDigits(ltemp));
        dPoint.setLatitude(roundToEightDigits(temp));
        return dPoint;
    }

    public static double cosCorrection(final double bundle) {
        return Math.cos(3000.0 * bundle * (CoordinateOffset.PI / 180.0)) * 3.0E-6;
    }

    // Works on fixed-point values scaled by 100000 and applies the rotation correction twice.
    public static DPoint gcjToWgsEstimate(final double longitude, final double latitude) {
        // The long cast truncates, so 116.397456 becomes 11639745 units of 1e-5 degree; % 36000000
        // wraps past 360 degrees and keeps the sign.
        final double gcTempLng = (long) (longitude * 100000.0) % 36000000L;
        final double gcTempLat = (long) (latitude * 100000.0) % 36000000L;
        final int offsetGCJWgs_x = (int) (-rotateLongitude(gcTempLng, gcTempLat) + gcTempLng);
        final double tempLat1 = (int) (-rotateLatitude(gcTempLng, gcTempLat) + gcTempLat);
        // The second pass evaluates the rotation at the first-pass point but subtracts it from the
        // original input, plus one unit (+1 for positive longitude, otherwise −1); latitude gets
        // the same kind of nudge by its own sign before its final truncation.
        final double tempLng2 = (int) (-rotateLongitude(offsetGCJWgs_x, tempLat1) + gcTempLng + ((gcTempLng > 0.0) ? 1 : -1));
        final double tempLat2 = -rotateLatitude(tempLng2, tempLat1) + gcTempLat;
        final int differ = (gcTempLat > 0.0) ? 1 : -1;
        // DPoint takes latitude first, and the output is quantised to 1e-5 degree.
        return new DPoint((int) (tempLat2 + differ) / 100000.0, tempLng2 / 100000.0);
    }

    public static DPoint gcjToWgs(final Context context, final DPoint latLng) {
        // A null context makes the in-China path return null; any Throwable, including one from a
        // null latLng, is logged and the argument is returned.
        try {
            if (ErrorLogger3.isInChina(latLng.getLatitude(), latLng.getLongitude())) {
                final DPoint estimate = gcjToWgsEstimate(latLng.getLongitude(), latLng.getLatitude());
                return offsetIfInChinaWithContext(context, estimate);
            }
            return latLng;
        }
        catch (Throwable t) {
            ErrorLogger3.logError(t, "OffsetUtil", "marbar2G");
            return latLng;
        }
    }

    public static DPoint offsetIfInChina(DPoint latLng) {
        try {
            if (ErrorLogger3.isInChina(latLng.getLatitude(), latLng.getLongitude())) {
                // The result is read as [longitude, latitude]; latLng is reassigned only after
                // success, so a failure returns the input.
                final double[] XY = CoordinateConverter.convert(latLng.getLongitude(), latLng.getLatitude());
                final DPoint dPoint = new DPoint(XY[1], XY[0]);
                latLng = dPoint;
            }
        }
        catch (Throwable t) {
            ErrorLogger3.logError(t, "OffsetUtil", "cover part2");
        }
        return latLng;
    }

    public static DPoint offsetIfInChinaWithContext(final Context context, DPoint latLng) {
        if (context == null) {
            latLng = null;
        }
        else {
            latLng = offsetIfInChina(latLng);
        }
        return latLng;
    }

    public static DPoint wgsToGcj(final DPoint latLng) {
        try {
            if (latLng != null) {
                // China is tested first, so a point passing both tests skips bd09ToGcj02; null or
                // outside points return as given.
                if (ErrorLogger3.isInChina(latLng.getLatitude(), latLng.getLongitude())) {
                    final DPoint point = wgsToGcjIterative(latLng);
                    return point;
                }
                if (isInTaiwanArea(latLng.getLatitude(), latLng.getLongitude())) {
                    final DPoint point = wgsToGcjIterative(latLng);
                    return bd09ToGcj02(point.getLatitude(), point.getLongitude());
                }
            }
        }
        catch (Throwable t) {
            ErrorLogger3.logError(t, "OffsetUtil", "b2G");
        }
        return latLng;
    }

    public static DPoint wgsToGcjIterative(final DPoint dPoint) {
        // These seed the offsets for the first pass; each pass then sets the offset to input minus
        // result. Exactly two passes run, so the return is never null.
        double x = 0.006401062;
        double y = 0.0060424805;
        DPoint tmpDPptr = null;
        for (int i = 0; i < 2; ++i) {
            tmpDPptr = adjustedCoordinate(dPoint.getLongitude(), dPoint.getLatitude(), x, y);
            x = dPoint.getLongitude() - tmpDPptr.getLongitude();
            y = dPoint.getLatitude() - tmpDPptr.getLatitude();
        }
        return tmpDPptr;
    }

    public static DPoint wgsToGcjOffset(final double latitude, final double longitude) {
        final double wgs_a = 6378245.0;
        final double wgs_ee = 0.006693421622965943;
        // Offsets are relative to longitude 105, latitude 35; transformLat gets the longitude
        // offset first and feeds the latitude shift.
        final double dox = transformLat(longitude - 105.0, latitude - 35.0);
        final double doy = transformLng(longitude - 105.0, latitude - 35.0);
        final double radlat = latitude / 180.0 * CoordinateOffset.PI;
        final double magic = Math.sin(radlat);
        final double springop = 1.0 - wgs_ee * magic * magic;
        final double sqrta = Math.sqrt(springop);
        // 6335552.717000426 is wgs_a * (1 - wgs_ee)
        final double latOffset = dox * 180.0 / (6335552.717000426 / (springop * sqrta) * CoordinateOffset.PI);
        // Dividing by a cos(latitude)-scaled radius makes the same raw term a larger degree shift
        // away from the equator.
        final double dof = doy * 180.0 / (wgs_a / sqrta * Math.cos(radlat) * CoordinateOffset.PI);
        return new DPoint(latitude + latOffset, longitude + dof);
    }

    public static boolean isInTaiwanArea(final double latitude, final double longitude) {
        final DPoint dPoint = new DPoint(latitude, longitude);
        return ErrorLogger3.containsPoint(dPoint, CoordinateOffset.taiwanRegion);
    }

    public static double rotateLatitude(final double gjLat, final double gjLng) {
        return Math.sin(gjLng / 100000.0) * (gjLat / 18000.0) + Math.cos(gjLat / 100000.0) * (gjLng / 9000.0);
    }

    public static double rotateLongitude(final double gjLat, final double gjLng) {
        return Math.cos(gjLng / 100000.0) * (gjLat / 18000.0) + Math.sin(gjLat / 100000.0) * (gjLng / 9000.0);
    }

    public static double roundToEightDigits(final double temp) {
        // new BigDecimal(double) keeps the exact binary value and mode 4 is ROUND_HALF_UP, e.g.
        // 1.234567894 becomes 1.23456789; NaN or infinity throw NumberFormatException.
        BigDecimal tempBigdecimal = new BigDecimal(temp);
        tempBigdecimal = tempBigdecimal.setScale(8, 4);
        return tempBigdecimal.doubleValue();
    }

    public static double sinCorrection(final double bundle) {
        // Bounded by ±2e-5, this is the radius nudge in bdOffsetCorrection; cosCorrection bounds
        // its angle nudge by ±3e-6.
        return 2.0E-5 * Math.sin(3000.0 * bundle * (CoordinateOffset.PI / 180.0));
    }

    public static double transformLat(final double lat, final double lng) {
        return -100.0 + 2.0 * lat + 3.0 * lng + 0.2 * lng * lng + 0.1 * lat * lng + 0.2 * Math.sqrt(Math.abs(lat)) + (20.0 * Math.sin(6.0 * lat * CoordinateOffset.PI) + 20.0 * Math.sin(2.0 * lat * CoordinateOffset.PI)) * 2.0 / 3.0 + (20.0 * Math.sin(lng * CoordinateOffset.PI) + 40.0 * Math.sin(lng / 3.0 * CoordinateOffset.PI)) * 2.0 / 3.0 + (160.0 * Math.sin(lng / 12.0 * CoordinateOffset.PI) + 320.0 * Math.sin(lng * CoordinateOffset.PI / 30.0)) * 2.0 / 3.0;
    }

    public static double transformLng(final double lat, final double lng) {
        return 300.0 + lat + 2.0 * lng + 0.1 * lat * lat + 0.1 * lat * lng + 0.1 * Math.sqrt(Math.abs(lat)) + (20.0 * Math.sin(6.0 * lat * CoordinateOffset.PI) + 20.0 * Math.sin(2.0 * lat * CoordinateOffset.PI)) * 2.0 / 3.0 + (20.0 * Math.sin(lat * CoordinateOffset.PI) + 40.0 * Math.sin(lat / 3.0 * CoordinateOffset.PI)) * 2.0 / 3.0 + (150.0 * Math.sin(lat / 12.0 * CoordinateOffset.PI) + 300.0 * Math.sin(lat / 30.0 * CoordinateOffset.PI)) * 2.0 / 3.0;
    }
}
