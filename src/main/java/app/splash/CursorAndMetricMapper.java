package app.splash;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.perf.v1.PerfMetric;

import editprofile.EditProfileFeature;

import tt.b_2;

import hx.g_2;

/**
 * One object serves several callback interfaces; kind changes behaviour only in apply.
 */
public final class CursorAndMetricMapper implements
        yr.e,
        g_2,
        SQLiteEventStore.a_2,
        b_2.a_2,
        yp.e
{
    public final int kind;

    public CursorAndMetricMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Kind 3 advances a Cursor and returns whether a row was reached; every other kind,
        // including 0, serializes a PerfMetric.
        switch (kind) {
            case 3:
                return ((Cursor) value).moveToNext();

            default:
                return ((PerfMetric) value).toByteArray();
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
