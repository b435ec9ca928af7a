/*
 * Turns a parent ViewGroup into a RaldaFenView2. It gets the rib_auth_choice view for that parent
 * and looks up twelve child views by ID. If all twelve are found, it wraps eight of them and the
 * root in a RaldaFenBinding. The lookups are nested, so the first missing view stops the chain,
 * and a NullPointerException reports its ID. The class holds no state of its own, so the single
 * shared instance serves every call.
 */
package app.raldafen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;

import app.binding3.RaldaFenBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the auth choice layout, checks its required views and wraps them in the screen view.
 */
public final class RaldaFenViewFactory extends Lambda implements Function1 {
   /**
    * The one shared instance; invoke keeps nothing between calls.
    */
   public static final RaldaFenViewFactory instance = new RaldaFenViewFactory();

   @Override
   public final Object invoke(Object o) {
      // An argument that is not a ViewGroup throws ClassCastException; a null one fails the check
      // below.
      ViewGroup parent = (ViewGroup) o;
      Intrinsics.checkNotNullParameter(parent, "it");
      View view = android.support.v4.media.d_2.d(parent, R.layout.rib_auth_choice, parent, false);
      // id always holds the ID of the view being looked up, so when a lookup returns null the
      // message at the end names exactly that view.
      int id = R.id.buttonClose;
      CloseButton buttonClose = (CloseButton) ViewBindingFinder.findChildViewById(R.id.buttonClose, view);
      if (buttonClose != null) {
         id = R.id.buttonContinueWithEmail;
         OutlineButton buttonContinueWithEmail = (OutlineButton) ViewBindingFinder.findChildViewById(R.id.buttonContinueWithEmail, view);
         if (buttonContinueWithEmail != null) {
            id = R.id.buttonContinueWithPhone;
            OutlineButton buttonContinueWithPhone = (OutlineButton) ViewBindingFinder.findChildViewById(R.id.buttonContinueWithPhone, view);
            if (buttonContinueWithPhone != null) {
               id = R.id.footerTips;
               TextView footerTips = (TextView) ViewBindingFinder.findChildViewById(R.id.footerTips, view);
               if (footerTips != null) {
                  id = R.id.hintVerification;
                  TextView hintVerification = (TextView) ViewBindingFinder.findChildViewById(R.id.hintVerification, view);
                  if (hintVerification != null) {
                     id = R.id.iconSignIn;
                     // iconSignIn, labelSignIn, missingInfoIcon and topGuideline must exist but
                     // are not kept; only their presence is checked.
                     if ((AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.iconSignIn, view) != null) {
                        id = R.id.labelSignIn;
                        if ((MaterialTextView) ViewBindingFinder.findChildViewById(R.id.labelSignIn, view) != null) {
                           id = R.id.missingInfoIcon;
                           if ((ImageView) ViewBindingFinder.findChildViewById(R.id.missingInfoIcon, view) != null) {
                              id = R.id.missingInfoLayout;
                              LinearLayout missingInfoLayout = (LinearLayout) ViewBindingFinder.findChildViewById(R.id.missingInfoLayout, view);
                              if (missingInfoLayout != null) {
                                 id = R.id.missingInfoText;
                                 TextView missingInfoText = (TextView) ViewBindingFinder.findChildViewById(R.id.missingInfoText, view);
                                 if (missingInfoText != null) {
                                    // The root must be a FrameLayout or this cast throws
                                    // ClassCastException; the cast runs only after the first ten
                                    // lookups succeed.
                                    FrameLayout root = (FrameLayout) view;
                                    id = R.id.textSignIn;
                                    MaterialTextView textSignIn = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.textSignIn, view);
                                    if (textSignIn != null) {
                                       id = R.id.topGuideline;
                                       if ((Guideline) ViewBindingFinder.findChildViewById(R.id.topGuideline, view) != null) {
                                          // The eight found views and the root go into the
                                          // binding, in the order its constructor takes them.
                                          RaldaFenBinding binding = new RaldaFenBinding(root, buttonClose, buttonContinueWithEmail,
                                                  buttonContinueWithPhone, footerTips, hintVerification, missingInfoLayout,
                                                  missingInfoText, textSignIn);
                                          return new RaldaFenView2(binding);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. Example: if footerTips is missing, id was
      // last set to R.id.footerTips, so getResourceName puts its full resource name in the
      // message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   /**
    * super(1) gives the Kotlin Lambda an arity of one, matching invoke's single argument.
    */
   public RaldaFenViewFactory() {
      super(1);
   }
}
