/*
 * Reformats phone-number text as it is typed. Its digits, led by "+" and the country calling code,
 * are fed into libphonenumber's AsYouTypeFormatter, and that prefix is cut back off the result.
 * beforeTextChanged and onTextChanged only watch for edits that remove or insert a separator; such
 * an edit sets resetPending, which stops formatting until the field is empty. afterTextChanged
 * does the rewrite, keeps the cursor after the same number of digits and passes the text on to the
 * listener. formatter is null until setCountryCodeAndText runs, so that call must come before the
 * first edit.
 */
package listeners;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import phone.PhoneTextReceiver;

public final class PhoneNumberFormatWatcher implements TextWatcher {

    /**
     * True while afterTextChanged rewrites the text, so the callbacks that the rewrite triggers
     * return at once.
     */
    public boolean formatting = false;
    /**
     * The last text this watcher formatted; setCountryCodeAndText rewrites it when the country
     * changes.
     */
    public Editable editable = null;
    public com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
    
    public com.google.i18n.phonenumbers.AsYouTypeFormatter formatter;
    public int countryCode;
    /**
     * Set when an edit adds or removes a separator; formatting stays off until the text is empty.
     */
    public boolean resetPending;
    /**
     * True while setCountryCodeAndText strips separators, so that change does not set
     * resetPending.
     */
    public boolean settingCountry = false;

    /**
     * When non-null, it must be a PhoneTextReceiver, because afterTextChanged casts it to one.
     */
    public PhoneFormatListener listener;

    // Whether the country code is always prepended before formatting.
    public boolean forcePrefix;

    public PhoneNumberFormatWatcher(Context context, String initialText, int initialCountryCode) {
        this(context, initialText, initialCountryCode, true);
    }
    public PhoneNumberFormatWatcher(Context context, String initialText, int initialCountryCode, boolean forcePrefix) {
        if (initialText == null || initialText.length() == 0) {
            throw new IllegalArgumentException();
        }
        setCountryCodeAndText(initialCountryCode, initialText);
        this.forcePrefix = forcePrefix;
    }

    public PhoneNumberFormatWatcher() {
        forcePrefix = true;
    }

    public void setCountryCodeAndText(int newCountryCode, String text) {
        countryCode = newCountryCode;
        // text goes to getAsYouTypeFormatter, which takes it as a region code; countryCode alone
        // drives the prefix.
        formatter = phoneUtil.getAsYouTypeFormatter(text);
        formatter.clear();

        if (editable != null) {
            // If a field has already been edited, its text is cut to digits only. The
            // afterTextChanged call that follows formats it again with the new country code,
            // unless resetPending is set.
            settingCountry = true;
            String formatted = com.google.i18n.phonenumbers.PhoneNumberUtil.normalizeDigitsOnly(editable);
            editable.replace(0, editable.length(), formatted, 0, formatted.length());
            settingCountry = false;
        }
    }

    /**
     * With countryCode 1 and forcePrefix, "2025550123" is fed as "+12025550123". The "+1" and one
     * following space are then cut from the result. Only the output of the last formatter.inputDigit call
     * is kept.
     */
    public String formatNumber(CharSequence s) {
        formatter.clear();
        String formatted = null;
        char lastNonSeparator = 0;
        String countryCodeStr = "+" + countryCode;
        // Without forcePrefix, text that is empty or starts with '0' is fed as typed, with no
        // country code.
        if (forcePrefix || (s.length() > 0 && s.charAt(0) != '0')) {
            s = countryCodeStr + s;
        }
        int len = s.length();
        for (int i = 0; i < len; i++) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0) {
                    formatted = formatter.inputDigit(lastNonSeparator);
                }
                lastNonSeparator = c;
            }
        }
        if (lastNonSeparator != 0) {
            formatted = formatter.inputDigit(lastNonSeparator);
        }

        formatted = formatted == null ? "" : formatted.trim();
        // That unprefixed case is returned as the formatter gave it, since there is no code to
        // cut.
        if (!forcePrefix && s.length() > 0 && s.charAt(0) == '0') {
            return formatted;
        }

        // A result no longer than the prefix, such as "+1" alone, holds no national digits, so it
        // becomes empty.
        if (formatted.length() > countryCodeStr.length()) {
            if (formatted.charAt(countryCodeStr.length()) == ' ') {
                formatted = formatted.substring(countryCodeStr.length() + 1);
            } else {
                formatted = formatted.substring(countryCodeStr.length());
            }
        } else {
            formatted = "";
        }
        return TextUtils.isEmpty(formatted) ? "" : formatted;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // A pure insertion (count 0) has nothing removed to check.
        if (formatting || resetPending || count <= 0) {
            return;
        }
        // Removing a separator suspends formatting until the field is empty again.
        boolean hasSeparator = false;
        for (int i = start; i < start + count; i++) {
            if (!PhoneNumberUtils.isNonSeparator(sequence.charAt(i))) {
                hasSeparator = true;
                break;
            }
        }
        if (hasSeparator) {
            if (!settingCountry) {
                resetPending = true;
                formatter.clear();
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting || resetPending || count <= 0) {
            return;
        }
        // Inserting a separator suspends formatting until the field is empty again.
        boolean hasSeparator = false;
        for (int i = start; i < start + count; i++) {
            if (!PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                hasSeparator = true;
                break;
            }
        }
        if (hasSeparator) {
            resetPending = true;
            formatter.clear();
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (resetPending) {
            // While formatting is suspended, each edit only checks whether the field is now empty;
            // reaching zero length turns formatting back on for the next edit.
            resetPending = s.length() != 0;
            return;
        }
        if (formatting) {
            return;
        }

        int selectionStartFromEnd = Selection.getSelectionEnd(s);
        boolean atEnd = selectionStartFromEnd == s.length();

        String formatted = formatNumber(s);
        String beforeCursorToNewEnd = s.toString();
        int newCursorPos = selectionStartFromEnd;
        if (!formatted.equals(beforeCursorToNewEnd)) {
            if (!atEnd) {
                int selectedDigits = 0;
                // The cursor is mapped by digit count. With "2025550123" and the cursor after four
                // digits, selectedDigits is 4; if formatted were "202-555-0123", the scan would
                // stop at index 5, just after "202-5".
                for (int i = 0; i < s.length() && i < selectionStartFromEnd; i++) {
                    if (PhoneNumberUtils.isNonSeparator(s.charAt(i))) {
                        selectedDigits++;
                    }
                }
                newCursorPos = 0;
                int digitIndexFromStart = 0;
                for (int i = 0; i < formatted.length(); i++) {
                    if (digitIndexFromStart == selectedDigits) {
                        newCursorPos = i;
                        break;
                    }
                    if (PhoneNumberUtils.isNonSeparator(formatted.charAt(i))) {
                        digitIndexFromStart++;
                    }
                }
            } else {
                newCursorPos = formatted.length();
            }
        }

        if (!atEnd) {
            // When the cursor is not at the end, it moves left past any separators just before it,
            // but never below position 1.
            while (newCursorPos - 1 > 0 && !PhoneNumberUtils.isNonSeparator(formatted.charAt(newCursorPos - 1))) {
                newCursorPos--;
            }
        }

        try {
            // The replace fires this watcher's callbacks again; the formatting flag makes them
            // return without doing any work.
            formatting = true;
            s.replace(0, s.length(), formatted, 0, formatted.length());
            formatting = false;
            
            editable = s;
            
            Selection.setSelection(s, newCursorPos);
            
            if (listener != null) {
                ((PhoneTextReceiver) listener).appendText(this.editable.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PhoneFormatListener {
    }
}
