/*
 * Copies the edit-email feature state's active flag, email error and email into the screen's
 * EditEmailState, through one instance created when the class loads.
 */
package app.email.mappers;

import app.editemail.EditEmailViewModel;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EditEmailStateToViewStateMapper implements Function1 {
  public static final EditEmailStateToViewStateMapper INSTANCE;

  @Override
  public final Object invoke(Object state_) {
    EditEmailFeature.State state = (EditEmailFeature.State)state_;
    Intrinsics.checkNotNullParameter(state, "state");
    // No value is transformed; the view state takes them in the order active, error, email.
    return new EditEmailViewModel.EditEmailState(state.isActive(), state.getEmailError(), state.getEmail());
  }

  static {
    EditEmailStateToViewStateMapper instance = new EditEmailStateToViewStateMapper();
    INSTANCE = instance;
  }
}
