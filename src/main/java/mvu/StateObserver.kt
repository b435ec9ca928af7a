package mvu

import com.badoo.ribs.core.view.RibView
import com.privovik.squire.utils.mvu.MigrationEffektFragment
import io.reactivex.functions.Consumer

/** Shows each state of a migrated fragment's feature in its RIB view (while it has one), as the fragment maps it. */
class StateObserver<FeatureState : Any, RibViewModel, RibViewImpl>(
    private val fragment: MigrationEffektFragment<*, *, *, *, RibViewImpl, RibViewModel, *, *, *, FeatureState, *>,
) : Consumer<FeatureState> where RibViewImpl : RibView, RibViewImpl : Consumer<RibViewModel> {

    override fun accept(state: FeatureState) {
        fragment.ribView?.accept(fragment.getFeatureViewModel()(state))
    }
}
