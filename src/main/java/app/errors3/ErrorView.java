/*
 * Contract for showing an error either as resolved Text or by string resource id. The nested
 * helper shows the generic error through the id path.
 */
package app.errors3;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

import org.jetbrains.annotations.NotNull;

public interface ErrorView {
    void showErrorText(@NotNull Text errorText);

    void showErrorResId(int errorResId);

    final class ErrorViewDefaults {
        public static void showGenericError(@NotNull ErrorView receiver) {
            receiver.showErrorResId(R.string.error_generic);
        }
    }
}
