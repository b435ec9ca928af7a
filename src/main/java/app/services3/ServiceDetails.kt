/*
 * Holds one service's details as read-only fields. @JvmField exposes them to Java as plain fields
 * without getters.
 */
package app.services3

import com.privovik.squire.data.features.services.storage.ServiceAssignment
import com.privovik.squire.data.features.services.storage.ServiceTax
import java.time.Duration
import java.util.Currency

/**
 * Every field is fixed at construction. description, type, pricing, display and assignments may be
 * null. price is a Long paired with its own Currency.
 */
class ServiceDetails(
  @JvmField val id: String,
  @JvmField val shopId: String,
  @JvmField val barberId: String,
  @JvmField val name: String,
  @JvmField val description: String?,
  @JvmField val active: Boolean,
  @JvmField val type: ServiceCategory?,
  @JvmField val quantity: Int,
  @JvmField val taxes: List<ServiceTax>,
  @JvmField val currency: Currency,
  @JvmField val price: Long,
  @JvmField val pricing: CostRange?,
  @JvmField val duration: Duration,
  @JvmField val display: DurationRange?,
  @JvmField val assignments: List<ServiceAssignment>?,
  ) {
  /**
   * The empty companion object lets extension functions be declared on ServiceDetails.Companion.
   */
  companion object
}
