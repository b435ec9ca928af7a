package editphone

import com.privovik.entities.Phone
import profile.ProfileState
import com.badoo.ribs.core.Rib
import scope.HasScope
import store.Mutable

internal interface EditPhoneContract : Rib {

	/**
	 * Supplies the view factory; it defaults to EditPhoneViewImpl.DefaultViewFactory, and callers
	 * may pass another.
	 */
	class Holder(
		val viewFactory: EditPhoneViewInflater.EditPhoneDependencies = EditPhoneViewImpl.DefaultViewFactory()
	)

	interface Model : HasScope {

		val phoneLayout: Mutable
		val actions: ProfileState
	}

	sealed class Action {

		data class Activate(val activate: Boolean) : Action()
	}

	sealed class PhoneEvent {

		data class PhoneUpdated(val phone: Phone) : PhoneEvent()
	}
}
