/*
 * Callback that receives one LocationSearchResult to handle.
 */
package app.booking.chooselocation2;

public interface ItemEventHandler {
    void handle(LocationSearchResult locationSearchResult);
}
