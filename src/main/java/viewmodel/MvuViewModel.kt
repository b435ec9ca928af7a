package viewmodel

import app.viewmodel.StateViewModel

/** The view model of an MVU screen, under the name the flows give it. */
typealias MvuViewModel<State, Msg, Deps> = StateViewModel<State, Msg, Deps>
