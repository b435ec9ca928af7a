/*
 * Opens the stored URL from the given activity. It parses the URL into a Uri and starts an
 * ACTION_VIEW intent, so the system picks an app to handle it. The activity, the helper's parser
 * and the URL must all be non-null.
 */
package booking.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privovik.squire.ribs.booking_flow.booking.tools.LocationBookingHelper;
import com.privovik.squire.ribs.booking_flow.booking.tools.UriParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda<Unit> implements Function1<Activity, Unit> {
  public final LocationBookingHelper helper;
  public final String url;

  public OpenUrlAction(LocationBookingHelper helper, String url) {
    super(1);
    this.helper = helper;
    this.url = url;
  }

  @Override public final Unit invoke(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    UriParser uriParser = helper.uriParser;
    String url = this.url;
    // A null url throws NullPointerException here, before the parser is read or any intent is
    // built.
    Intrinsics.checkNotNull(url);
    // fails early when the parser is missing
    uriParser.getClass();
    Uri uri = Uri.parse(url);
    Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
    // If no installed app can handle the Uri, startActivity throws ActivityNotFoundException, and
    // nothing here catches it.
    activity.startActivity(new Intent("android.intent.action.VIEW", uri));

    return Unit.INSTANCE;
  }
}
