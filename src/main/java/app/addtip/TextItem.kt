package app.addtip

import com.jakewharton.rxrelay2.Relay

/**
 * Run once the tip card has finished hiding: asks to close the screen.
 */
class TextItem(private val events: Relay<AddTipContract.AddTipAction>) : () -> Unit {
    override fun invoke() {
        events.accept(AddTipContract.AddTipAction.Close)
    }
}
