/*
 * Turns the edit-email screen's Activate action into an ActivateWish that carries the same active
 * flag; it is the only action handled.
 */
package app.email.mappers;

import app.editemail.EditEmailContract;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EmailInputToEventMapper implements Function1 {
  public static final EmailInputToEventMapper INSTANCE = new EmailInputToEventMapper();

  @Override
  public final Object invoke(Object input) {
    EditEmailFeature.Wish wish;
    Intrinsics.checkNotNullParameter((EditEmailContract.Action)input, "input");
    if ((EditEmailContract.Action)input instanceof EditEmailContract.Action.Activate) {
      wish = new EditEmailFeature.Wish.ActivateWish(((EditEmailContract.Action.Activate)input).active);
    } else {
      // Any other Action subtype throws NoWhenBranchMatchedException, so adding an action to the
      // contract needs a branch here too.
      throw new NoWhenBranchMatchedException();
    }

    return wish;
  }
}
