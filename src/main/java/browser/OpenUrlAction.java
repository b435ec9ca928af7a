package browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the url in the browser (an ACTION_VIEW intent) from the given activity.
 */
public final class OpenUrlAction extends Lambda<Unit> implements Function1<Activity, Unit> {
    public final String url;

    public OpenUrlAction(String url) {
        super(1);
        this.url = url;
    }

    @Override
    public Unit invoke(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return Unit.INSTANCE;
    }
}
