/*
 * Mixed helpers: static string concatenation, BouncyCastle algorithm registration, a Moshi write
 * step and a hash-combining step. It also provides two callbacks: a screen factory that always
 * builds a new LocationSearchFragment, and a completion listener that logs the review-flow task's
 * outcome through Timber. The static methods share no state with each other or with instances.
 */
package addpromocode;

import com.privovik.entities.Appointment;
import com.privovik.resources.Text;
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.screens.ScreenFactory;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import com.squareup.moshi.JsonWriter;

public final class ReviewFlowHelper implements OnCompleteListener<Void>, ScreenFactory<FragmentFactory, Fragment> {
    public static String concatLong(String prefix, long value, String suffix) {
        // The long is appended in decimal: "a", 42, "b" gives "a42b".
        return prefix + value + suffix;
    }

    public static String concatAppointment(String prefix, Appointment appointment, String suffix) {
        // The appointment is appended through its toString(), and a null appointment prints as
        // null.
        return prefix + appointment + suffix;
    }

    /**
     * Completes the key in builder by appending keySuffix, registers it with value on the
     * provider, and returns a new builder seeded with next. The passed builder is not cleared.
     * Example: builder "ab" plus suffix "c" registers key "abc", and "d" starts the returned
     * builder.
     */
    public static StringBuilder addAlgorithmAndStartNext(StringBuilder builder, String keySuffix, ConfigurableProvider provider, String value, String next) {
        builder.append(keySuffix);
        provider.addAlgorithm(builder.toString(), value);
        return new StringBuilder().append(next);
    }

    /**
     * Writes the boolean through the adapter, then opens the next property name, so a caller
     * writing several properties calls it between values.
     */
    public static void writeThenName(boolean value, com.squareup.moshi.JsonAdapter adapter, JsonWriter writer, String name) throws IOException {
        adapter.toJson(writer, value);
        writer.name(name);
    }

    @Override
    public Fragment create(FragmentFactory o) {
        return new LocationSearchFragment();
    }

    @Override
    public void onComplete(Task<Void> reviewFlowLaunchTask) {
        Intrinsics.checkNotNullParameter(reviewFlowLaunchTask, "reviewFlowLaunchTask");
        // Logs success when the task succeeded. Otherwise it logs the task's exception.
        if (reviewFlowLaunchTask.isSuccessful()) {
            timber.log.Timber.Forest.d("ReviewFlow finished", new Object[0]);
        } else {
            timber.log.Timber.Forest.e(reviewFlowLaunchTask.getException());
        }
    }

    /**
     * Computes (text.hashCode() + hash) * multiplier. For example, hashCode 5, hash 2 and
     * multiplier 31 give 217. int arithmetic wraps on overflow.
     */
    public static int hashStep(Text text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    /** The same step, under the name the list items' hashCode methods call. */
    public static int hashCombine(Text text, int hash, int multiplier) {
        return hashStep(text, hash, multiplier);
    }
}
