/*
 * Each runtime permission the app requests is an enum constant carrying the Android permission
 * string and the resource ids of its title, description, rationale title, rationale and icon. The
 * getters that app.callbacks.Permission requires wrap these ids in new Text.ResText or
 * Image.ResImage objects on each call. LOCATION is the only constant.
 */
package app.permissions;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Image;
import com.privovik.resources.Text;

/**
 * The app's runtime permissions as the permission screens and the location effects ask for them.
 */
public enum Permission implements app.callbacks.Permission {
    /**
     * Requests fine location; its strings and drawable come from the app's R class.
     */
    LOCATION("android.permission.ACCESS_FINE_LOCATION", R.string.title_location, R.string.reasoning_locations,
            R.string.denied_locations_title, R.string.denied_locations, R.drawable.ic_location_big);

    private final String key;
    private final int title;
    private final int description;
    private final int rationaleTitle;
    private final int rationale;
    private final int icon;

    Permission(String key, int title, int description, int rationaleTitle, int rationale, int icon) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.rationaleTitle = rationaleTitle;
        this.rationale = rationale;
        this.icon = icon;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Text.ResText getTitle() {
        // Each call builds a fresh ResText from the stored id, with null as its second argument.
        return new Text.ResText(title, null);
    }

    @Override
    public Text.ResText getDescription() {
        return new Text.ResText(description, null);
    }

    @Override
    public Text.ResText getRationaleTitle() {
        return new Text.ResText(rationaleTitle, null);
    }

    @Override
    public Text.ResText getRationale() {
        return new Text.ResText(rationale, null);
    }

    @Override
    public Image.ResImage getIcon() {
        return new Image.ResImage(icon);
    }
}
