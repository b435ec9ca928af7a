/*
 * Reducer step run when the choose-service selection is replaced by a new list. It copies the
 * state with the new selection and creates one-shot selection or deselection animation events.
 * Effects are gathered in insertion order: first a toolbar title update if the selection crosses
 * between empty and non-empty, then, every time, a notify-parent effect carrying the selected
 * services.
 */
package app.booking.chooseservice;

import app.booking.functions.ToolbarInputEffects;
import app.mvu.Update;
import com.privovik.SquireHobokenHair.R;
import com.privovik.common.event.Event;
import com.privovik.common.event.ParcelableUnit;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_service.BookingChooseService;
import java.util.LinkedHashSet;
import java.util.List;

public final class ChooseServiceReducer {

    public static final ChooseServiceReducer INSTANCE = new ChooseServiceReducer();

    /**
     * Animation events are created only in multiple-choice mode with more than one service
     * offered. Example: empty selection, new list [A], three services, multiple choice.
     * animateSelection is true, the title turns Gray and the notify effect gets 750.
     */
    public static Update<BookingChooseService.State, ChooseServiceAction, BookingChooseService.Dependencies> reduce(BookingChooseService.State state, List<Service> svcList) {
        boolean oldListIsEmpty = state.getSelectedServices().isEmpty();
        boolean listIsEmpty = svcList.isEmpty();
        boolean animateSelection = oldListIsEmpty && !listIsEmpty && state.getAllowMultipleChoice() && state.getServices().size() > 1;
        boolean animateDeselection = !oldListIsEmpty && listIsEmpty && state.getAllowMultipleChoice() && state.getServices().size() > 1;

        Event event;
        if (animateSelection) {
            event = new Event<>(ParcelableUnit.INSTANCE);
        } else {
            event = state.getAnimateSelection();
        }

        Event event2;
        if (animateDeselection) {
            event2 = new Event<>(ParcelableUnit.INSTANCE);
        } else {
            event2 = state.getAnimateDeselection();
        }

        // Only the selected services and the two animation events change. Every other field is
        // carried over unchanged.
        BookingChooseService.State copy = state.copy(state.getAllowMultipleChoice(), state.getServices(), svcList, state.isServiceWidgetMeasured(), state.getCategories(), state.getCategoryFilter(), state.getWarning(), state.getLoading(), event, event2, state.getShowServiceInfo());

        LinkedHashSet set = new LinkedHashSet<>();
        // The title only changes when the selection switches between empty and non-empty
        if (oldListIsEmpty != listIsEmpty) {
            Text.ResText text = new Text.ResText(R.string.choose_service, null, 2, null);
            // Gray while anything is selected, Normal once the selection is empty again.
            BookingFlow.Toolbar.TitleColorMode colorMode = !listIsEmpty ? BookingFlow.Toolbar.TitleColorMode.Gray : BookingFlow.Toolbar.TitleColorMode.Normal;
            BookingFlow.ToolbarInput.UpdateTitle updateTitle = new BookingFlow.ToolbarInput.UpdateTitle(text, colorMode, false, 4, null);
            set.add(new ToolbarInputEffects<>(updateTitle, ChooseServiceDepsFirstGetter.INSTANCE));
        }

        List<Service> selectedServices = copy.getSelectedServices();
        // The second argument is 750 when the old selection was empty and 0 otherwise. Going from
        // [A] to [A, B] gives 0 and adds no title effect.
        set.add(new NotifyParentEffect(new ServicesAction.ServicesSelected(selectedServices), !oldListIsEmpty ? 0L : 750L));
        return new Update<>(copy, set);
    }
}
