/*
 * Maps view wishes to outward events for the binding from the view to the interactor output.
 * UpdateEmailWish becomes EmailUpdated carrying the same email. ActivateWish maps to null, so
 * activation yields no event value, and any other Wish subtype throws
 * NoWhenBranchMatchedException. For example, UpdateEmailWish("x@y") gives EmailUpdated("x@y").
 */
package app.editemail;

import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailStateMapper extends Lambda<EditEmailContract.Event2> implements Function1<EditEmailFeature.Wish, EditEmailContract.Event2> {
    public static final EmailStateMapper INSTANCE = new EmailStateMapper();

    public EmailStateMapper() {
        super(1);
    }


    @Override // kotlin.jvm.functions.Function1
    public EditEmailContract.Event2 invoke(EditEmailFeature.Wish wish) {
        EditEmailContract.Event2 emailUpdated;
        Intrinsics.checkNotNullParameter(wish, "it");
        if (wish instanceof EditEmailFeature.Wish.UpdateEmailWish) {
            emailUpdated = new EditEmailContract.Event2.EmailUpdated(((EditEmailFeature.Wish.UpdateEmailWish) wish).email);
        } else {
            if (!(wish instanceof EditEmailFeature.Wish.ActivateWish)) {
                throw new NoWhenBranchMatchedException();
            }
            emailUpdated = null;
        }
        return emailUpdated;
    }
}
