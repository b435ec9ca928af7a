/*
 * Theme colour reference for the system gray 3 attribute, resolved against the current theme.
 */
package app.booking.chooseTime2;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Color;

public final class ColorTokens {

    public static final Color.ThemeColor systemGray3 = new Color.ThemeColor(R.attr.squireColorSystemGray3);
}
