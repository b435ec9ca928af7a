/*
 * Defines the screen contract: a view that emits RaldaFenStore.Wish values and accepts ViewModel
 * values, which StartStopBinding wires to the store in both directions while the view is started.
 * ViewModel holds the five texts and four visibility flags that one render needs. It has value
 * equality, so two states with equal fields count as the same. Events adds nothing beyond
 * ViewFactory.
 */
package app.raldafen;

import app.talvanex.RaldaFenStore;

import com.privovik.resources.Text;

import io.reactivex.ObservableSource;

import com.badoo.ribs.core.view.RibView;
import com.badoo.ribs.core.view.ViewFactory;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The screen emits Wish values to the store and renders the ViewModel values it receives;
 * dismissal comes through RibView.
 */
public interface RaldaFenScreen extends RibView, ObservableSource<RaldaFenStore.Wish>, Consumer<RaldaFenScreen.ViewModel> {

   /**
    * Immutable once built: all nine fields are final and the five Text fields are never null.
    */
   final class ViewModel
   {
      public final Text signInText;
      public final Text continueWithPhoneText;
      public final Text continueWithEmailText;
      public final Text footerSupportText;
      public final Text missingInformationText;
      /**
       * Each flag says whether its view is shown; the constructor accepts any of the sixteen
       * combinations, including all false.
       */
      public final boolean showContinueWithPhoneView;
      public final boolean showContinueWithEmailView;
      public final boolean showHintVerificationCodeView;
      public final boolean showMissingInformationView;

      /**
       * A null Text argument throws at its check, in parameter order, before any field is set, so
       * no partly built ViewModel is returned.
       */
      public ViewModel(Text signInText, Text continueWithPhoneText, Text continueWithEmailText, Text footerSupportText, Text missingInformationText, boolean showContinueWithPhoneView, boolean showContinueWithEmailView, boolean showHintVerificationCodeView, boolean showMissingInformationView) {
         Intrinsics.checkNotNullParameter(signInText, "signInText");
         Intrinsics.checkNotNullParameter(continueWithPhoneText, "continueWithPhoneText");
         Intrinsics.checkNotNullParameter(continueWithEmailText, "continueWithEmailText");
         Intrinsics.checkNotNullParameter(footerSupportText, "footerSupportText");
         Intrinsics.checkNotNullParameter(missingInformationText, "missingInformationText");
         this.signInText = signInText;
         this.continueWithPhoneText = continueWithPhoneText;
         this.continueWithEmailText = continueWithEmailText;
         this.footerSupportText = footerSupportText;
         this.missingInformationText = missingInformationText;
         this.showContinueWithPhoneView = showContinueWithPhoneView;
         this.showContinueWithEmailView = showContinueWithEmailView;
         this.showHintVerificationCodeView = showHintVerificationCodeView;
         this.showMissingInformationView = showMissingInformationView;
      }

      /**
       * Folds the fields in declaration order with the multiply-by-31 step, each flag adding 1
       * when true and 0 when false; it reads the same nine fields that equals compares, so equal
       * ViewModels give equal hashes.
       */
      @Override
      public final int hashCode() {
         // No null guard is needed because the constructor rejects null texts.
         int result = this.signInText.hashCode();
         result = result * 31 + this.continueWithPhoneText.hashCode();
         result = result * 31 + this.continueWithEmailText.hashCode();
         result = result * 31 + this.footerSupportText.hashCode();
         result = result * 31 + this.missingInformationText.hashCode();
         result = result * 31 + (this.showContinueWithPhoneView ? 1 : 0);
         result = result * 31 + (this.showContinueWithEmailView ? 1 : 0);
         result = result * 31 + (this.showHintVerificationCodeView ? 1 : 0);
         // Example: if hashing the texts gives h, flags true, false, false, true give
         // ((((h*31+1)*31+0)*31+0)*31+1); int overflow simply wraps.
         result = result * 31 + (this.showMissingInformationView ? 1 : 0);
         return result;
      }

      /**
       * Prints all nine fields by name in declaration order, each Text through its own toString.
       */
      @Override
      public final String toString() {
         return "ViewModel(signInText=" + this.signInText + ", continueWithPhoneText=" + this.continueWithPhoneText + ", continueWithEmailText=" + this.continueWithEmailText + ", footerSupportText=" + this.footerSupportText + ", missingInformationText=" + this.missingInformationText + ", showContinueWithPhoneView=" + this.showContinueWithPhoneView + ", showContinueWithEmailView=" + this.showContinueWithEmailView + ", showHintVerificationCodeView=" + this.showHintVerificationCodeView + ", showMissingInformationView=" + this.showMissingInformationView + ')';
      }

      /**
       * Returns true only when other is a ViewModel whose nine fields all match, texts by equals
       * and flags by value; a null other fails the instanceof test.
       */
      @Override
      public final boolean equals(Object other) {
         // The same reference returns true before any field is compared.
         if (this == other) {
            return true;
         } else if (!(other instanceof RaldaFenScreen.ViewModel)) {
            return false;
         } else {
            RaldaFenScreen.ViewModel that = (RaldaFenScreen.ViewModel) other;
            // Texts are compared first, and the first mismatch returns false, so the fields after
            // it are not read.
            if (!Intrinsics.areEqual(this.signInText, that.signInText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.continueWithPhoneText, that.continueWithPhoneText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.continueWithEmailText, that.continueWithEmailText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.footerSupportText, that.footerSupportText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.missingInformationText, that.missingInformationText)) {
               return false;
            } else if (this.showContinueWithPhoneView != that.showContinueWithPhoneView) {
               return false;
            } else if (this.showContinueWithEmailView != that.showContinueWithEmailView) {
               return false;
            } else if (this.showHintVerificationCodeView != that.showHintVerificationCodeView) {
               return false;
            } else {
               return this.showMissingInformationView == that.showMissingInformationView;
            }
         }
      }
   }

   /**
    * Screen events; adds nothing to ViewFactory.
    */
   interface Events extends ViewFactory {


   }
}
