/*
 * Treats several collections of transitions as one: each operation walks the array in order and
 * each collection in its iteration order, making the same call on every non-null element. An empty
 * array or empty collections make every call do nothing.
 */
package transition;

import java.util.Collection;

public final class TransitionGroup implements Transition {
    public final Collection[] transitions;

    public TransitionGroup(Collection[] transitions) {
        this.transitions = transitions;
    }

    @Override
    public final void reverse() {
        for (Collection s : transitions) {
            for (Object item : s) {
                // Elements are cast, so anything that is not a Transition throws
                // ClassCastException; null elements are skipped.
                Transition transition = (Transition) item;
                if (transition != null) transition.reverse();
            }
        }
    }

    @Override
    public final void end() {
        for (Collection s : transitions) {
            for (Object item : s) {
                Transition transition = (Transition) item;
                if (transition != null) transition.end();
            }
        }
    }

    @Override
    public final void start() {
        for (Collection s : transitions) {
            for (Object item : s) {
                Transition transition = (Transition) item;
                if (transition != null) transition.start();
            }
        }
    }
}
