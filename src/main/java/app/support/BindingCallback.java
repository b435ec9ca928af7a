/*
 * Adapts two stored objects to four unrelated callback interfaces, and each method casts them to
 * the types it needs. onInflateFinished builds a LocationsBinding from an asynchronously inflated
 * view, puts it in place of the placeholder view, and wires up a horizontal paging list and three
 * buttons. It then replays any view state that arrived before the binding existed. onEntryClick
 * clears Glide's caches, execute records dropped-event counts, and apply runs one SQL statement
 * with bind arguments. An instance must only receive the callback that matches the objects it was
 * built with; any other call fails with a ClassCastException.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.addtip.ClickDispatcher;
import app.appointment.details.MultiClickListener;
import app.binding3.LocationsBinding;
import app.compat.ViewBindingFinder;
import app.debug.actions.ClearGlideCacheCoroutine;
import app.deeplink.ServiceFormatKt;
import app.devsettings.DevSettingItem;
import app.pickers.SpaceItemDecoration;
import app.reschedule.InteractorEventHandler;

import com.bumptech.glide.Glide;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.ribs.home_screen.main.locations.HorizontalFavoringNestedScrollView;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.material.textview.MaterialTextView;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import android.database.sqlite.SQLiteDatabase;
import androidx.core.view.OneShotPreDrawListener;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.jakewharton.rxbinding2.view.RxView;
import entries.EntryClickListener;
import inflation.AsyncInflater;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableMap;
import locations.LocationsView;
import locations.LocationsView2;
import locations.ScrollListenerSetup;
import mappers.ClickMapper;

public final class BindingCallback implements Function, EntryClickListener, AsyncInflater.InflateListener, SynchronizationGuard.CriticalSection {
    /**
     * Receiver of the callback, whose type depends on the method called: a LocationsView2, an
     * Activity, an Uploader or an SQL string.
     */
    public final Object owner;
    /**
     * Companion value for owner: a Context, a DebugPagesProvider, a map from String key to Integer
     * count, or an Object[] of bind arguments.
     */
    public final Object captured;

    public BindingCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.captured = obj2;
    }

    /**
     * Expects owner to be a LocationsView2 and captured a Context. The inflated view must be a
     * HorizontalFavoringNestedScrollView, or the constructor call below throws a
     * ClassCastException.
     */
    @Override
    public final void onInflateFinished(View view, ViewGroup viewGroup) {
        LocationsView2 locationsView = (LocationsView2) this.owner;
        Context context = (Context) this.captured;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationsView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the ID looked up most recently, so a null lookup falls through to the
        // final throw naming that view. For example, if locationsList is absent, i equals
        // R.id.locationsList when the exception is built.
        int i = R.id.buttonLookup;
        TextView textView = (TextView) ViewBindingFinder.findChildById(R.id.buttonLookup, view);
        if (textView != null) {
            i = R.id.filtersLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildById(R.id.filtersLayout, view);
            if (linearLayout != null) {
                i = R.id.locationsLabel;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildById(R.id.locationsLabel, view);
                if (materialTextView != null) {
                    i = R.id.locationsList;
                    RecyclerView recyclerView = (RecyclerView) ViewBindingFinder.findChildById(R.id.locationsList, view);
                    if (recyclerView != null) {
                        i = R.id.locationsNearby;
                        OutlineButton outlineButton = (OutlineButton) ViewBindingFinder.findChildById(R.id.locationsNearby, view);
                        if (outlineButton != null) {
                            i = R.id.locationsSearch;
                            OutlineButton outlineButton2 = (OutlineButton) ViewBindingFinder.findChildById(R.id.locationsSearch, view);
                            if (outlineButton2 != null) {
                                i = R.id.locationsStateMessage;
                                TextView textView2 = (TextView) ViewBindingFinder.findChildById(R.id.locationsStateMessage, view);
                                if (textView2 != null) {
                                    // Reached only when all seven child views were found; the
                                    // binding is stored on the view before any of the setup below
                                    // reads it back.
                                    LocationsBinding locationsBinding = new LocationsBinding((HorizontalFavoringNestedScrollView) view, textView, linearLayout, materialTextView, recyclerView, outlineButton, outlineButton2, textView2);
                                    locationsView.binding = locationsBinding;
                                    // The placeholder shown during inflation is removed before the
                                    // real view is added. With a null parent neither step runs,
                                    // but the binding is still configured.
                                    if (viewGroup != null) {
                                        viewGroup.removeView(locationsView.fallbackView);
                                    }
                                    if (viewGroup != null) {
                                        viewGroup.addView(view);
                                    }
                                    LocationsBinding locationsBinding2 = locationsView.binding;
                                    if (locationsBinding2 != null) {
                                        RecyclerView.ItemAnimator itemAnimator = locationsBinding2.locationsList.getItemAnimator();
                                        // Change animations can only be switched off on a
                                        // SimpleItemAnimator; with them off, an item updated in
                                        // place is redrawn without a cross-fade.
                                        SimpleItemAnimator simpleItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
                                        if (simpleItemAnimator != null) {
                                            simpleItemAnimator.setSupportsChangeAnimations(false);
                                        }
                                        // Orientation 0 is horizontal, and false keeps the items
                                        // in normal order.
                                        locationsBinding2.locationsList.setLayoutManager(new LinearLayoutManager(locationsBinding2.root.getContext(), 0, false));
                                        // getDimension returns a float in pixels; the cast to int
                                        // truncates it before it is used as the gap between items.
                                        locationsBinding2.locationsList.addItemDecoration(new SpaceItemDecoration((int) locationsBinding2.root.getResources().getDimension(R.dimen.grid_1), false, false));
                                        locationsBinding2.locationsList.setAdapter(locationsView.adapter);
                                        // Makes each fling settle with one item snapped into
                                        // place, like pages.
                                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(locationsBinding2.locationsList);
                                        locationsBinding2.buttonLookup.setOnClickListener(new MultiClickListener(locationsView, 4));
                                        locationsBinding2.locationsNearby.setOnClickListener(new ClickDispatcher(locationsView, 6));
                                        OutlineButton outlineButton3 = locationsBinding2.locationsSearch;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(outlineButton3, "locationsSearch");
                                        // Search clicks go through ClickMapper and delayedTimer
                                        // with 1000 ms (one second converted to milliseconds)
                                        // before InteractorEventHandler gets them. Errors go to
                                        // ON_ERROR_MISSING, which reports them to RxJavaPlugins as
                                        // an OnErrorNotImplementedException.
                                        ServiceFormatKt.delayedTimer(new ObservableMap(RxView.clicks(outlineButton3), ClickMapper.INSTANCE), TimeUnit.SECONDS.toMillis(1L)).subscribe(new InteractorEventHandler(locationsView, 3), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
                                        // A state that arrived while the view was still inflating
                                        // was kept in pendingViewModel; it is applied now that the
                                        // views exist.
                                        LocationsView.LocationsViewState locationsViewState = locationsView.pendingViewModel;
                                        if (locationsViewState != null) {
                                            locationsView.accept(locationsViewState);
                                        }
                                        RecyclerView recyclerView2 = locationsBinding2.locationsList;
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "locationsList");
                                        // OneShotPreDrawListener runs ScrollListenerSetup once,
                                        // just before the list is first drawn and its layout is
                                        // known, then removes itself; the returned listener is
                                        // kept in scrollListener.
                                        locationsView.scrollListener = OneShotPreDrawListener.add(recyclerView2, new ScrollListenerSetup(recyclerView2, context, locationsBinding2, locationsView));
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName gives the full "package:id/name"
        // form of the missing view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Expects owner to be an Activity and captured a DebugPagesProvider. The view and entry
     * arguments are ignored.
     */
    @Override
    public final void onEntryClick(View view, Map.Entry entry) {
        Activity activity = (Activity) this.owner;
        DevSettingItem devSettingItem = (DebugPagesProvider) this.captured;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devSettingItem, "this$0");
        // The coroutine runs on the IO dispatcher, while the memory clear below must run on the
        // caller's thread. The coroutine is launched before the thread check, so it runs even when
        // the check fails.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearGlideCacheCoroutine(activity, null));
        Glide glide = Glide.get(activity);
        glide.getClass();
        boolean z = false;
        // z is true only on the main looper; on any other thread IllegalArgumentException is
        // thrown, and neither the memory clear nor the toast happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            z = true;
        }
        if (z) {
            // Empties the memory cache, the bitmap pool and the array pool.
            glide.clearMemory();
            // The toast appears right after the memory clear, while the IO coroutine may still be
            // running.
            devSettingItem.showToast(activity, "Cache cleared!");
            return;
        }
        throw new IllegalArgumentException("You must call this method on the main thread");
    }

    /**
     * Expects owner to be an Uploader and captured a map from String key to Integer count. Each
     * entry is recorded as that many events dropped for an invalid payload; an empty map records
     * nothing. A value that isn't an Integer throws ClassCastException. Returns null because the
     * critical section has no result.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Map map = (Map) this.captured;
        uploader.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * Expects owner to be the SQL text and captured its bind arguments, and runs them on the
     * database passed in. Returns null because the statement yields no value.
     */
    @Override
    public final Object apply(Object obj) {
        String str = (String) this.owner;
        Object[] objArr = (Object[]) this.captured;
        ((SQLiteDatabase) obj).execSQL(str, objArr);
        return null;
    }
}
