/*
 * Immutable value holding what a placement measures against: the parent's height, the top and
 * bottom system insets, the space reserved at the bottom, and the child's wrap-content height.
 * Equality, hashing and the text form all cover these five values, so equal instances hash alike.
 */
package app.layout.measure;


public final class LayoutInfo {
    public final int bottomReservedSpace;
    public final int childWrapContentHeight;
    public final int parentHeight;
    public final int systemInsetsBottom;
    public final int systemInsetsTop;

    /**
     * Parameter order is parent height, top inset, bottom inset, reserved space, then child
     * height, which differs from the order the fields are declared in. Callers must pass values in
     * this parameter order.
     */
    public LayoutInfo(int parentHeight, int systemInsetsTop, int systemInsetsBottom, int bottomReservedSpace, int childWrapContentHeight) {
        this.parentHeight = parentHeight;
        this.systemInsetsTop = systemInsetsTop;
        this.systemInsetsBottom = systemInsetsBottom;
        this.bottomReservedSpace = bottomReservedSpace;
        this.childWrapContentHeight = childWrapContentHeight;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutInfo)) {
            return false;
        }
        LayoutInfo layoutInfo = (LayoutInfo) obj;
        return this.parentHeight == layoutInfo.parentHeight && this.systemInsetsTop == layoutInfo.systemInsetsTop && this.systemInsetsBottom == layoutInfo.systemInsetsBottom && this.bottomReservedSpace == layoutInfo.bottomReservedSpace && this.childWrapContentHeight == layoutInfo.childWrapContentHeight;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so this is a plain 31-multiplier fold. The
        // sum may overflow and wrap, which is acceptable for a hash.
        return (((Integer.hashCode(this.parentHeight) * 31 + this.systemInsetsTop) * 31 + this.systemInsetsBottom) * 31 + this.bottomReservedSpace) * 31 + Integer.hashCode(this.childWrapContentHeight);
    }

    public String toString() {
        int parentHeight = this.parentHeight;
        int systemInsetsTop = this.systemInsetsTop;
        int systemInsetsBottom = this.systemInsetsBottom;
        int bottomReservedSpace = this.bottomReservedSpace;
        int childWrapContentHeight = this.childWrapContentHeight;
        StringBuilder sbE = new StringBuilder("LayoutInfo(parentHeight=").append(parentHeight).append(", systemInsetsTop=").append(systemInsetsTop).append(", systemInsetsBottom=");
        sbE.append(systemInsetsBottom).append(", bottomReservedSpace=").append(bottomReservedSpace).append(", childWrapContentHeight=");
        return sbE.append(childWrapContentHeight).append(")").toString();
    }
}
