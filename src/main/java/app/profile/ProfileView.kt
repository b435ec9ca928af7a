/*
 * Renders the profile screen from a view model and emits user actions as ProfileFeature wishes on
 * a single relay. accept is called for every state change and shows or hides the email, save and
 * delete controls, drives keyboard and focus, and fills the name fields, avatar, email and phone
 * labels. The init block wires each control once; UiEvent values go into the same relay as
 * ProfileWish values, so UiEvent must be a ProfileWish subtype. Observers attach through subscribe
 * and, because the relay does not replay, get only later events.
 */
package app.profile

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.ProfileBinding
import com.badoo.ribs.core.Node as TreeNode
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observer as EventObserver
import io.reactivex.ObservableSource as EventSource
import io.reactivex.functions.Consumer as ViewConsumer
import app.ui.effects.PressFadeTouchListener
import com.privovik.common.utils.getRootContext
import com.privovik.common.utils.hideKeyboard
import com.privovik.common.utils.setVisibilityGone
import com.privovik.common.utils.showKeyboard
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature
import com.privovik.squireui.images.SquireAvatarView

/**
 * The lint suppression covers the close button's touch listener, which is set alongside its click
 * listener.
 */
@SuppressLint("ClickableViewAccessibility")
class ProfileView constructor(
    private val binding: ProfileBinding
) : ProfileView2,
    EventSource<ProfileFeature.ProfileWish>,
    ViewConsumer<ProfileView2.ViewModel> {

    @JvmField val events = PublishRelay.create<ProfileFeature.ProfileWish>()

    override fun accept(vm: ProfileView2.ViewModel) = binding.run {
        editEmail.setVisibilityGone(vm.emailVerificationNeeded)
        view.setVisibilityGone(vm.emailVerificationNeeded)

        // handle form state, show or hide the keyboard
        if (vm.showKeyboard) {
            getRootContext().showKeyboard(editName)
        } else {
            getRootContext().hideKeyboard(root)
            editName.clearFocus()
            editLastName.clearFocus()
        }

        profileSave.setVisibilityGone(vm.showUpdate)
        deleteAccount.setVisibilityGone(vm.isEditing)

        // updates EditText
        if(editName.text.toString() != vm.firstName) {
            editName.setText(vm.firstName)
        }

        // updates EditText
        if(editLastName.text.toString() != vm.lastName) {
            editLastName.setText(vm.lastName)
        }

        // Update avatar state with image data and color
        avatar.state = SquireAvatarView.AvatarState.Load(vm.initials, vm.avatarUrl)

        // updates email
        emailLabel.text = vm.email

        // updates phone number
        phoneLabel.text = vm.phoneNumber
    }

    /**
     * Children are attached to the root view itself.
     */
    override fun getParentViewForChild(child: TreeNode<*>): ViewGroup = androidView
    override val androidView: ViewGroup = binding.root

    override fun subscribe(observer: EventObserver<in ProfileFeature.ProfileWish>) {
        events.subscribe(observer)
    }

    /**
     * Inflates against the parent without attaching; the Void argument is ignored.
     */
    class ProfileViewFactory : ProfileView2.ProfileViewComponent {
        override fun invoke(p1: Void?): (ViewGroup) -> ProfileView2 = {
            ProfileView(ProfileBinding.inflate(LayoutInflater.from(it.context), it, false))
        }
    }

    init {
        binding.closeButton.apply {
            setOnClickListener {
                events.accept(ProfileFeature.UiEvent.OnClose)
            }
            setOnTouchListener(PressFadeTouchListener())
        }

        binding.deleteAccount.setOnClickListener {
            events.accept(ProfileFeature.UiEvent.OnDeleteAccount)
        }

        binding.manageAccount.setOnClickListener {
            events.accept(ProfileFeature.UiEvent.OnManageAccountSettings)
        }

        // Tapping the email edit control forwards to manage account, so both emit
        // OnManageAccountSettings.
        binding.editEmail.setOnClickListener {
            binding.manageAccount.performClick()
        }

        // Tapping empty background clears focus from both name fields without hiding the keyboard
        // itself.
        binding.background.setOnClickListener {
            binding.editLastName.clearFocus()
            binding.editName.clearFocus()
        }

        binding.updateProfile.setOnClickListener {
            // Both names are read from the fields at click time, not from the last view model, so
            // unsaved typing is what gets sent.
            events.accept(ProfileFeature.ProfileWish.SaveNameChanges(binding.editName.text.toString(), binding.editLastName.text.toString()))
        }

        binding.changePassword.setOnClickListener {
            events.accept(ProfileFeature.UiEvent.OnChangePassword)
        }

        binding.profileSave.setOnClickListener(addpromocode.DispatchingClickListener(this, 4, binding))

        // The avatar asks for the gallery permission, then offers the pictures; the phone and
        // notifications rows open their editors.
        binding.avatar.setOnClickListener { events.accept(ProfileFeature.ProfileWish.RequestPhotoPermission) }
        binding.editPhone.setOnClickListener(app.reschedule.ViewClickHandler(this, 6))
        binding.notifications.setOnClickListener(app.appointment.details.MultiClickListener(this, 7))

    }

}
