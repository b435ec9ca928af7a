/*
 * Contract for the phone-editing RIB. Holder carries the view factory, which defaults to
 * EditPhoneViewImpl's. The Model receives phone updates through phoneLayout and emits Activate
 * actions through actions.
 */
package editphone

import com.privovik.entities.Phone
import io.reactivex.ObservableSource
import com.badoo.ribs.core.Rib
import scope.HasScope
import io.reactivex.functions.Consumer

internal interface EditPhoneContract : Rib {

	class Holder(
		@JvmField val viewFactory: EditPhoneContract2.EditPhoneDependencies = EditPhoneViewImpl.DefaultViewFactory()
	)

	interface Model : HasScope {

		val phoneLayout: Consumer<PhoneEvent>
		val actions: ObservableSource<Action>
	}

	sealed class Action {

		data class Activate(@JvmField val activate: Boolean) : Action()
	}

	sealed class PhoneEvent {

		data class PhoneUpdated(@JvmField val phone: Phone) : PhoneEvent()
	}
}
