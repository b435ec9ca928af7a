/*
 * Shows a search field above a list of countries and reports the chosen country through
 * selectedListener, whether picked in the list, looked up by ISO or phone code, or detected from
 * the SIM or locale. The init block builds both children and wires a CountryListAdapter to the
 * fixed countries list; each edit of the search field runs the adapter's filter and then notifies
 * searchChangeListener. animateHeight animates from the current height to the measured full height
 * or to zero, and ExpandAnimationListener asks for the expanded widget to be brought on screen
 * when it ends.
 */
package com.privovik.squireui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.privovik.SquireHobokenHair.R
import com.google.gson.internal.h_2
import logging.AppLogger
import app.pickers.CountryItem
import app.pickers.CountryListAdapter
import app.pickers.SelectCountryHeightUpdater
import app.pickers.SpacingItemDecoration

public class SelectCountryWidget @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attr, defStyle, defStyleRes) {

    public var selectedListener: OnCountrySelectedListener? = null
    /**
     * Lookups scan this list in order with find, so where two entries share a code the earlier
     * entry wins.
     */
    private val countries = listOf(
        CountryItem(R.drawable.flag_united_states_of_america, "1", "USA", "US"),
        CountryItem(R.drawable.flag_argentina, "54", "Argentina", "AR"),
        CountryItem(R.drawable.flag_australia, "61", "Australia", "AU"),
        CountryItem(R.drawable.flag_brazil, "55", "Brazil", "BR"),
        CountryItem(R.drawable.flag_canada, "1", "Canada", "CA"),
        CountryItem(R.drawable.flag_china, "86", "China", "CN"),
        CountryItem(R.drawable.flag_denmark, "45", "Denmark", "DK"),
        CountryItem(R.drawable.flag_france, "33", "France", "FR"),
        CountryItem(R.drawable.flag_germany, "49", "Germany", "DE"),
        CountryItem(R.drawable.flag_ghana, "233", "Ghana", "GH"),
        CountryItem(R.drawable.flag_ireland, "353", "Ireland", "IE"),
        CountryItem(R.drawable.flag_italy, "39", "Italy", "IT"),
        CountryItem(R.drawable.flag_japan, "81", "Japan", "JP"),
        CountryItem(R.drawable.flag_lebanon, "961", "Lebanon", "LB"),
        CountryItem(R.drawable.flag_malta, "356", "Malta", "MT"),
        CountryItem(R.drawable.flag_mexico, "52", "Mexico", "MX"),
        CountryItem(R.drawable.flag_netherlands, "31", "Netherlands", "NL"),
        CountryItem(R.drawable.flag_new_zealand, "64", "New Zealand", "NZ"),
        CountryItem(R.drawable.flag_russian_federation, "7", "Russia", "RU"),
        CountryItem(R.drawable.flag_spain, "34", "Spain", "ES"),
        CountryItem(R.drawable.flag_sweden, "46", "Sweden", "SE"),
        CountryItem(R.drawable.flag_switzerland, "41", "Switzerland", "CH"),
        CountryItem(R.drawable.flag_ukraine, "380", "Ukraine", "UA"),
        CountryItem(R.drawable.flag_united_kingdom, "44", "United Kingdom", "GB")
    )
    public val search: TextView
    public val countriesList: ConstrainedHeightRecyclerView

    public var maxHeight: Int
        get() = 0
        set(value) {
            countriesList.maxHeight = value
        }

    public var searchChangeListener: OnSearchChangeListener?
        get() = null
        set(value) {}

    init {
        orientation = VERTICAL

        // Added first, so in this vertical layout the search field sits above the list.
        search = AppCompatEditText(context)
        search.setBackground(null)
        search.setSingleLine()
        search.setHint(R.string.select_country_search_hint)
        search.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
        val padding = h_2.h(16, resources)
        search.compoundDrawablePadding = padding
        search.setPadding(padding, padding, padding, padding)
        addView(search)

        // The list is built with this widget's attributes and default style as well.
        countriesList = ConstrainedHeightRecyclerView(context, attr, defStyle)
        countriesList.layoutManager = LinearLayoutManager(context)
        countriesList.addItemDecoration(SpacingItemDecoration(h_2.h(1, resources)))
        // The adapter's listener reads selectedListener at the moment of a pick, so a listener
        // assigned after construction still receives list selections.
        val adapter = CountryListAdapter(object : OnCountrySelectedListener {
            override fun onCountrySelected(country: CountryItem) {
                selectedListener?.onCountrySelected(country)
            }
        })
        countriesList.setAdapter(adapter)
        // Countries are handed over after the adapter is attached; the text watcher is registered
        // last, once the adapter it filters holds data.
        adapter.setCountries(countries)
        addView(countriesList)
        search.addTextChangedListener(SearchTextWatcher(adapter, this))
    }

