package app.collect;

import app.embedded.PhotoEmbeddedEntity;

/**
 * A row of barbers_instagram_photos: one photo of a barber, with its caption and position.
 */
public final class MelsaVexPhoto {
    public final String barberId;
    public final PhotoEmbeddedEntity photo;
    public final String caption;
    public final int order;

    public MelsaVexPhoto(String barberId, PhotoEmbeddedEntity photo, String caption, int order) {
        this.barberId = barberId;
        this.photo = photo;
        this.caption = caption;
        this.order = order;
    }
}
