package app.time

/** The app's source of the current time. */
interface Clock

/** The device's clock. */
class SystemClock : Clock
