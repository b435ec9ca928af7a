/*
 * Contract between the permission presenter and its screen: the view consumes ViewModels, emits
 * ViewEvents, and can be shown or hidden as an ExpandableCard.
 */
package app.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.effects.ExpandableCard

interface PermissionsView : com.badoo.ribs.core.view.RibView, ExpandableCard, io.reactivex.ObservableSource<PermissionsView.ViewEvent>, io.reactivex.functions.Consumer<PermissionsView.ViewModel> {
    data class ViewModel(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val permissionRequest: Int,
        @DrawableRes val icon: Int,
        @JvmField val permissionDenied : Boolean
    ) {
        /**
         * Returns a copy that differs only in the flag, so the base model kept in the presenter's
         * map is left unchanged.
         */
        fun withPermissionDenied(permissionDenied : Boolean) : ViewModel{
            return copy(permissionDenied = permissionDenied)
        }
    }

    sealed class ViewEvent {
        object RetryClick : ViewEvent()
        object DismissClick : ViewEvent()
        object OpenSettingsClick : ViewEvent()
    }

    fun interface ViewEventListener : com.badoo.ribs.core.view.ViewFactory<Void?, PermissionsView>
}
