/*
 * Immutable pairing of one gallery image with a selected flag. Two items are equal only when both
 * the image and the flag match.
 */
package profile.choosepicture;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePictureItem {
    public final boolean selected;
    public final GalleryRepository.Image image;

    public ChoosePictureItem(final boolean selected, final GalleryRepository.Image image) {
        // A null image is rejected here, which lets hashCode call image.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(image, "image");
        this.selected = selected;
        this.image = image;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChoosePictureItem)) {
            return false;
        }
        final ChoosePictureItem choosePictureItem = (ChoosePictureItem)o;
        return this.selected == choosePictureItem.selected && Intrinsics.areEqual(this.image, choosePictureItem.image);
    }

    @Override
    public final int hashCode() {
        // The flag seeds the hash as 1 or 0 before the image is mixed in. With an image hash of 5,
        // a selected item hashes to 1*31+5 = 36 and an unselected one to 5.
        int i = this.selected ? 1 : 0;
        i = i * 31 + this.image.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        return "ChoosePictureItem(selected=" + this.selected + ", image=" + this.image + ")";
    }
}
