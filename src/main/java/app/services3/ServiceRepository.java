/*
 * Turns domain Service objects into ServiceDetails rows and replaces the stored services for one
 * shop and barber. saveServices first calls deleteServices, then maps each DefaultService or
 * RangeOfServices, copying taxes and, for ranges, the cost range, duration range and assignments.
 * Finally it hands the list to execute, which this class gets from ListSelector. Subclasses supply
 * the storage: ServiceDaoImpl implements deleteServices and queryServices with Room and runs
 * saveServices inside a transaction.
 */
package app.services3;

import app.selection.ListSelector;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import money.TipAmount;

/**
 * Typed as a ListSelector of ServiceDetails, so the inherited execute receives the converted rows.
 */
public abstract class ServiceRepository extends ListSelector<ServiceDetails> {
    /**
     * A blocking removal of every stored row for the pair; saveServices relies on it finishing
     * before the new rows are written.
     */
    public abstract void deleteServices(final String shopId, final String barberId);

    /**
     * A suspending read of the stored rows for the pair.
     */
    public abstract Object queryServices(final String shopId, final String barberId, final kotlin.coroutines.Continuation<? super List<ServiceDetails>> continuation);

    /**
     * Replaces rather than merges: rows for the pair that are not in services are gone afterwards.
     * With an empty list, the pair is only cleared and execute receives an empty list.
     */
    public Object saveServices(final List<? extends Service> services, final String shopId, final String barberId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        this.deleteServices(shopId, barberId);
        // Pre-sized to the number of services, since a List is a Collection.
        final ArrayList<ServiceDetails> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
        final Iterator<? extends Service> iterator = services.iterator();
        while (iterator.hasNext()) {
            final Service service = iterator.next();
            // These checks throw on a null service or a null shopId after deleteServices has
            // already run; inside ServiceDaoImpl's transaction, that delete is then rolled back.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopId, "shopId");
            ServiceDetails details;
            // Default services carry no cost range, duration range or assignments, so those three
            // arguments are null.
            if (service instanceof Service.DefaultService) {
                final String id = service.getId();
                String especially;
                // With barberId null, the row is stored under the literal any, so
                // saveServices(list, shop, null) writes barberId any for every row.
                if (barberId == null) {
                    especially = "any";
                }
                else {
                    especially = barberId;
                }
                final String name = service.getName();
                final Currency currency = service.getCost().getCurrency();
                final long amount = service.getCost().getValue();
                final Duration duration = service.getDuration();
                final String description = service.getDescription();
                final boolean prepaidOnly = service.isPrepaidOnly();
                final Service.Category category = service.getCategory();
                ServiceCategory category13;
                if (category != null) {
                    final String id2 = category.getId();
                    category13 = new ServiceCategory(id2, category.getName());
                }
                else {
                    category13 = null;
                }
                final int order = service.getOrder();
                final Iterable<Service.Tax> iterable = service.getTaxes();
                // Each Service.Tax is copied field by field into a ServiceTax in iteration order,
                // so the stored JSON keeps the domain list's order.
                final Collection<ServiceTax> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                final Iterator<Service.Tax> iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    final Service.Tax tax = iterator2.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tax, "<this>");
                    list.add(new ServiceTax(tax.getId(), tax.getName(), tax.getPercentage(), tax.getShouldAddToPrice()));
                }
                // The argument order must match the ServiceDetails constructor; the three nulls
                // are the cost range, the duration range and the assignments.
                details = new ServiceDetails(id, shopId, especially, name, description, prepaidOnly, category13, order, (List<ServiceTax>) list, currency, amount, null, duration, null, null);
            }
            else {
                // Any other Service subtype throws NoWhenBranchMatchedException, again after the
                // delete has run.
                if (!(service instanceof Service.RangeOfServices)) {
                    throw new NoWhenBranchMatchedException();
                }
                final String id3 = service.getId();
                final String name2 = service.getName();
                final Currency currency2 = service.getCost().getCurrency();
                final long amount2 = service.getCost().getValue();
                // Only the long values of the minimum and maximum costs are kept; the row's
                // currency comes from getCost alone.
                final CostRange costRange = new CostRange(((Service.RangeOfServices)service).getCostRange().getMin().getValue(), ((Service.RangeOfServices)service).getCostRange().getMax().getValue());
                final Duration duration2 = service.getDuration();
                final DurationRange durationRange = new DurationRange(((Service.RangeOfServices)service).getDurationRange().getMin(), ((Service.RangeOfServices)service).getDurationRange().getMax());
                final String description2 = service.getDescription();
                final boolean prepaidOnly2 = service.isPrepaidOnly();
                final Service.Category category2 = service.getCategory();
                ServiceCategory category3;
                if (category2 != null) {
                    final String id4 = category2.getId();
                    category3 = new ServiceCategory(id4, category2.getName());
                }
                else {
                    category3 = null;
                }
                final int order2 = service.getOrder();
                final Iterable<Service.Tax> iterable2 = service.getTaxes();
                final Collection<ServiceTax> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                final Iterator<Service.Tax> iterator3 = iterable2.iterator();
                while (iterator3.hasNext()) {
                    final Service.Tax tax2 = iterator3.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tax2, "<this>");
                    list2.add(new ServiceTax(tax2.getId(), tax2.getName(), tax2.getPercentage(), tax2.getShouldAddToPrice()));
                }
                final Iterable<Service.RangeOfServices.Assignment> iterable3 = ((Service.RangeOfServices)service).getAssignments();
                List<ServiceAssignment> list3;
                // A null assignments iterable is stored as null rather than as an empty list, and
                // the assignments adapter writes it as JSON null.
                if (iterable3 != null) {
                    final Collection<ServiceAssignment> list4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                    final Iterator<Service.RangeOfServices.Assignment> iterator4 = iterable3.iterator();
                    while (iterator4.hasNext()) {
                        final Service.RangeOfServices.Assignment assignment = iterator4.next();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assignment, "<this>");
                        final Duration duration3 = assignment.getDuration();
                        final TipAmount cost = assignment.getCost();
                        Long amount3;
                        // A missing assignment cost becomes a null amount, not zero.
                        if (cost != null) {
                            amount3 = cost.getValue();
                        }
                        else {
                            amount3 = null;
                        }
                        list4.add(new ServiceAssignment(duration3, amount3, assignment.getAssigneeId(), assignment.getServiceId()));
                    }
                    list3 = (List<ServiceAssignment>)list4;
                }
                else {
                    list3 = null;
                }
                // As for default services, a null barberId is stored as the literal "any".
                final String rangeBarberId = barberId == null ? "any" : barberId;
                final List<ServiceTax> rangeTaxes = (List<ServiceTax>)list2;
                final ServiceCategory rangeCategory = category3;
                final int rangeOrder = order2;
                final boolean rangePrepaidOnly = prepaidOnly2;
                final String rangeDescription = description2;
                final Duration rangeDuration = duration2;
                final Currency rangeCurrency = currency2;
                final long rangeAmount = amount2;
                final String rangeName = name2;
                final String rangeShopId = shopId;
                details = new ServiceDetails(id3, rangeShopId, rangeBarberId, rangeName, rangeDescription, rangePrepaidOnly, rangeCategory, rangeOrder, rangeTaxes, rangeCurrency, rangeAmount, costRange, rangeDuration, durationRange, list3);
            }
            // Rows are collected in input order, so the list given to execute follows the order of
            // services.
            collection.add(details);
        }
        // A COROUTINE_SUSPENDED result from execute is passed up unchanged. Otherwise Unit is
        // returned once execute has finished.
        final Object execute = this.execute(collection, continuation);
        if (execute == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return execute;
        }
        return kotlin.Unit.INSTANCE;
    }
}
