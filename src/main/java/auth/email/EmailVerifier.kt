package auth.email

import com.privovik.entities.Customer
import io.reactivex.Single

/**
 * Contract for an email verification screen: its texts, code checking and email change. (Kotlin
 * form of EmailVerifier.java, whose getters Kotlin implementers can't override as properties.)
 */
interface EmailVerifier {
    fun changeEmail(email: String): Single<Customer>

    val codeSentMessage: String

    val title: String

    fun onInputChanged(value: String)

    fun verifyEmailCode(code: String, receivedOn: String): io.reactivex.internal.operators.single.SingleDoOnSuccess<Customer>
}
