/*
 * Supplies edit-your-info arguments to dependency injection by binding EditYourInfoArgs to the
 * fragment's argument object.
 */
package app.booking.contact;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit.data.EditYourInfoArgs;

import toothpick.config.Module;

public final class EditYourInfoModule extends Module {

    /**
     * The arguments are read once, when the module is constructed, so the binding keeps whichever
     * object the fragment returned at that moment.
     */
    public EditYourInfoModule(EditYourInfoFragment fragment) {
        // The arguments are read through the fragment's delegated property.
        bind(EditYourInfoArgs.class)
                .toInstance(fragment.getEditYourInfoArgs());
    }
}
