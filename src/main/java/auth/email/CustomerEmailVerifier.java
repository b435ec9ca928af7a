/*
 * Sends email-verification requests through the CustomerRepository's API and supplies this
 * screen's fixed title and code-sent message. A code is posted as a one-entry body map keyed
 * emailVerificationToken, with an ActionConsumer attached to the returned Single. An email change
 * is posted for the customer currently cached in the repository, and it fails when that customer
 * or its id is missing.
 */
package auth.email;

import com.privovik.entities.Customer;
import com.privovik.squire.data.repositories.CustomerNotFoundException;
import com.privovik.squire.data.repositories.CustomerRepository;

import app.customer2.ActionConsumer;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CustomerEmailVerifier implements EmailVerifier {
    public final CustomerRepository customerRepository;

    public CustomerEmailVerifier(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
    }

    @Override
    public String getCodeSentMessage() {
        return "We have sent a 6-digit verification code to your email";
    }

    @Override
    public String getTitle() {
        return "Verify your email";
    }

    @Override
    public io.reactivex.internal.operators.single.SingleDoOnSuccess verifyEmailCode(String code, String receivedOn) {
        CustomerRepository customerRepository = this.customerRepository;
        Single verifyEmailCode = customerRepository.getCustomerApi().verifyEmailCode(MapsKt.mapOf(new Pair<>("emailVerificationToken", code)));
        ActionConsumer actionConsumer = new ActionConsumer(customerRepository, 0);
        // SingleDoOnSuccess calls the ActionConsumer with the success value before handing it
        // downstream, so the consumer's side effect runs first. An error from the API call skips
        // the consumer and reaches the subscriber unchanged.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(verifyEmailCode, actionConsumer);
    }

    @Override
    public void onInputChanged(String code) {
    }

    @Override
    public Single<Customer> changeEmail(String email) {
        CustomerRepository customerRepository = this.customerRepository;
        Customer currentCustomer = customerRepository.getCurrentCustomer();
        String id = currentCustomer != null ? currentCustomer.getId() : null;
        // A missing cached customer and a customer with a null id are handled alike: no request is
        // sent, and the Single fails with CustomerNotFoundException.
        if (id != null) {
            return customerRepository.getCustomerApi().changeEmail(id, MapsKt.mapOf(new Pair<>("email", email)));
        }
        return Single.error(new CustomerNotFoundException());
    }
}
