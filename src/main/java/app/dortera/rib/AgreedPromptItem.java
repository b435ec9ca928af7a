/*
 * Immutable value holding a prompt's display name text and its icon image, with equality, hashing
 * and string form all built from both fields. Two items are equal only when both name and icon
 * compare equal, which keeps hashCode consistent with equals. Both fields are null-checked in the
 * constructor, so hashCode never meets a null field.
 */
package app.dortera.rib;

import com.privovik.resources.Image;
import com.privovik.resources.Text;

import kotlin.jvm.internal.Intrinsics;

public final class AgreedPromptItem {
    public final Text name;
    public final Image icon;

    public AgreedPromptItem(Text name2, Image image) {
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(image, "icon");
        this.name = name2;
        this.icon = image;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreedPromptItem)) {
            return false;
        }
        AgreedPromptItem agreedPromptItem = (AgreedPromptItem) obj;
        if (!Intrinsics.areEqual(this.name, agreedPromptItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, agreedPromptItem.icon)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31: for example name hash 2 and icon hash 5 give
        // 2*31+5 = 67, and a large result wraps on int overflow.
        return (this.name.hashCode() * 31) + this.icon.hashCode();
    }

    public String toString() {
        Text text = this.name;
        Image image = this.icon;
        StringBuilder sb = new StringBuilder("AgreedPromptItem(name=");
        sb.append(text);
        sb.append(", icon=");
        sb.append(image);
        sb.append(")");
        return sb.toString();
    }
}
