/*
 * Wires a two-step password change screen around shared relays. Every screen action enters the
 * actions relay, which the edit-password builder's input and the input-password feature's action
 * stream each filter and map on their own. A local relay, store, is handed to the edit-password
 * output consumer. Its values are merged into the feature's actions and also set the save button
 * state pushed on viewActions, which getState exposes. The left button returns the input-password
 * builder and the right button returns the edit-password builder.
 */
package app.screen.contract;

import com.privovik.SquireHobokenHair.R;
import com.privovik.resources.Text;

import app.auth.effects.ActionDispatcher;
import app.appointment.details2.AppointmentListMapper;
import app.customer2.ResultMapper2;
import app.customer2.ScreenEventConsumer;
import editprofile.EditProfileFeature;
import app.inputpassword.InputPasswordBuilder;
import app.inputpassword.PasswordFlowContract;
import app.password.EditPasswordBuilder;
import app.password.EditPasswordDependencies;
import app.splash.CursorAndMetricMapper;
import flow.ActionMapper;
import kotlin.jvm.internal.Intrinsics;
import mappers.ResultMapper;
import signinflow.ActionConsumer;
import toothpick.Scope;

public final class PhoneEditComponent implements ScreenContract {
    public final Scope scope;
    /**
     * Single entry point for screen actions. As a PublishRelay it does not replay, so a subscriber
     * attached after an action was accepted never sees it.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<EditProfileFeature.Action> actions;
    /**
     * Carries only SaveButtonEnabled values, all from the two subscriptions at the end of the
     * constructor.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<ScreenContract.ViewAction> viewActions;
    public final EditPasswordBuilder editPasswordBuilder;
    public final InputPasswordBuilder inputPasswordBuilder;

    public PhoneEditComponent(Scope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.actions = com.jakewharton.rxrelay2.PublishRelay.create();
        this.viewActions = com.jakewharton.rxrelay2.PublishRelay.create();
        // Shared by the edit-password output, the feature's action stream and the save-button
        // subscription. It must exist before the two anonymous objects below capture it.
        final com.jakewharton.rxrelay2.PublishRelay<String> store = com.jakewharton.rxrelay2.PublishRelay.create();
        EditPasswordDependencies editPasswordDependencies = new EditPasswordDependencies() {
            @Override
            public final io.reactivex.internal.operators.observable.ObservableMap input() {
                // Each call builds a fresh filtered and mapped chain over actions; nothing is
                // cached.
                return new io.reactivex.internal.operators.observable.ObservableMap<>(new io.reactivex.internal.operators.observable.ObservableFilter<>(PhoneEditComponent.this.actions, new CursorAndMetricMapper(1)), new ResultMapper2(8));
            }

            @Override
            public final ActionConsumer output() {
                return new ActionConsumer(store, 6);
            }
        };
        PasswordFlowContract.Feature feature = new PasswordFlowContract.Feature() {
            @Override
            public final Scope getScope() {
                return PhoneEditComponent.this.scope;
            }

            @Override
            public final io.reactivex.ObservableSource<PasswordFlowContract.Action> actions() {
                // Merges two independent sources, so values from store and filtered screen actions
                // can arrive in any order.
                return io.reactivex.Observable.merge(new io.reactivex.internal.operators.observable.ObservableMap<>(store, new ResultMapper(7)), new io.reactivex.internal.operators.observable.ObservableMap<>(new io.reactivex.internal.operators.observable.ObservableFilter<>(PhoneEditComponent.this.actions, new ActionMapper()), new AppointmentListMapper(3)));
            }

            @Override
            public final io.reactivex.functions.Consumer<PasswordFlowContract.Event2> events() {
                // The component itself is passed, so the consumer can reach its relays when an
                // event arrives.
                return (io.reactivex.functions.Consumer) new ScreenEventConsumer(PhoneEditComponent.this, 7);
            }
        };
        this.editPasswordBuilder = new EditPasswordBuilder(editPasswordDependencies);
        this.inputPasswordBuilder = new InputPasswordBuilder(feature, true);
        // Continue takes a current password typed; the second step's Save waits for a strong new one
        // (ScreenEventConsumer), and back on the first step Continue takes the current one again. The same text
        // set again (a masked field turned off when its step ends) changes nothing.
        final String[] current = {""};
        // For example, "abc" emits true and "" emits false.
        store.distinctUntilChanged().subscribe(password -> viewActions.accept(new ScreenContract.ViewAction.SaveButtonEnabled(!(current[0] = password).isEmpty())));
        // Deactivating the first step always disables saving, whatever text was recorded last.
        actions.ofType(EditProfileFeature.Action.ActivateFirstStep.class).subscribe(step ->
                viewActions.accept(new ScreenContract.ViewAction.SaveButtonEnabled(step.getActivate() && !current[0].isEmpty())));
    }


    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getState() {
        return this.viewActions;
    }

    @Override
    public final io.reactivex.functions.Consumer<? super EditProfileFeature.Action> getActions() {
        return new ActionDispatcher(this, 7);
    }


    @Override
    public final Text.ResText getTitle() {
        return new Text.ResText(R.string.button_continue, null);
    }

    @Override
    public final Text.ResText getSubtitle() {
        return new Text.ResText(R.string.action_save, null);
    }

    @Override
    public final com.badoo.ribs.builder.Builder getLeftButton() {
        return this.inputPasswordBuilder;
    }

    @Override
    public final com.badoo.ribs.builder.Builder getRightButton() {
        return this.editPasswordBuilder;
    }
}
