/*
 * Click handler for the main activity's action text that acts on a notification intent only when
 * the intent carries a confirmation code. On such a click it detaches itself, has the activity
 * handle the intent and fades out the navigator. Without a code the click is ignored and the
 * listener stays attached.
 */
package app.errors3;

import android.content.Intent;
import android.view.View;

import com.privovik.squire.android.main.MainActivity;

import app.binding3.MainActivityBinding;
import extensions.IntentExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class IntentTextClickListener implements View.OnClickListener {
    //region Public Fields
    public final MainActivity activity;
    public final Intent intent;
    public final MainActivityBinding binding;
    //endregion

    //region Overridden Methods
    @Override
    public final void onClick(View view) {
        Intent $intent = this.intent;
        MainActivityBinding $this_apply = this.binding;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter($intent, "$intent");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (IntentExtensionsKt.getConfirmationCode($intent) != null) {
            // Clearing the listener first means a second tap cannot handle the same intent twice.
            $this_apply.actionText.setOnClickListener((View.OnClickListener) null);
            String code = IntentExtensionsKt.getConfirmationCode($intent);
            Intrinsics.checkNotNull(code);
            this$0.handleNotificationIntent($intent);
            SwipeDismissTouchListener navigator = this$0.getNavigator();
            // A null navigator throws here, after the intent has already been handled.
            Intrinsics.checkNotNull(navigator);
            navigator.fadeOut();
        }
    }
    //endregion

    public IntentTextClickListener(Intent intent, MainActivityBinding this_apply, MainActivity epoxy) {
        this.intent = intent;
        this.binding = this_apply;
        this.activity = epoxy;
    }
}
