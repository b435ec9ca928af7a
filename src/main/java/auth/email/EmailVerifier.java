/*
 * Contract for an email-verification screen: two display strings, an input-change hook, code
 * verification and email change, with the results returned as RxJava Singles.
 */
package auth.email;

import com.privovik.entities.Customer;

import io.reactivex.Single;

public interface EmailVerifier {
    Single<Customer> changeEmail(String email);

    String getCodeSentMessage();

    String getTitle();

    void onInputChanged(String code);

    io.reactivex.internal.operators.single.SingleDoOnSuccess verifyEmailCode(String code, String receivedOn);
}
