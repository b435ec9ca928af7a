package addpromocode;

import com.privovik.entities.Appointment;
import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearchFragment;

import io.realm.internal.OsList;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import com.squareup.moshi.JsonWriter;

public final class ReviewFlowHelper implements yr.d_2, vp.d_2 {
    /**
     * Adds source.S() to the list, then returns first + second. The sum does not depend on the
     * list.
     */
    public static int addAndSum(dy.m_2 source, OsList list, int first, int second) {
        list.k(source.S());
        return first + second;
    }

    public static String concatLong(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatAppointment(String prefix, Appointment appointment, String suffix) {
        return prefix + appointment + suffix;
    }

    /**
     * Registers the builder's full text plus keySuffix as the key. For example, "Alg." and "X"
     * register "Alg.X". The returned builder holds only next.
     */
    public static StringBuilder addAlgorithmAndStartNext(StringBuilder builder, String keySuffix, ConfigurableProvider provider, String value, String next) {
        builder.append(keySuffix);
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    /**
     * The value is written before the name.
     */
    public static void writeThenName(boolean value, com.squareup.moshi.JsonAdapter adapter, JsonWriter writer, String name) throws IOException {
        adapter.e(writer, value);
        writer.name(name);
    }

    /**
     * Ignores its argument and returns a new fragment on every call.
     */
    @Override
    public Object c(Object o) {
        return new LocationSearchFragment();
    }

    @Override
    public void onComplete(yr.h_2 reviewFlowLaunchTask) {
        Intrinsics.checkNotNullParameter(reviewFlowLaunchTask, "reviewFlowLaunchTask");
        // Logs success when o() is true. Otherwise it logs j().
        if (reviewFlowLaunchTask.o()) {
            timber.log.Timber.Forest.b("ReviewFlow finished");
        } else {
            timber.log.Timber.Forest.d(reviewFlowLaunchTask.j());
        }
    }

    /**
     * For example, a text hash of 5, hash 2 and multiplier 31 give 217. int overflow wraps
     * silently.
     */
    public static int hashStep(Text text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }
}
