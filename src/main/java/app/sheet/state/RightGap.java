package app.sheet.state;

/** Holds the bottom sheet whose window insets a listener hands on; BottomSheetRightGap is the one kind. */
public interface RightGap {
}
