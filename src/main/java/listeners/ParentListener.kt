package listeners

import app.booking2.RootRouterContract
import io.reactivex.ObservableSource

/**
 * The root's parent: the deep links it hands to the root.
 */
fun interface ParentListener : ObservableSource<RootRouterContract.Deeplink>
