/*
 * Formatting helpers that turn shop distances and service cost and duration data into Text values
 * for display. It also has a lookup of a node's last child rib and a throttle-first wrapper for an
 * observable. The cost helpers feed costRangeText, and the duration helpers feed durationRangeText
 * or s_2.o0. Null services and shops without a distance yield null rather than text. A Service
 * that is neither DefaultService nor RangeOfServices throws NoWhenBranchMatchedException.
 */
package app.deeplink;

import androidx.activity.s_2;

import money.TipAmount;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.shops.Shop;

import io.reactivex.Scheduler;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.observable.ObservableMap;

public final class ServiceFormatKt {
    public static final Text.ResText distanceText(Shop shop, boolean approximately) {
        Double distance = shop.getDistanceInMiles();
        if (distance != null) {
            // The getter is called a second time and the result is unboxed. This relies on it
            // still returning the non-null value checked above.
            return formatDistance(shop.getDistanceInMiles(), approximately);
        }
        return null;
    }

    /**
     * Returns a resource text made of a unit string, kilometers or miles, and one formatted
     * number, prefixed with "~" when approximately is true.
     */
    public static Text.ResText formatDistance(double distance, boolean approximately) {
        Locale locale = Locale.getDefault(Locale.Category.FORMAT);
        // The cutoff is checked in miles, before any conversion. For example, 7 miles uses "#.#",
        // and in a km region it becomes 11.265 and is shown as "11.3". A distance of 12.46 miles
        // formatted as miles gives "12".
        String pattern = distance > 10.0 ? "#" : "#.#";
        int unitRes = CommonUtilsKt.isRegionExcluded(locale) ? R.string.kilometers : R.string.miles;
        double value = CommonUtilsKt.isRegionExcluded(locale) ? distance * 1.609344 : distance;
        // The symbols come from the FORMAT locale, so the decimal separator follows the user's
        // locale.
        String formatted = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(locale)).format(value);
        List list = Collections.singletonList(approximately ? "~" + formatted : formatted);
        return new Text.ResText(unitRes, list);
    }

    /**
     * Returns the rib of the node's last child, or null when the node has no children.
     */
    public static final com.badoo.ribs.core.Rib selectedPrice(com.badoo.ribs.core.Node<?> node) {
        com.badoo.ribs.core.Node<?> entry = kotlin.collections.CollectionsKt.lastOrNull(node.getChildren());
        if (entry != null) {
            return entry.getBuildParams().rib;
        }
        return null;
    }

    /**
     * Adds baseAmount to the cost of every service, in the currency of the first service. An empty
     * list gives null. A list made only of DefaultService items, or only of RangeOfServices items
     * whose cost is not a range, is summed into one amount. Any other mix is summed as a min and
     * max range.
     */
    public static final Text.PlainText totalCostText(long baseAmount, List list) {
        Text.PlainText text;
        if (list.isEmpty()) {
            text = null;
        } else {
            boolean allDefault = true;
            for (Object item : list) {
                if (!(item instanceof Service.DefaultService)) {
                    allDefault = false;
                    break;
                }
            }
            // This branch is reached when at least one service is not a DefaultService. A list of
            // only DefaultService items skips it and goes straight to the plain sum below.
            if (!allDefault) {
                boolean allFixed = true;
                for (Object item : list) {
                    // Only a RangeOfServices whose cost range is not a range counts as fixed. A
                    // DefaultService in a mixed list also clears allFixed and sends the list down
                    // the range path.
                    if (!(item instanceof Service.RangeOfServices
                            && !((Service.RangeOfServices) item).getCostRange().isRange())) {
                        allFixed = false;
                        break;
                    }
                }
                if (!allFixed) {
                    // At least one real cost range: add up the lower and upper bounds separately.
                    Currency currency = ((Service) list.get(0)).getCost().getCurrency();
                    Service.RangeOfServices.CostRange range = new Service.RangeOfServices.CostRange(
                            new TipAmount(currency, baseAmount), new TipAmount(currency, baseAmount));
                    // Example with a base of 0, a DefaultService costing 20 and a range of 30 to
                    // 50: the fixed 20 is added to both ends, giving min 50 and max 70.
                    for (Service service : (List<Service>) list) {
                        if (service instanceof Service.DefaultService) {
                            TipAmount cost = service.getCost();
                            range = new Service.RangeOfServices.CostRange(range.getMin().plus(cost), range.getMax().plus(cost));
                            continue;
                        }
                        if (!(service instanceof Service.RangeOfServices)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Service.RangeOfServices.CostRange serviceRange = ((Service.RangeOfServices) service).getCostRange();
                        range = new Service.RangeOfServices.CostRange(range.getMin().plus(serviceRange.getMin()),
                                range.getMax().plus(serviceRange.getMax()));
                    }
                    // If the summed range does not count as a range, costRangeText shows only the
                    // min amount.
                    return costRangeText(range);
                }
            }
            // Only fixed prices: a plain sum is enough.
            Currency currency = ((Service) list.get(0)).getCost().getCurrency();
            TipAmount total = new TipAmount(currency, baseAmount);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // In this path, fixed-range services add their getCost() value and not their
                // cost-range bounds.
                total = total.plus(((Service) iterator.next()).getCost());
            }
            text = new Text.PlainText(total.formatted());
        }
        return text;
    }

    /**
     * Returns null for a null service. A DefaultService shows its cost, and a RangeOfServices
     * shows "min - max" only when its cost range is a range, otherwise its single cost.
     */
    public static final Text.PlainText costText(Service service) {
        Text.PlainText text;
        if (service == null) {
            text = null;
        } else if (service instanceof Service.DefaultService) {
            text = new Text.PlainText(service.getCost().formatted());
        } else {
            if (!(service instanceof Service.RangeOfServices)) {
                throw new NoWhenBranchMatchedException();
            }
            Service.RangeOfServices.CostRange range = ((Service.RangeOfServices) service).getCostRange();
            text = range.isRange() ? costRangeText(range) : new Text.PlainText(service.getCost().formatted());
        }
        return text;
    }

    /**
     * Follows the same branching as costText, but applies it to durations and passes single values
     * to s_2.o0.
     */
    public static final Text durationText(Service service) {
        Text text;
        if (service == null) {
            text = null;
        } else if (service instanceof Service.DefaultService) {
            text = s_2.o0(service.getDuration());
        } else {
            if (!(service instanceof Service.RangeOfServices)) {
                throw new NoWhenBranchMatchedException();
            }
            Service.RangeOfServices.DurationRange range = ((Service.RangeOfServices) service).getDurationRange();
            text = range.isRange() ? durationRangeText(range) : s_2.o0(service.getDuration());
        }
        return text;
    }

    public static final Text.PlainText costRangeText(Service.RangeOfServices.CostRange range) {
        return range.isRange()
                ? new Text.PlainText(range.getMin().formatted() + " - " + range.getMax().formatted())
                : new Text.PlainText(range.getMin().formatted());
    }

    public static final Text durationRangeText(Service.RangeOfServices.DurationRange range) {
        Text text;
        if (!range.isRange()) {
            text = s_2.o0(range.getMin());
        } else if (range.getMin().toMinutes() < 60L) {
            // For example, 30 to 90 minutes gives the plain "30-" followed by duration_short_min
            // filled with 90.
            text = new Text.ConcatenatedText(Arrays.asList(new Text[]{new Text.PlainText(range.getMin().toMinutes() + "-"),
                    new Text.ResText(R.string.duration_short_min,
                            Collections.singletonList(Long.valueOf(range.getMax().toMinutes())))}));
        } else {
            // Minimums of 60 minutes or more use hours. For example, 60 to 120 gives "1-" followed
            // by duration_short_hr filled with 2. For 90 to 120 the maximum is dropped, so the
            // result is s_2.o0 of 90 minutes followed by " +".
            long minMinutes = range.getMin().toMinutes();
            long minutesPerHour = 60;
            // Whole hours on both ends are shown as an hour range, anything else as "min +".
            text = minMinutes % minutesPerHour == 0L && range.getMax().toMinutes() % minutesPerHour == 0L
                    ? new Text.ConcatenatedText(Arrays.asList(new Text[]{new Text.PlainText(range.getMin().toHours() + "-"),
                    new Text.ResText(R.string.duration_short_hr,
                            Collections.singletonList(Long.valueOf(range.getMax().toHours())))}))
                    : new Text.ConcatenatedText(Arrays.asList(new Text[]{s_2.o0(range.getMin()), new Text.PlainText(" +")}));
        }
        return text;
    }

    /**
     * Wraps the source in RxJava's throttle-first operator on the computation scheduler. The first
     * item passes through, and later items are dropped until delay milliseconds have passed.
     */
    public static final ObservableThrottleFirstTimed delayedTimer(ObservableMap source, long delay) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ObservableThrottleFirstTimed<>(source, delay, unit, scheduler);
    }
}
