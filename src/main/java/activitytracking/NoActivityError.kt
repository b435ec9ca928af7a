package activitytracking

/** Reported when something needed the current activity and none was shown. */
class NoActivityError : IllegalStateException("No activity is shown")
