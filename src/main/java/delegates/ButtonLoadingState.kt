package delegates

/** What a screen's top-right corner shows: its button, a loader, or the finished state. */
enum class ButtonLoadingState { NORMAL, LOADING, DONE }
