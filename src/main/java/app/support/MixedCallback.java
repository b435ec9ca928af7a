/*
 * Bundles small stream, database, Firebase and Tasks callbacks in one class. The kind given at
 * construction only affects the one-argument apply; the other methods behave the same for every
 * kind.
 */
package app.support;

import android.content.Context;

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import editprofile.EditProfileFeature;
import io.reactivex.functions.Function;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import android.database.sqlite.SQLiteStatement;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.Transformer;

public final class MixedCallback implements Function, BiFunction, Predicate, LibraryVersionComponent.VersionExtractor, Continuation, Transformer {
    /**
     * Read only by the one-argument apply.
     */
    public final int kind;

    public MixedCallback(int i) {
        this.kind = i;
    }

    /**
     * Returns the appointment unchanged; the Long second value is only checked for null. For
     * example, combining an appointment with a Long tick of 5 yields just the appointment.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        ApptByConfirmationResponse apptByConfirmationResponse = (ApptByConfirmationResponse) obj;
        Long l = (Long) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apptByConfirmationResponse, "appointment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "<anonymous parameter 1>");
        return apptByConfirmationResponse;
    }

    /**
     * Lets only PerformStep actions through.
     */
    @Override
    public final boolean test(Object obj) {
        EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof EditProfileFeature.Action.PerformStep;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 runs the insert statement and returns the new row ID, or -1 if the insert failed.
        // Any other kind serializes the extension message to protobuf bytes.
        switch (kind) {
            case 0:
                return ((SQLiteStatement) obj).executeInsert();
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    /**
     * For an app whose targetSdkVersion is 33, this returns "33".
     */
    @Override
    public final String extract(Object obj) {
        // FirebaseCommonRegistrar's own extractor is not public: the same value, the target SDK.
        return String.valueOf(((Context) obj).getApplicationInfo().targetSdkVersion);
    }

    /**
     * Passes the finished task to FcmBroadcastProcessor.b and returns its result as the
     * continuation's value.
     */
    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }
}
