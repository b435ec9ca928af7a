package app.embedded;

import cb.e;

import wy.j_2;

/**
 * Equality and hash cover both url and thumbnailUrl.
 */
public final class PhotoEmbeddedEntity {
    public final String thumbnailUrl;

    public final String url;

    public PhotoEmbeddedEntity(String url, String thumbnailUrl) {
        j_2.f(url, "url");
        j_2.f(thumbnailUrl, "thumbnailUrl");
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
    }

    public final String toString() {
        return e.c("PhotoEmbeddedEntity(url=", this.url, ", thumbnailUrl=", this.thumbnailUrl, ")");
    }

    /**
     * Calls hashCode on both fields directly, so a null field throws here. Example: url "a",
     * thumbnail "b" gives 97 * 31 + 98 = 3105.
     */
    public final int hashCode() {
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
        if (!j_2.a(this.url, photoEmbeddedEntity.url)) {
            return false;
        }
        return j_2.a(this.thumbnailUrl, photoEmbeddedEntity.thumbnailUrl);
    }
}
