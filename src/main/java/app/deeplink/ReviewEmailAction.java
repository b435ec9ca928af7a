/*
 * A single-argument action that receives an Activity and opens a review email through
 * EmailCreator. The app name comes from the activity's string resources. The address, subject and
 * body are resource texts, and the body is filled with the app name, a fixed build label and the
 * version given to the constructor. It returns Unit because it fulfils the Kotlin Function1
 * contract.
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

public final class ReviewEmailAction extends Lambda implements Function1 {
    public final String version;
    public final EmailCreator emailCreator;

    @Override
    public final Object invoke(Object o) {
        // A non-Activity argument fails here with a ClassCastException before any email is built.
        Context activity = (Activity) o;
        String appName = activity.getString(com.privovik.SquireHobokenHair.R.string.name);
        Text.ResText subject = new Text.ResText(com.privovik.SquireHobokenHair.R.string.app_review_email_subject,
                null);
        Text.ResText address = new Text.ResText(com.privovik.SquireHobokenHair.R.string.app_review_email_address,
                null);
        // The arguments are passed as an ordered list, so the position of each one decides which
        // placeholder of the body resource it fills.
        Text.ResText body = new Text.ResText(com.privovik.SquireHobokenHair.R.string.app_review_email_text,
                Arrays.asList(new String[]{appName, "3.4.1-SampleBarbershop-", version}));
        emailCreator.composeEmail(address, subject, body);
        return Unit.INSTANCE;
    }

    public ReviewEmailAction(EmailCreator emailCreator, String version) {
        // An arity of 1 matches Function1. Note that the constructor takes emailCreator before
        // version, which is the reverse of the field order.
        super(1);
        this.version = version;
        this.emailCreator = emailCreator;
    }
}
