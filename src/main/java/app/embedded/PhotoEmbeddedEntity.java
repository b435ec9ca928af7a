/*
 * Pairs a photo URL with its thumbnail URL as an immutable value; both must be non-null at
 * construction, so hashCode and equals read them without null checks.
 */
package app.embedded;

import cb.e;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEmbeddedEntity {
    public final String thumbnailUrl;

    public final String url;

    public PhotoEmbeddedEntity(String url, String thumbnailUrl) {
        // A null url, then a null thumbnailUrl, throws before any field is set, which is what lets
        // hashCode call hashCode() on both fields directly.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    public final String toString() {
        return e.c("PhotoEmbeddedEntity(url=", this.url, ", thumbnailUrl=", this.thumbnailUrl, ")");
    }

    public final int hashCode() {
        // The url hash times 31 plus the thumbnail hash; equal instances hash equally because
        // equals compares the same two fields.
        return this.thumbnailUrl.hashCode() + (this.url.hashCode() * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoEmbeddedEntity)) {
            return false;
        }
        PhotoEmbeddedEntity photoEmbeddedEntity = (PhotoEmbeddedEntity) obj;
        if (!Intrinsics.areEqual(this.url, photoEmbeddedEntity.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnailUrl, photoEmbeddedEntity.thumbnailUrl);
    }
}
