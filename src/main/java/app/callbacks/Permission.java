/*
 * Describes a permission: the key string handed to the request launcher, plus its display texts
 * and icon.
 */
package app.callbacks;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

public interface Permission {
   String getKey();
   Text.ResText getDescription();
   Text.ResText getRationale();
   Text.ResText getRationaleTitle();
   Image.ResImage getIcon();
   Text.ResText getTitle();
}
