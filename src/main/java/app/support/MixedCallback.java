package app.support;

import android.content.Context;

import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import editprofile.EditProfileFeature;
import mapping.Mapper;
import rxlambdas.BiMapper;
import rxlambdas.Condition;
import sqlitedb.SqlStatement;
import tasks.ContinuationStep;
import tasks.PendingTask;
import transport.PayloadTransformer;

/**
 * kind is read only by the single-argument apply; every other method ignores it.
 */
public final class MixedCallback implements Mapper, BiMapper, Condition, LibraryVersionComponent.VersionExtractor, ContinuationStep, PayloadTransformer {
    public final int kind;

    public MixedCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The Long argument is not used; the appointment is returned unchanged.
        ApptByConfirmationResponse apptByConfirmationResponse = (ApptByConfirmationResponse) obj;
        Long l = (Long) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apptByConfirmationResponse, "appointment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(l, "<anonymous parameter 1>");
        return apptByConfirmationResponse;
    }

    @Override
    public final boolean test(Object obj) {
        EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof EditProfileFeature.Action.PerformStep;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 runs the statement as an insert and returns its result. Any other kind turns the
        // extension into a byte array.
        switch (kind) {
            case 0:
                return ((SqlStatement) obj).executeInsert();
            default:
                return ((MessagingClientEventExtension) obj).toByteArray();
        }
    }

    @Override
    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override
    public final Object then(PendingTask task) {
        // Depends only on the task, not on kind.
        return FcmBroadcastProcessor.b(task);
    }
}
