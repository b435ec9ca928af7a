/*
 * Value holder for an exiting and an entering transition, either of which may be null. toString,
 * equals and hashCode all use both fields, so two pairs holding equal transitions in the same
 * slots compare and hash alike.
 */
package transition;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionPair {
    public final Transition exiting;
    public final Transition entering;

    public TransitionPair(Transition exiting, Transition entering) {
        this.exiting = exiting;
        this.entering = entering;
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.g("TransitionPair(exiting=");
        sb.append(exiting);
        sb.append(", entering=");
        sb.append(entering);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransitionPair)) return false;
        TransitionPair pair = (TransitionPair) other;
        // areEqual treats two nulls as equal, so pairs with null in the same slot still match when
        // the other slot does.
        return Intrinsics.areEqual(exiting, pair.exiting) && Intrinsics.areEqual(entering, pair.entering);
    }

    @Override
    public final int hashCode() {
        Transition transition = exiting;
        // Example: exiting hash 7 and entering hash 3 give 7 * 31 + 3 = 220; a null side counts as
        // 0.
        int result = (transition != null ? transition.hashCode() : 0) * 31;
        Transition transition2 = entering;
        return result + (transition2 != null ? transition2.hashCode() : 0);
    }
}
