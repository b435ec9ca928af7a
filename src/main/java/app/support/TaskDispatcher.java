/*
 * Adapts one stored target object to many unrelated callbacks, each casting it to the type it
 * needs. A kind chosen at construction selects the branch in onActivityResult and apply. These
 * cover payment results, scheduling of event uploads, location emission, SQL execution, recording
 * of old dropped events, and saving a location filter. An instance must only receive the callback
 * that matches its target and kind, or a ClassCastException follows.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.deeplink.TestThemeActivity;

import com.privovik.entities.Location;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.repositories.cache.locations.LocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;
import com.privovik.squire.data.repositories.cache.locations.RecentSearch;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import android.database.sqlite.SQLiteDatabase;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Function;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;
import com.stripe.android.paymentsheet.CollectBankAccountForPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import entries.EntryClickListener;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class TaskDispatcher implements SuccessContinuation, OnSuccessListener, Continuation, Function, SynchronizationGuard.CriticalSection, EntryClickListener, Realm.Transaction, SQLiteEventStore.Function, ActivityResultCallback {
    /**
     * Only onActivityResult and apply read this.
     */
    public final int kind;
    /**
     * Its type depends on the callback: a result callback, an activity, a view model, a
     * WorkInitializer, an emitter, an SQL string, an event store, a latch, a remote-config
     * instance, a LocationFilter or an Activity.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 9 passes a financial-connections result to its callback, and kind 10 passes an
        // activity result to the browser launcher activity. Any kind other than 9, 10 and 11
        // treats the result as a Google Pay result for the payment sheet view model.
        switch (kind) {
            case 9:
                FinancialConnectionsSheetForTokenLauncher.c((FinancialConnectionsSheetResultForTokenCallback) this.target,
                        (FinancialConnectionsSheetForTokenResult) obj);
                return;
            case 10:
                StripeBrowserLauncherActivity.l((StripeBrowserLauncherActivity) this.target, (ActivityResult) obj);
                return;
            case 11:
                ((CollectBankAccountForPaymentSheetLauncher.Companion) null).a((kotlin.jvm.functions.Function1) this.target, (CollectBankAccountResult) obj);
                return;
            default:
                ((PaymentSheetViewModel) this.target).onGooglePayResult$paymentsheet_release((GooglePayPaymentMethodLauncher.Result) obj);
                return;
        }
    }

    /**
     * For each active transport context in the store, schedules an upload, passing 1 as the
     * attempt number. Returns null because the critical section has no result.
     */
    @Override
    public final Object execute() {
        WorkInitializer workInitializer = (WorkInitializer) this.target;
        for (TransportContext transportContext : workInitializer.store.loadActiveContexts()) {
            workInitializer.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    /**
     * Forwards a location to the emitter unless the subscriber has already disposed. A null
     * location emits nothing and leaves the stream open.
     */
    @Override
    public final void onSuccess(Object obj) {
        ObservableEmitter emitter = (ObservableEmitter) this.target;
        android.location.Location location = (android.location.Location) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        ObservableEmitter sourceEmitter = emitter;
        if (sourceEmitter.isDisposed()) {
            return;
        }
        if (location != null) {
            sourceEmitter.onNext(location);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 runs the target SQL text with no arguments. Any other kind reads each cursor row
        // as a count and a key, and records that many events dropped as too old. For example, a
        // row (5, "src") records 5 dropped events for "src".
        switch (kind) {
            case 0:
                ((SQLiteDatabase) obj).execSQL((String) this.target);
                return null;
            default:
                SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
                Cursor cursor = (Cursor) obj;
                Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
                eventStore.getClass();
                while (cursor.moveToNext()) {
                    int i = cursor.getInt(0);
                    String string = cursor.getString(1);
                    eventStore.recordLogEventDropped(i, LogEventDropped.Reason.MESSAGE_TOO_OLD, string);
                }
                return null;
        }
    }

    @Override
    public final Object then(Task task) {
        return Utils.c((CountDownLatch) this.target, task);
    }

    /**
     * Passes the remote-config instance and the void result to FirebaseRemoteConfig.f and returns
     * its task.
     */
    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) this.target, (Void) obj);
    }

    /**
     * Builds a RealmLocationFilter from the target filter and writes it with insertOrUpdate. Must
     * run inside a Realm write transaction.
     */
    @Override
    public final void execute(Realm realm) {
        LocationFilter locationFilter = (LocationFilter) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationFilter, "$locationFilter");
        RealmLocationFilter realmLocationFilter = new RealmLocationFilter();
        RecentSearch recentSearch = locationFilter.getSearch();
        // The recent search is converted with j_2.J and 0L; with no search, the stored value is
        // null.
        realmLocationFilter.setRecentSearch(recentSearch != null ? com.google.gson.internal.j_2.J(recentSearch, 0L) : null);
        // latLon is used only when nearby is active. Otherwise location is null even if a latLon
        // exists.
        LatLon latLon = locationFilter.isNearbyActive() ? locationFilter.getCoordinates() : null;
        // Latitude and longitude are boxed into a new Location; with no coordinates, the stored
        // location is null.
        realmLocationFilter.setLocation(latLon != null ? new Location(1, Double.valueOf(latLon.lat), Double.valueOf(latLon.lon)) : null);
        // Checked after the object is built but before the write, so nothing reaches Realm outside
        // a transaction; IllegalStateException is thrown instead.
        if (!realm.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        realm.insertOrUpdate(realmLocationFilter);
    }

    /**
     * Ignores the view and entry and starts TestThemeActivity from the target activity.
     */
    @Override
    public final void onEntryClick(View view, Map.Entry entry) {
        Activity activity = (Activity) this.target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.startActivity(new Intent(activity, TestThemeActivity.class));
    }
}
