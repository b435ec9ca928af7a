/*
 * Base fragment that shows a RIBs view while its state comes from a feature store. Subclasses
 * supply the store, a view factory with its dependencies, and a mapper from feature state to view
 * model. onCreateView builds the view into the container. onViewCreated subscribes a StateObserver
 * to the store's state stream and keeps the view padded for system insets. onDestroyView drops the
 * view and disposes the inset subscription. render is final and empty.
 */
package com.privovik.squire.utils.mvu

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privovik.common.presentation.fragments.EffektFragment
import app.auth.bridge.ViewSubject
import javax.inject.Inject
import app.di.ErrorConsumer
import mvu.FeatureStore
import mvu.StateObserver

abstract class MigrationEffektFragment<State : Any, Msg : Any, Deps : Any, RibViewDeps, RibViewImpl, RibViewModel,
        FeatureWish : Any, FeatureAction : Any, FeatureEffect : Any, FeatureState : Any, FeatureNews : Any>
    : EffektFragment<State, Msg, Deps>() where RibViewImpl : com.badoo.ribs.core.view.RibView, RibViewImpl : io.reactivex.functions.Consumer<RibViewModel> {

    /**
     * Source of inset rectangles, read in onViewCreated to pad the view.
     */
    @Inject
    lateinit var insetsNotifier: ViewSubject

    abstract fun getFeatureStore(): FeatureStore<State, Msg, Deps, FeatureWish, FeatureAction, FeatureEffect, FeatureState, FeatureNews>

    abstract fun getRibViewFactory(): com.badoo.ribs.core.view.ViewFactory<RibViewDeps, RibViewImpl>

    abstract fun getRibViewDeps(): RibViewDeps

    abstract fun getFeatureViewModel(): (FeatureState) -> RibViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    var ribView: RibViewImpl? = null

    /**
     * Created anew in each onViewCreated and disposed in onDestroyView. Touching it before the
     * first onViewCreated throws.
     */
    lateinit var compositeDisposable: io.reactivex.disposables.CompositeDisposable

    final override fun render(state: State) = Unit

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container must be non-null, or this throws.
        ribView = getRibViewFactory().invoke(getRibViewDeps()).invoke(container!!)
        return ribView!!.androidView
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        ribView = null
        compositeDisposable.dispose()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        compositeDisposable = io.reactivex.disposables.CompositeDisposable()

        getFeatureStore().stateStream
            .subscribe(StateObserver(this))

        // The view's own padding at creation is kept as a base, so each inset value is added to it
        // rather than to padding set by an earlier update. For example, base top 16 and inset top
        // 24 give 40.
        val insets = Rect(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            view.paddingBottom
        )
        // only react when the insets actually change
        io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged(insetsNotifier.insets, io.reactivex.internal.functions.Functions.identity(), io.reactivex.internal.functions.ObjectHelper.equalsPredicate()).subscribe(
            { rect ->
                requireView().setPadding(
                    insets.left,
                    insets.top + rect.top,
                    insets.right,
                    insets.bottom + rect.bottom
                )
            },
            ErrorConsumer(1)
        ).also {
            // Holding the subscription here ends the inset updates when the view is destroyed.
            compositeDisposable.add(it)
        }
    }
}
