package app.services3

import com.privovik.squire.data.features.services.storage.ServiceAssignment
import com.privovik.squire.data.features.services.storage.ServiceTax
import java.time.Duration
import java.util.Currency

/**
 * Holds one price and duration plus optional ranges. A null assignments list is kept apart from an
 * empty one.
 */
class ServiceDetails(
  val id: String,
  val shopId: String,
  val barberId: String,
  val name: String,
  val description: String?,
  val active: Boolean,
  val type: ServiceCategory?,
  val quantity: Int,
  val taxes: List<ServiceTax>,
  val currency: Currency,
  val price: Long,
  val pricing: CostRange?,
  val duration: Duration,
  val display: DurationRange?,
  val assignments: List<ServiceAssignment>?,
  ) {
  /**
   * Empty companion, so extension functions can be declared on ServiceDetails.Companion.
   */
  companion object
}
