package app.state

import app.profile.ProfileFlowContract
import io.reactivex.functions.Consumer

/** Where the profile flow reports its route back to its parent. */
fun interface FlowStateStore : Consumer<ProfileFlowContract.ProfileRoute>
