/*
 * Start-stop binder setup for the permissions screen, so it connects view and presenter only while
 * the view is started. View events go to the presenter's allowListener. View models from
 * viewModelSubject go to the view. Permission results go to denyListener. The external input goes
 * to settingsListener.
 */
package app.permissions;

import com.badoo.binder.Binder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionsStartStopAction extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final PermissionsView owner;
    public final PermissionsPresenter interactor;

    public PermissionsStartStopAction(PermissionsView permissionsView, PermissionsPresenter permissionsPresenter) {
        super(1);
        this.owner = permissionsView;
        this.interactor = permissionsPresenter;
    }

    public final void configure(Binder binder) {
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // Every view event goes to allowListener unmapped.
        binder.bind(new Pair<>(this.owner, this.interactor.allowListener));
        binder.bind(new Pair<>(this.interactor.viewModelSubject, this.owner));
        // The result stream comes from permissionRequester, with the presenter as the argument,
        // and is fetched each time configure runs.
        binder.bind(new Pair<>(this.interactor.permissionRequester.observeResults(this.interactor), this.interactor.denyListener));
        PermissionsPresenter permissionsPresenter = this.interactor;
        // Input from outside the node reaches settingsListener only while the view is started.
        binder.bind(new Pair<>(permissionsPresenter.input, permissionsPresenter.settingsListener));
    }

    @Override // functions.Function1
    public final Unit invoke(Binder binder) {
        // The Function1 entry point; it runs configure and returns Unit.
        configure(binder);
        return Unit.INSTANCE;
    }
}
