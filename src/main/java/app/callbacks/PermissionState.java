package app.callbacks;

public enum PermissionState {
    /**
     * User has denied permission.  All further requests should redirect to Settings view.
     */
    DENIED,
    /**
     * Not denied yet; only DENIED is routed to settings by PermissionHandler.
     */
    CAN_BE_ASKED,
    CAN_BE_ASKED_WITH_RATIONALE,
    /**
     * User has granted permission.
     */
    GRANTED,
    /**
     * This permission state is unknown.
     */
    UNKNOWN
}
