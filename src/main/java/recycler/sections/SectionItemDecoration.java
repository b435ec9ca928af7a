package recycler.sections;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import recycler.section.SectionItem;

/**
 * A list decoration for one kind of section item: it is handed each row's item of its kind and
 * adds that item's offsets. Sizes are worked out once per item and kept.
 */
public abstract class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final HashMap<SectionItem, Integer> sizes = new HashMap<>();

    public abstract void applyItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, SectionItem item);

    /** The item's size in pixels, from size the first time it is asked for. */
    public final int offsetFor(SectionItem item, Function0<?> size) {
        Integer known = sizes.get(item);
        if (known == null) {
            known = ((Number) size.invoke()).intValue();
            sizes.put(item, known);
        }
        return known;
    }
}
