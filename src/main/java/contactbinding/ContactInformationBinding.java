/*
 * Holds the views of a new customer's contact form: the constraint root plus first and last name,
 * phone and email inputs. It has no inflate or bind method, so callers build it with the
 * constructor. getRoot returns the root given there.
 */
package contactbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.privovik.squireui.inputs.SquireEmailInput;
import com.privovik.squireui.inputs.SquirePhoneInput;
import com.privovik.squireui.inputs.SquireTextInput;

/**
 * Binding of component_item_contact_information: a new customer's name, phone and email inputs.
 */
public final class ContactInformationBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final SquireEmailInput emailInput;

  public final SquireTextInput firstNameInput;

  public final SquireTextInput lastNameInput;

  public final SquirePhoneInput phoneInput;

  /**
   * Argument order differs from field order: email comes second, before the name inputs.
   */
  public ContactInformationBinding(ConstraintLayout root, SquireEmailInput emailInput, SquireTextInput firstNameInput, SquireTextInput lastNameInput, SquirePhoneInput phoneInput) {
    this.root = root;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
