/*
 * Bundles small database and stream callbacks in one class, where the kind given at construction
 * picks what apply does. test and onSchedule ignore kind.
 */
package app.support;

import android.database.Cursor;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import editprofile.EditProfileFeature;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;

public final class CountingCursorFunction implements Function, Predicate, TransportScheduleCallback, SQLiteEventStore.Function {
    public final int kind;

    public CountingCursorFunction(int i) {
        this.kind = i;
    }

    /**
     * Lets only PerformStep actions through; any other action is filtered out.
     */
    @Override
    public final boolean test(Object obj) {
        EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof EditProfileFeature.Action.PerformStep;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 answers whether the cursor has at least one row. Any other kind reads column 0 of
        // the next row as a Long, or returns null when no row is left.
        switch (kind) {
            case 3:
                return Boolean.valueOf(((Cursor) obj).getCount() > 0);
            default:
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
        }
    }

    /**
     * Ignores the scheduling outcome, including any exception passed in.
     */
    @Override
    public final void onSchedule(Exception exc) {
    }
}
