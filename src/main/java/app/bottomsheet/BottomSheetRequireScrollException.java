/*
 * A checked exception that carries a behavior name and a cause text, with value equality over both
 * fields in the manner of a Kotlin data class.
 */
package app.bottomsheet;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetRequireScrollException extends Exception {
    public final String behaviorName;
    public final String whyCause;

    public BottomSheetRequireScrollException(String behaviorName, String whyCause) {
        // The cause text becomes the exception message, so getMessage returns whyCause.
        super(whyCause);
        Intrinsics.checkNotNullParameter(behaviorName, "behaviorName");
        Intrinsics.checkNotNullParameter(whyCause, "whyCause");
        this.behaviorName = behaviorName;
        this.whyCause = whyCause;
    }

    @Override
    public final String toString() {
        return "BottomSheetRequireScrollException(behaviorName=" + behaviorName + ", whyCause=" + whyCause + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BottomSheetRequireScrollException)) {
            return false;
        }
        BottomSheetRequireScrollException that = (BottomSheetRequireScrollException) other;
        if (!Intrinsics.areEqual(behaviorName, that.behaviorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(whyCause, that.whyCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the cause hash; for example, a name hash of 2
        // and a cause hash of 5 give 67, and equal exceptions share a hash, consistent with
        // equals.
        int result = behaviorName.hashCode() * 31;
        return whyCause.hashCode() + result;
    }
}
