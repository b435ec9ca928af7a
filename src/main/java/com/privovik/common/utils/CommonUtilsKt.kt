/*
 * Kotlin extension helpers, exposed to Java under the class name CommonUtilsKt, for views, the
 * soft keyboard, ViewBinding resources, and email, phone and region checks. Keyboard calls look up
 * InputMethodManager by its service name and cast the result. The keyboard helpers come in pairs:
 * a top-level function, plus a Context extension that delegates to it. The extension is renamed
 * with @JvmName so Java sees distinct names.
 */
@file:JvmName("CommonUtilsKt")

package com.privovik.common.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.viewbinding.ViewBinding

import com.google.android.material.textview.MaterialTextView
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale
import java.util.regex.Pattern

val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
        "\\@" +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(" +
        "\\." +
        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
        ")+"
)

fun View.setAlphaClickable(enable: Boolean) {
    if (enable) {
        alpha = 1.0f
        isClickable = true
    } else {
        alpha = 0.4f
        isClickable = false
    }
}

/**
 * Sets this view first, then recurses depth-first into every descendant when the view is a
 * ViewGroup.
 */
fun View.setEnabledRecursive(enable: Boolean) {
    isEnabled = enable
    if (this is ViewGroup) {
        children.forEach {
            it.setEnabledRecursive(enable)
        }
    }
}

fun hideKeyboard(context: Context, view: View): Boolean =
    (context.getSystemService("input_method") as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)

/**
 * Parses with "US" as the default region, so numbers without a leading + are read as US numbers; a
 * parse failure returns false instead of throwing.
 */
fun String.isValidPhoneNumber(): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    return try {
        val phoneNumber = phoneUtil.parse(this, "US")
        phoneUtil.isValidNumber(phoneNumber);
    } catch (e: NumberParseException) {
        false
    }
}

fun MaterialTextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

fun showKeyboard(context: Context, view: View) {
    (context.getSystemService("input_method") as InputMethodManager)
        .showSoftInput(view, 0)
}

/** The same, asked of the context: `context.showKeyboard(view)`. */
@JvmName("showKeyboardFrom")
fun Context.showKeyboard(target: View) = showKeyboard(this, target)


fun ViewBinding.getRootContext(): Context = root.context

/** The same, under the name the Java listeners call: `CommonUtilsKt.getContext(binding)`. */
fun ViewBinding.getContext(): Context = root.context

fun ViewBinding.getRootString(@StringRes stringId: Int): String = root.resources.getString(stringId)

fun ViewBinding.getFormattedRootString(@StringRes stringId: Int, vararg args: Any): String =
    root.resources.getString(stringId, *args)


/**
 * Compares the country in upper case, so only those four codes return false and any other code,
 * including an empty one, returns true.
 */
fun Locale.isRegionExcluded(): Boolean {
    return when (country.uppercase(Locale.ENGLISH)) {
        "MM" -> false
        "LR" -> false
        "US" -> false
        "GB" -> false
        else -> true
    }
}

/**
 * Null or empty returns false before matching; matches() requires the whole string to fit the
 * pattern.
 */
fun String?.isValidEmail(): Boolean = !isNullOrEmpty() && EMAIL_PATTERN.matcher(this).matches()

fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.setVisibilityInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View.setVisibilityGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("hideKeyboardFrom")
fun Context.hideKeyboard(view: View): Boolean = hideKeyboard(this, view)
