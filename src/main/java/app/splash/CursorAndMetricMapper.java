package app.splash;

import android.database.Cursor;


import editprofile.EditProfileFeature;


/**
 * One object serves several callback interfaces; kind changes behaviour only in apply.
 */
public final class CursorAndMetricMapper implements
        com.google.android.gms.tasks.OnFailureListener,
        io.reactivex.functions.Predicate<Object>,
        io.reactivex.functions.Function<Object, Object>
{
    public final int kind;

    public CursorAndMetricMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 3 advances a Cursor and returns whether a row was reached; every other kind hands
        // the value on as it is (the metric serialization merged in here is the perf SDK's own).
        switch (kind) {
            case 3:
                return ((Cursor) value).moveToNext();

            default:
                return value;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        timber.log.Timber.Forest.e(exception, "Can't start in-app-update");
    }

    @Override
    public final boolean test(Object value) {
        EditProfileFeature.Action action = (EditProfileFeature.Action) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
        // Ignores kind: true only for ActivateFirstStep.
        return action instanceof EditProfileFeature.Action.ActivateFirstStep;
    }
}
