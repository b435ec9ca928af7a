package app.booking.chooselocation2

import app.errors.Lce
import com.privovik.squire.data.features.shops.Shop
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shops of the choose-location screen as they load; starts loading. (Kotlin form of
 * ChooseLocationStateFlow.java.)
 */
class ChooseLocationStateFlow(
    val state: MutableStateFlow<Lce<List<Shop>>> = MutableStateFlow(Lce(null, null, true)),
) : MutableStateFlow<Lce<List<Shop>>> by state {
    fun updateState(lce: Lce<List<Shop>>) {
        state.value = lce
    }
}

/**
 * Inputs from the parent flow to the choose-location screen; no replay, so an input sent while
 * nobody collects is lost. (Kotlin form of ChooseLocationEventFlow.java.)
 */
class ChooseLocationEventFlow(
    val sharedFlow: MutableSharedFlow<ChooseLocationEvent> = MutableSharedFlow(),
) : MutableSharedFlow<ChooseLocationEvent> by sharedFlow
