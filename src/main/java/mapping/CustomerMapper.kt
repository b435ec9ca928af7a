/*
 * Converts the stored customer entity into the Customer the screens use. Missing verification
 * flags become false.
 */
package mapping

import com.privovik.squire.data.features.common.Name
import com.privovik.squire.data.features.common.Photo
import com.privovik.squire.data.features.customers.Customer
import phone.PhoneNumber

/**
 * The stored (Gson, Realm-shaped) customer as the app's screens use it.
 */
object CustomerMapper {
    /**
     * A phone is parsed through PhoneNumber.from only when one is present. Photos are sorted
     * newest first by createdAt before mapping.
     */
    @JvmStatic
    fun toCustomer(customer: com.privovik.entities.Customer): Customer = Customer(
        customer.id,
        customer.userId,
        Name(customer.firstName, customer.lastName),
        customer.phone?.let { PhoneNumber.from(it) },
        customer.email,
        customer.emailVerified ?: false,
        customer.phoneVerified ?: false,
        customer.photos.sortedByDescending { it.createdAt }.map { Photo(it.url, it.thumbnail) }
    )
}
