/*
 * Android view of the locations screen: it renders view states into the inflated layout and
 * publishes user intents through a relay. The layout is inflated through a callback, so binding
 * starts out null. Until binding is set, getAndroidView returns a bare FrameLayout and accept
 * keeps the incoming state in pendingViewModel instead of touching the widgets. The list adapter
 * reports clicks, show-more taps and the first item's logo position through function references
 * bound to this view. Each reference pushes an intent into events, and observers receive those
 * intents through subscribe.
 */
package locations;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.LocationsBinding;
import app.location.LocationListAdapter;
import app.location.ShopUiModel;

import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.privovik.resources.Text;
import com.privovik.squireui.buttons.OutlineButton;

import inflater.ViewInflater;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listcallbacks.ListCommitCallback;

import androidx.core.view.OneShotPreDrawListener;

import com.jakewharton.rxrelay2.PublishRelay;

import com.badoo.ribs.core.Node;

import app.support.BindingCallback;

public final class LocationsView2 implements LocationsView, ObservableSource<LocationsView.LocationsViewIntent>, Consumer<LocationsView.LocationsViewState> {

    /**
     * A PublishRelay delivers to each observer only the intents emitted after that observer
     * subscribed.
     */
    public final PublishRelay<LocationsView.LocationsViewIntent> events;
    public final FrameLayout fallbackView;
    public LocationsBinding binding;
    public final LocationListAdapter adapter;
    public LocationsView.LocationsViewState pendingViewModel;
    /**
     * Handle of the last registered pre-draw listener, removed when a single-location state
     * arrives.
     */
    public OneShotPreDrawListener scrollListener;

    public LocationsView2(ViewGroup ribParent, Context context) {
        events = PublishRelay.create();
        fallbackView = new FrameLayout(context);
        // The three references are bound to this instance and write their intents into events.
        adapter = new LocationListAdapter(new LocationClickAdapter(this), new ShowMoreAdapter(this), new LogoPositionAdapter(this), true, null);
        Context inflaterContext = context;
        new ViewInflater(inflaterContext).inflate(R.layout.rib_locations, ribParent, new BindingCallback(this, context));
    }

    public LocationsView2() {
        throw null;
    }

    @Override
    public ViewGroup getAndroidView() {
        FrameLayout container;
        if (binding != null) {
            LocationsBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            container = binding.root;
            Intrinsics.checkNotNullExpressionValue(container, "binding!!.root");
        } else {
            container = fallbackView;
        }
        return container;
    }

    @Override
    public ViewGroup getParentViewForChild(Node<?> child) {
        View container = getAndroidView();
        Intrinsics.checkParameterIsNotNull(container, "$this$findParentById");
        // The walk starts at the container's parent and climbs to the first ancestor whose id is
        // root_content. If there is no such ancestor, the loop runs off the top and the method
        // returns null.
        ViewGroup parent = (ViewGroup) container.getParent();
        while (parent != null && parent.getId() != R.id.root_content) {
            parent = (ViewGroup) parent.getParent();
        }
        return parent;
    }

    @Override
    public void accept(LocationsView.LocationsViewState t) {
        final LocationsView.LocationsViewState vm = t;
        Intrinsics.checkNotNullParameter(vm, "vm");

        // Exactly one location drops any pending scroll setup and resets the item width to -1. An
        // empty list, or one of two or more, takes the else branch instead, which schedules scroll
        // setup before the next draw when the binding exists.
        if (vm.locations.size() == 1) {
            OneShotPreDrawListener scrollListenerHandle = scrollListener;
            if (scrollListenerHandle != null) {
                scrollListenerHandle.removeListener();
            }
            // The full rebind only happens when the width actually changes, so repeated
            // single-location states do not redraw every item.
            if (adapter.getItemWidth() != -1) {
                adapter.setItemWidth(-1);
                adapter.notifyDataSetChanged();
            }
        } else {
            LocationsBinding binding1 = this.binding;
            if (binding1 != null) {
                Context rootContext = CommonUtilsKt.getRootContext(binding1);
                RecyclerView recyclerView = binding1.locationsList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "locationsList");
                scrollListener = OneShotPreDrawListener.add(recyclerView, new ScrollListenerSetup(recyclerView, rootContext, binding1, this));
            }
        }
        // The list shown before this state is captured before submitList replaces it, and is
        // handed to the commit callback.
        List<ShopUiModel> currentList = adapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        ListAdapter<ShopUiModel, ?> listAdapter = adapter;
        List<ShopUiModel> locations = vm.locations;
        ListCommitCallback commitCallback = new ListCommitCallback(this, 2, currentList);
        listAdapter.submitList(locations, commitCallback);

