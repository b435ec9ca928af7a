/*
 * A Callable that holds a kind number and a target object and, when called, returns the result of
 * the work chosen by that kind.
 */
package profile.background;

import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileBackgroundTask implements Callable {
    public final int kind;
    public final Object target;

    /**
     * The target must fit the kind: a ProfileFeature.ProfileActor for 0, a
     * DefaultHeartBeatController otherwise, or the cast in call throws ClassCastException.
     */
    public ProfileBackgroundTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        // kind 0 loads through a profile actor, any other kind runs the heartbeat controller's task
        switch (this.kind) {
            case 0:
                ProfileFeature.ProfileActor this$0 = (ProfileFeature.ProfileActor) this.target;
                // For kind 0, a null target fails here with an exception before load is reached.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return this$0.customerRepository.load();
            default:
                return DefaultHeartBeatController.c((DefaultHeartBeatController) this.target);
        }
    }
}
