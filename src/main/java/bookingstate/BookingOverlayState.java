/*
 * Two states, NoOverlay and HasOverlay, carried by OverlayStateFlow.
 */
package bookingstate;

public enum BookingOverlayState {
    NoOverlay,
    HasOverlay
}