        LocationsBinding binding = this.binding;
        if (binding == null) {
            // The widgets are not bound yet: only the list update above takes effect, and the
            // state is kept here.
            pendingViewModel = vm;
        } else {
            TextView textView = binding.locationsStateMessage;
            Text message = vm.stateMessage;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "locationsStateMessage.context");
            textView.setText(message.resolve(context));
            View label = binding.locationsLabel;
            Intrinsics.checkNotNullExpressionValue(label, "locationsLabel");
            // The label and the nearby button are mutually exclusive: showNearbyButton true shows
            // the button and hides the label, and false does the reverse.
            label.setVisibility(!vm.showNearbyButton ? View.VISIBLE : View.GONE);
            View nearbyButton = binding.locationsNearby;
            Intrinsics.checkNotNullExpressionValue(nearbyButton, "locationsNearby");
            nearbyButton.setVisibility(vm.showNearbyButton ? View.VISIBLE : View.GONE);
            // The button shows Processing if either the general or the nearby-specific processing
            // flag is set, and Idle otherwise.
            binding.locationsNearby.setState((vm.processing || vm.nearByLocationProcessing) ? OutlineButton.OutlineButtonState.Processing : OutlineButton.OutlineButtonState.Idle);
            binding.locationsNearby.setChecked(vm.nearbyApplied);
            View searchButton = binding.locationsSearch;
            Intrinsics.checkNotNullExpressionValue(searchButton, "locationsSearch");
            searchButton.setVisibility(vm.showLocationsSearchButton ? View.VISIBLE : View.GONE);
            LocationsView.LocationsSearchState locationsSearchState = vm.locationsSearchState;
            // Idle search shows the search label and icon, unchecked. An enabled filter shows the
            // query text with a close icon, checked. Any other search state leaves the button's
            // text, icon and checked state as they were.
            if (locationsSearchState instanceof LocationsView.LocationsSearchState.IdleSearch) {
                binding.locationsSearch.setText(CommonUtilsKt.getRootString(binding, R.string.search));
                binding.locationsSearch.setIcon(R.drawable.ic_search_label);
                binding.locationsSearch.setChecked(false);
            } else if (locationsSearchState instanceof LocationsView.LocationsSearchState.SearchFilterEnabled) {
                binding.locationsSearch.setText(((LocationsView.LocationsSearchState.SearchFilterEnabled) locationsSearchState).query);
                binding.locationsSearch.setIcon(R.drawable.ic_close_black_10);
                binding.locationsSearch.setChecked(true);
            }
            View filtersLayout = binding.filtersLayout;
            Intrinsics.checkNotNullExpressionValue(filtersLayout, "filtersLayout");
            filtersLayout.setVisibility(vm.showFiltersLayout ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void subscribe(Observer<? super LocationsView.LocationsViewIntent> observer) {
        Intrinsics.checkNotNullParameter(observer, "p0");
        this.events.subscribe(observer);
    }

    /**
     * Ignores its argument and always returns the shared LocationsViewBuilder, which creates a new
     * LocationsView2 for each parent.
     */
    public static final class LocationsViewFactory implements LocationsView.LocationsViewDependencies {

        @Override
        public final kotlin.jvm.functions.Function1<ViewGroup, LocationsView> invoke(Void o) {
            return LocationsViewBuilder.INSTANCE;
        }
    }
}
