package app.navigation;

import flow.EmptyFlow;

/** The root's input channel to the profile flow; the root sends it nothing. */
public final class RouterChannel extends EmptyFlow {
}
