/*
 * Implements the set-photo view contract on top of a constraint-layout binding. Actions go out
 * through a publish relay that observers subscribe to. Incoming view models are accepted and
 * ignored. The binding's root serves both as the Android view and as the parent for every child
 * node. The nested factory returns a shared view-factory instance cast to the contract's builder
 * type.
 */
package app.signup.photo

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding3.ConstraintRootBinding

class SignupSetPhotoView(
    binding: ConstraintRootBinding,
) : SignupSetPhotoContract {
    private val observable = com.jakewharton.rxrelay2.PublishRelay.create<SignupSetPhotoContract.SignupSetPhotoAction>()
    private val root: ConstraintLayout = binding.root

    override fun accept(value: SignupSetPhotoContract.ViewModel) {
        // Nothing is rendered from the view model.
    }

    override fun subscribe(observer: io.reactivex.Observer<in SignupSetPhotoContract.SignupSetPhotoAction>) {
        // A publish relay keeps no history, so each observer receives only actions emitted after
        // it subscribes.
        observable.subscribe(observer)
    }

    override fun getParentViewForChild(node: com.badoo.ribs.core.Node<*>): ViewGroup {
        return root
    }

    override val androidView: ViewGroup get() {
        return root
    }

    class NoOpActionFactory : SignupSetPhotoContract.SignupSetPhotoDependencies {
        override fun invoke(dependency: Void?): (ViewGroup) -> SignupSetPhotoContract {
            return SignupSetPhotoViewFactory.instance as (ViewGroup) -> SignupSetPhotoContract
        }
    }
}
