/*
 * Text-change callback tied to one EditEmailView; each new string, which must be non-null, is
 * wrapped in UpdateEmailWish and pushed into that view's inputRelay.
 */
package app.editemail;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailChangedListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditEmailView holder;

    public EmailChangedListener(EditEmailView editEmailView) {
        super(1);
        this.holder = editEmailView;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        this.holder.inputRelay.accept(new EditEmailFeature.Wish.UpdateEmailWish(str));
        return Unit.INSTANCE;
    }
}