    public fun animateHeight(expand: Boolean, callback: (() -> Unit)?) {
        val start = height
        val end: Int
        if (expand) {
            // Measures with the current width as an upper bound and no height limit, so
            // measuredHeight becomes the full natural height of the search field plus list.
            measure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            end = measuredHeight
        } else {
            end = 0
        }

        val animator = ValueAnimator.ofInt(start, end)
        animator.setDuration(300)
        animator.addUpdateListener(SelectCountryHeightUpdater(animator, this))
        animator.start()
        // Example: expanding from a height of 0 to a measured 600 animates 0 to 600 over 300 ms,
        // and the listener receives 600 as end.
        animator.addListener(ExpandAnimationListener(callback, expand, this, end))
    }

    public fun selectByIsoCode(isoCode: String): Boolean {
        // The comparison ignores case, so an input of "gb" matches a stored "GB"; the returned
        // Boolean tells detectCountry whether to stop.
        val flag = countries.find { it.isoCode.equals(isoCode, true) }
        flag?.let { selectedListener?.onCountrySelected(flag) }
        return flag != null
    }

    public fun selectByPhoneCode(phoneCode: String) {
        // Every plus sign is removed before an exact match, so "+44" is compared as "44"; no match
        // means no callback.
        val code = phoneCode.replace("+", "")
        val flag = countries.find { it.phoneCode == code }
        flag?.let { selectedListener?.onCountrySelected(flag) }
    }

    // Uses the SIM country, then the device locale, and falls back to the US
    public fun detectCountry() {
        // An exception from the telephony lookup is logged and treated like a missing value, and
        // an empty SIM country is discarded too, so both fall through to the device's first
        // locale.
        val code = try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE)
                as TelephonyManager
            telephonyManager.simCountryIso
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }?.takeIf { it.isNotEmpty() }
            ?: try {
                context.resources.configuration.locales[0].country
            } catch (e: Exception) {
                AppLogger.e(e)
                null
            }

        // Returns only when the detected code matched an entry; a code outside the list, or no
        // code at all, continues to the US default.
        code?.let { if (selectByIsoCode(code)) return }

        selectByIsoCode("US")
    }

    // Keeps scrolling parents from taking touches away from the list
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Sent on every touch that reaches this widget, before the normal interception decision.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Applies the same visibility to the list directly as well as to the container.
        countriesList.visibility = visibility
    }

    /**
     * Carries what the end of the animation needs: the caller's callback, the direction, and the
     * final height used as the bottom of the rectangle to show.
     */
    private class ExpandAnimationListener(
        private val callback: (() -> Unit)?,
        private val expand: Boolean,
        private val widget: SelectCountryWidget,
        private val end: Int
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The caller's callback runs before the on-screen request, and that request is made
            // only after expanding.
            callback?.invoke()
            // Example: with end 600, which already includes the search field, the requested
            // rectangle is 600 px tall from the top.
            if (expand) widget.requestRectangleOnScreen(
                Rect(0, 0, widget.width, end),
                false
            )
        }
    }

    private class SearchTextWatcher(
        private val adapter: CountryListAdapter,
        private val widget: SelectCountryWidget
    ) : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            // A new filter is created for each edit and given the full current text.
            adapter.CountryFilter().filter(text)
            widget.searchChangeListener?.onSearchChanged()
        }

        /**
         * Only the finished text matters, so the before and during callbacks do nothing.
         */
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    public interface OnCountrySelectedListener {
        public fun onCountrySelected(country: CountryItem)
    }

    public interface OnSearchChangeListener {
        public fun onSearchChanged()
    }
}
