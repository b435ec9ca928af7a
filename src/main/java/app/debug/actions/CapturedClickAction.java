/*
 * Holds two untyped references that each callback casts to its own types, so an instance can only
 * serve the callback it was built for; a mismatch fails with ClassCastException.
 */
package app.debug.actions;

import android.app.Activity;
import android.view.View;

import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squireui.inputs.SquirePhoneInput;

import java.util.Map;

import bindings.PhoneInputBinding;
import debugmenu.ClickAction;
import listeners.PhoneNumberFormatWatcher;
import phones.PhoneNumber;

public final class CapturedClickAction implements ClickAction, PhoneNumberFormatWatcher.PhoneFormatListener {
    public final Object owner;
    public final Object argument;

    public CapturedClickAction(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view, Map.Entry entry) {
        // On the click path, owner must be a DebugPagesProvider and argument an Activity; the
        // cache is cleared before the toast confirms it.
        DebugPagesProvider provider = (DebugPagesProvider) this.owner;
        Activity activity = (Activity) this.argument;
        provider.cacheStorage.clear();
        provider.showToast(activity, "Cache cleared!");
    }

    public final void appendText(String str) {
        SquirePhoneInput input = (SquirePhoneInput) this.owner;
        PhoneInputBinding binding = (PhoneInputBinding) this.argument;
        int defaultValue = SquirePhoneInput.DEFAULT_VALUE;
        // On the phone path, the edit text's current contents with str appended are converted,
        // stored on the input, and then passed to onPhoneChanged.
        PhoneNumber phoneNumber = input.phoneNumber = androidx.activity.n_2.L(binding.editText.getText() + str);
        input.onPhoneChanged.invoke(phoneNumber);
    }

}
