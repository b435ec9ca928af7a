/*
 * Wraps SquireCardInput.findPostalCodeEditText as a one-argument Kotlin function. A ViewGroup is
 * searched for the postal code field, any other view gives null, and a null argument fails the
 * parameter check.
 */
package listeners;

import android.view.View;
import android.view.ViewGroup;

import com.privovik.squireui.inputs.SquireCardInput;

public final class FindPostalCodeEditTextFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SquireCardInput cardInput;

    public FindPostalCodeEditTextFunction(SquireCardInput squireCardInput) {
        super(1);
        this.cardInput = squireCardInput;
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof ViewGroup ? SquireCardInput.findPostalCodeEditText(cardInput, (ViewGroup) it) : null;
    }
}
