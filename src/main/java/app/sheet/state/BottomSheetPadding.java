/*
 * Declares a padding type built from four side values or from another instance.
 */
package app.sheet.state;

public final class BottomSheetPadding {
    public BottomSheetPadding(int left, int top, int right, int bottom) {

    }

    public BottomSheetPadding(BottomSheetPadding bottomSheetPadding) {

    }
}
