/*
 * Takes any edit-email feature news and returns null, so no news is passed on; only a wrongly
 * typed or null argument fails, through the cast or the check.
 */
package app.email.mappers;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DiscardEditEmailNewsFunction implements Function1 {
  public static final DiscardEditEmailNewsFunction INSTANCE = new DiscardEditEmailNewsFunction();

  @Override
  public final Object invoke(Object news) {
    Intrinsics.checkNotNullParameter((EditEmailFeature.News)news, "news");
    return null;
  }
}
