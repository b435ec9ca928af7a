// Stand-in for the 1.x calendar view's Size (com.kizitonwose.calendarview.utils, JitPack only): a day cell's size in pixels.
package com.kizitonwose.calendarview.utils

data class Size(val width: Int, val height: Int)
