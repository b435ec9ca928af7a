/*
 * A single-argument action that receives an Activity and opens a support email through
 * EmailCreator. It uses the support address and a body filled with the app name, a fixed build
 * label and the version, and it passes no subject. It returns Unit to fulfil Function1.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;

import com.privovik.common.external.EmailCreator;
import com.privovik.resources.Text;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupportEmailAction extends Lambda implements Function1 {
    public final EmailCreator emailCreator;
    public final String version;

    @Override
    public final Object invoke(Object o) {
        Context activity = (Activity) o;
        String appName = activity.getString(com.privovik.SquireHobokenHair.R.string.name);
        // A null subject is passed on purpose here, which is the only difference in structure from
        // the review email.
        emailCreator.composeEmail(
                new Text.ResText(com.privovik.SquireHobokenHair.R.string.support_email_address, null), null,
                new Text.ResText(com.privovik.SquireHobokenHair.R.string.support_email_text,
                        Arrays.asList(new String[]{appName, "3.4.1-SampleBarbershop-", version})));
        return Unit.INSTANCE;
    }

    public SupportEmailAction(EmailCreator emailCreator, String version) {
        // An arity of 1 matches the Function1 contract that invoke implements.
        super(1);
        this.emailCreator = emailCreator;
        this.version = version;
    }
}
