/*
 * Builds a single shared list, once at class load, that pairs four availability thresholds with
 * color resources.
 */
package booking.calendar.day;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Color;

import java.util.List;

import kotlin.Pair;

// Availability thresholds, each mapped to the cell color used from that share upwards.
public final class AvailabilityColorScale {
    public static final List<Pair<Double, Color.ResColor>> colorStops;

    static {
        // Thresholds go in ascending order (0.0, 0.25, 0.5, 0.75), splitting the range from 0 to 1
        // into quarters. Each resource name carries the same quarter bounds as its threshold.
        Pair<Double, Color.ResColor>[] stops = new Pair[4];
        stops[0] = new Pair<>(Double.valueOf(0.0d), new Color.ResColor(R.color.bookingChooseTimeAvailability0to25));
        stops[1] = new Pair<>(Double.valueOf(0.25d), new Color.ResColor(R.color.bookingChooseTimeAvailability25to50));
        stops[2] = new Pair<>(Double.valueOf(0.5d), new Color.ResColor(R.color.bookingChooseTimeAvailability50to75));
        stops[3] = new Pair<>(Double.valueOf(0.75d), new Color.ResColor(R.color.bookingChooseTimeAvailability75to100));
        // listOf keeps the array order, so index 0 holds the lowest threshold and index 3 the
        // highest.
        colorStops = kotlin.collections.CollectionsKt.listOf(stops);
    }
}
