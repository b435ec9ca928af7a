/*
 * Runs a two-step profile editing flow as an MVICore ActorReducerFeature. WishHandler turns each
 * Wish into zero, one or two Effects. StateReducer applies each Effect to State, and ActionMapper
 * turns each Effect into an Action or nothing. State holds the current step, the two step texts,
 * keyboard visibility and whether saving is enabled. Effects are chained with concatWith, so their
 * order decides which step a PerformStep action reports.
 */
package editprofile

import com.privovik.resources.Text
import io.reactivex.Observable
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.internal.operators.observable.ObservableEmpty

/**
 * The feature starts on step 1 with the keyboard hidden and saving disabled, and keeps the two
 * texts in the order given.
 */
class EditProfileFeature(firstStepText: Text, secondStepText: Text) :
    ActorReducerFeature<EditProfileFeature.Wish, EditProfileFeature.Effect, EditProfileFeature.State, EditProfileFeature.Action>(
    State(
        texts = listOf(firstStepText, secondStepText)
    ),
    EmptyInitialEffect(),
    WishHandler(),
    StateReducer(),
    ActionMapper()
) {
    /**
     * The reducer only ever sets currentStep to the fixed values 1 or 2, never increments it, so
     * repeated effects cannot push it out of that range.
     */
    data class State(
        @JvmField val currentStep: Int = 1,
        @JvmField val texts: List<Text>,
        @JvmField val isKeyboardVisible: Boolean = false,
        @JvmField val saveButtonEnabled: Boolean = false
    )

    sealed class Wish {
        object Idle : Wish()
        object HideSecondStep : Wish()
        object NextStep : Wish()
        data class UpdateKeyboardState(val isVisible: Boolean) : Wish()
        data class UpdateSaveButtonEnabledState(val enabled: Boolean) : Wish()

        // The names the container view's buttons send these under.
        companion object {
            /**
             * These are the same objects as Idle, HideSecondStep and NextStep, so the when
             * branches for those wishes also handle these names.
             */
            val Dismiss: Wish = Idle
            val StepBack: Wish = HideSecondStep
            val Save: Wish = NextStep
        }
    }

    sealed class Effect {
        object HideSecondStepEffect : Effect()
            object MoveToNextStep : Effect()
        object PerformAction : Effect()
        data class UpdateKeyboardState(val isVisible: Boolean) : Effect()
        data class UpdateSaveButtonEnabledState(val enabled: Boolean) : Effect()
    }

    sealed class Action {
        object NoAction : Action()
        data class PerformStep(@JvmField val step: Int) : Action()
        data class ActivateFirstStep(val activate: Boolean) : Action()
    }

    // Emits no wishes on start.
    class EmptyInitialEffect : () -> Observable<Wish> {
        override fun invoke(): Observable<Wish> = Observable.empty()
    }

    class WishHandler : (State, Wish) -> Observable<out Effect> {
        override fun invoke(state: State, wish: Wish): Observable<out Effect> {
            return when (wish) {
                is Wish.Idle -> {
                    Observable.empty()
                }
                is Wish.NextStep -> {
                    // Below step 2 PerformAction reports the step the action was taken on, then
                    // the step advances. On step 2 only PerformAction is emitted, so currentStep
                    // never goes past 2.
                    if (state.currentStep < 2) {
                        // The cast widens the first Observable to Effect so that concatWith can
                        // accept a different Effect subtype.
                        Observable.just(Effect.PerformAction as Effect).concatWith(Observable.just(Effect.MoveToNextStep))
                    } else {
                        Observable.just(Effect.PerformAction)
                    }
                }
                is Wish.HideSecondStep -> {
                    // The reset is emitted before PerformAction, so the action sees step 1. For
                    // example, from step 2 the state becomes step 1, ActivateFirstStep(true)
                    // follows, and then PerformStep(1).
                    Observable.just(Effect.HideSecondStepEffect as Effect).concatWith(Observable.just(Effect.PerformAction))
                }
                is Wish.UpdateKeyboardState -> {
                    Observable.just(Effect.UpdateKeyboardState(wish.isVisible))
                }
                is Wish.UpdateSaveButtonEnabledState -> {
                    Observable.just(Effect.UpdateSaveButtonEnabledState(wish.enabled))
                }
            }
        }
    }

    class StateReducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            return when (effect) {
                is Effect.PerformAction -> {
                    // PerformAction leaves state untouched; it exists only so ActionMapper can
                    // emit PerformStep.
                    state
                }
                is Effect.MoveToNextStep -> {
                    // The step is set to 2 rather than incremented, so a repeated MoveToNextStep
                    // still leaves it at 2.
                    state.copy(currentStep = 2)
                }
                is Effect.HideSecondStepEffect -> {
                    state.copy(currentStep = 1)
                }
                is Effect.UpdateKeyboardState -> {
                    state.copy(isKeyboardVisible = effect.isVisible)
                }
                is Effect.UpdateSaveButtonEnabledState -> {
                    state.copy(saveButtonEnabled = effect.enabled)
                }
            }
        }
    }

    class ActionMapper : (Wish, Effect, State) -> Action? {
        override fun invoke(wish: Wish, effect: Effect, state: State): Action? {
            // Keyboard and save-button effects fall to the else branch and yield null, so they
            // produce no Action.
            return when (effect) {
                is Effect.PerformAction -> {
                    // The step comes from the state passed in, so it reflects any effect already
                    // reduced in the same chain.
                    Action.PerformStep(state.currentStep)
                }
                is Effect.MoveToNextStep -> {
                    Action.ActivateFirstStep(false)
                }
                is Effect.HideSecondStepEffect -> {
                    Action.ActivateFirstStep(true)
                }
                else -> {
                    null
                }
            }
        }
    }
}
