package geometry

/** A point on the screen, in window pixels. */
data class Point2(val x: Int, val y: Int)
