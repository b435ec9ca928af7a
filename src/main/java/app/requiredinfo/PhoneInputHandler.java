/*
 * Forwards each phone text value into the screen's relay as a SetPhone wish, so the feature's
 * state follows the field; it returns Unit to fit Function1.
 */
package app.requiredinfo;

import com.privovik.squire.ribs.auth_flow.required_information.feature.RequiredInformationFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final RequiredInformationScreen screen;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(String str) {
        String it = str;
        // A null value throws here, before any wish reaches the relay.
        Intrinsics.checkNotNullParameter(it, "it");
        this.screen.relay.accept(new RequiredInformationFeature.Wish.SetPhone(it));
        return Unit.INSTANCE;
    }

    public PhoneInputHandler(RequiredInformationScreen requiredInformationScreen) {
        super(1);
        this.screen = requiredInformationScreen;
    }
}
