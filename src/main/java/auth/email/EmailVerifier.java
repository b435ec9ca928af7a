package auth.email;

import com.privovik.entities.Customer;

import dx.p_2;

/**
 * Contract for an email verification screen: its texts, code checking and email change.
 */
public interface EmailVerifier {
    p_2<Customer> changeEmail(String email);

    String getCodeSentMessage();

    String getTitle();

    void onInputChanged(String code);

    rx.b_2 verifyEmailCode(String code, String receivedOn);
}
