package app.bottomsheet;

/**
 * Three mutually exclusive results of inspecting sheet content for scrolling and inputs.
 */
public enum ScrollContentState {
    /**
     * When we detect that a scroll can happen
     */
    HasScrollingContent,

    /**
     * When we detect neither vertically scrolling content nor inputs.
     */
    HasNoScrollingContentAndNoInput,

    /**
     * When we detect no scrolling content but inputs.
     */
    HasNoScrollingContentAndHasInput,
}
