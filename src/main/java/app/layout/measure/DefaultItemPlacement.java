/*
 * Shared singleton placement that applies the default clamping and offset rules from
 * ItemPlacement, reserves no bottom space and reports CornerStyle.None as its sizing.
 * getBottomReserve returns 0 for whatever layout is passed.
 */
package app.layout.measure;

import app.bottomsheet.CornerStyle;

public final class DefaultItemPlacement implements ItemPlacement {
    public static final CornerStyle.None defaultSizing = CornerStyle.None.INSTANCE;
    public static final DefaultItemPlacement INSTANCE = new DefaultItemPlacement();

    @Override
    public int adjustOffset(int offset, LayoutInfo layoutInfo, LayoutInfo otherLayoutInfo) {
        return ItemPlacement.DefaultImpls.adjustOffset(this, offset, layoutInfo, otherLayoutInfo);
    }

    @Override
    public int clampHeight(LayoutInfo layoutInfo) {
        return ItemPlacement.DefaultImpls.clampHeight(layoutInfo);
    }

    @Override
    public int getBottomReserve(LayoutInfo layoutInfo) {
        return 0;
    }

    @Override
    public CornerStyle getSizing() {
        return defaultSizing;
    }
}
