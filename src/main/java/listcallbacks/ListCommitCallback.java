package listcallbacks;

import java.util.List;

import locations.LocationsView2;

/**
 * Runs when a list adapter has committed a new list. For the locations list (kind 2) it brings the
 * list back to its first shop when the shops differ from the previous list.
 */
public final class ListCommitCallback implements Runnable {
    public final Object target;
    public final int kind;
    public final List<?> previous;

    public ListCommitCallback(Object target, int kind, List<?> previous) {
        this.target = target;
        this.kind = kind;
        this.previous = previous;
    }

    @Override
    public void run() {
        if (kind == 2) {
            LocationsView2 view = (LocationsView2) target;
            if (view.binding != null && !view.adapter.getCurrentList().equals(previous)) {
                view.binding.locationsList.scrollToPosition(0);
            }
        }
    }
}
