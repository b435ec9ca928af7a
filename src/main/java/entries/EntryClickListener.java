package entries;

import android.view.View;

import java.util.Map;

/**
 * Called when a debug panel entry is clicked, with the clicked view and the entry's key and value.
 */
public interface EntryClickListener {
    void onEntryClick(View view, Map.Entry entry);
}
