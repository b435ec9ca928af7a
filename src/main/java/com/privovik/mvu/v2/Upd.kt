package com.privovik.mvu.v2

/** The name the screens give the update result of the MVU runtime. */
typealias Upd<State, Msg, Deps> = app.mvu.Update<State, Msg, Deps>
