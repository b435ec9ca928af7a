/*
 * An immutable holder for one stored barber. GetBarbersByShopCallable builds one from each cursor
 * row and pairs it with that barber's photo list. Every field is a public final set once in the
 * constructor.
 */
package app.collect;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import java.time.LocalDateTime;

/**
 * A row of the barbers table. The name and photo are embedded: they take the firstName/lastName
 * and url/thumbnailUrl columns.
 */
public final class Barber {
    public final String id;
    public final String shopId;
    public final int order;
    public final String instagramNickName;
    /**
     * Null when the stored column is null. Otherwise it comes from epoch milliseconds read at the
     * UTC offset.
     */
    public final LocalDateTime nextAvailableTime;
    /**
     * The boolean flags are stored as integers in the table, and any nonzero value reads as true.
     */
    public final boolean requiresPasscode;
    public final boolean allowMultipleServices;
    public final int advanceCancelMinutes;
    public final int advanceBookDays;
    public final boolean tipEnabled;
    public final boolean canCustomerCancel;
    public final boolean bookNoPay;
    /**
     * Null only when both firstName and lastName are null. If just one of them is null, the entity
     * is still built and holds that null.
     */
    public final NameEmbeddedEntity name;
    /**
     * Null only when both url and thumbnailUrl are null, which matches how the name is handled.
     */
    public final PhotoEmbeddedEntity photo;

    public Barber(String id, String shopId, int order, String instagramNickName, LocalDateTime nextAvailableTime, boolean requiresPasscode, boolean allowMultipleServices, int advanceCancelMinutes, int advanceBookDays, boolean tipEnabled, boolean canCustomerCancel, boolean bookNoPay, NameEmbeddedEntity name, PhotoEmbeddedEntity photo) {
        this.id = id;
        this.shopId = shopId;
        this.order = order;
        this.instagramNickName = instagramNickName;
        this.nextAvailableTime = nextAvailableTime;
        this.requiresPasscode = requiresPasscode;
        this.allowMultipleServices = allowMultipleServices;
        this.advanceCancelMinutes = advanceCancelMinutes;
        this.advanceBookDays = advanceBookDays;
        this.tipEnabled = tipEnabled;
        this.canCustomerCancel = canCustomerCancel;
        this.bookNoPay = bookNoPay;
        this.name = name;
        this.photo = photo;
    }
}
