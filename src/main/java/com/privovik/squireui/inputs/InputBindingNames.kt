package com.privovik.squireui.inputs

import android.widget.ImageView
import android.widget.TextView
import app.binding3.ContentListBinding
import app.binding3.InputRowBinding

// The inputs' names for views the shared bindings hold under others.

/** The list input's hint, which its binding holds as the title. */
internal val ContentListBinding.hint: TextView get() = title

/** The rich input's action icon. */
internal val InputRowBinding.action: ImageView get() = icon
