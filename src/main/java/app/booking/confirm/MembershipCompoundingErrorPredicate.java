/*
 * Narrows a NetworkCall.StatusError first by status code and then by body type and body code. Any
 * status other than 400 returns false without the body being inspected.
 */
package app.booking.confirm;

import com.privovik.common.network.SquireException;

import app.network.NetworkCall;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

// Matches HTTP 400 errors whose body reports that a membership discount can't be combined with a promo code.
public final class MembershipCompoundingErrorPredicate implements Predicate {

   @Override
   public final boolean test(Object o) {
      NetworkCall.StatusError it = (NetworkCall.StatusError) o;
      if(it.code == 400) {
         SquireException.HttpException.ErrorBody body = it.message;
         // Any other body type leaves messageBody null, so the compared code is null and the test
         // fails.
         boolean isMessageError = body instanceof SquireException.HttpException.ErrorBody.MessageErrorBody;
         String noCode = null;
         SquireException.HttpException.ErrorBody.MessageErrorBody messageBody;
         if(isMessageError) {
            messageBody = (SquireException.HttpException.ErrorBody.MessageErrorBody)body;
         } else {
            messageBody = null;
         }

         // For example, status 400 with a MessageErrorBody coded
         // MembershipDiscountPromoCompoundingNotAllowed gives true. Status 400 with any other
         // code, or status 409 with that code, gives false.
         if(Intrinsics.areEqual(messageBody != null ? messageBody.getCode() : noCode, "MembershipDiscountPromoCompoundingNotAllowed")) {
            return true;
         }
      }

      return false;
   }
}
