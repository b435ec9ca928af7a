/*
 * Zero-argument Kotlin function that gives the verification screen its disabled secondary font
 * colour list. It reads both the resources and the theme from the root view of the screen's
 * binding. The result is typed as Object, so callers must cast it to ColorStateList.
 */
package app.signin.flow;

import java.util.regex.Pattern;

import app.binding3.SignInEmailBinding;
import androidx.core.content.res.ResourcesCompat;
import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisabledFontColorProvider extends Lambda<Object> implements Function0<Object> {

  public final VerificationScreen holder;

  public DisabledFontColorProvider(VerificationScreen holder) {
    super(0);
    this.holder = holder;
  }

  /**
   * Returns the disabled secondary font colour list, resolved with the root view's theme so themed
   * values apply.
   */
  @Override public final Object invoke() {
    SignInEmailBinding binding = holder.binding;
    Pattern pattern = CommonUtilsKt.getEMAIL_PATTERN();
    // A null binding is reported here under the name "<this>", before the root view is touched.
    Intrinsics.checkNotNullParameter(binding, "<this>");
    return ResourcesCompat.getColorStateList(binding.getRoot().getResources(),
            R.color.disabled_secondary_font, binding.getRoot().getContext().getTheme());
  }
}
