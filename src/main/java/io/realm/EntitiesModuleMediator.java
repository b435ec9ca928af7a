/*
 * Dispatches Realm's per-class work for 35 model classes: listing them and their expected schemas,
 * mapping classes to and from simple names, building column info and managed proxies, copying
 * unmanaged objects into a Realm, writing them as raw rows, and making detached copies. Most
 * branches hand off to a static method on the class's RealmProxy, while WaitingListRecord,
 * BarberService and Appointment have parts of that work written out here field by field. Recursive
 * paths share one caller-supplied HashMap, keyed by source object, so an object reached twice is
 * handled once. Every proxy built here is constructed between a b call and an a call on the
 * context held by the ThreadLocal BaseRealm.v1.
 */
package io.realm;

import com.privovik.entities.Address;
import com.privovik.entities.Appointment;
import com.privovik.entities.AppointmentService;
import com.privovik.entities.Barber;
import com.privovik.entities.BarberService;
import com.privovik.entities.Brand;
import com.privovik.entities.BrandShopInfo;
import com.privovik.entities.Category;
import com.privovik.entities.CostService;
import com.privovik.entities.CostTax;
import com.privovik.entities.Costs;
import com.privovik.entities.Customer;
import com.privovik.entities.CustomerPhoto;
import com.privovik.entities.Details;
import com.privovik.entities.Fees;
import com.privovik.entities.GiftCard;
import com.privovik.entities.InstagramPhoto;
import com.privovik.entities.Location;
import com.privovik.entities.MembershipDiscount;
import com.privovik.entities.Payment;
import com.privovik.entities.PaymentCard;
import com.privovik.entities.Photo;
import com.privovik.entities.Professional;
import com.privovik.entities.Promocode;
import com.privovik.entities.Promos;
import com.privovik.entities.Service;
import com.privovik.entities.Services;
import com.privovik.entities.Shop;
import com.privovik.entities.StaticMap;
import com.privovik.entities.Tax;
import com.privovik.entities.Taxes;
import com.privovik.entities.Tip;
import com.privovik.entities.Tips;
import com.privovik.entities.WaitingList;
import com.privovik.entities.WaitingListRecord;
import com.privovik.squire.data.repositories.cache.locations.RealmLocationFilter;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Module mediator for the 35 model classes in com.privovik.entities. Each dispatch method tests
 * the class against every model class in the same order. Adding a model class needs an entry in
 * MODEL_CLASSES and f(), a name in both e() and k(), and a branch in every dispatch method; a
 * class left out of any of them reaches the throw in that method.
 */
@RealmModule
class EntitiesModuleMediator extends RealmProxyMediator {

    /**
     * Shared by every caller of h(). The static block fills it once, at class load, with exactly
     * the 35 classes that have branches in the dispatch methods below. A HashSet sits underneath,
     * so iterating it does not follow the order of the add calls, and nothing that reads it should
     * depend on the order in which the classes come back.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 35 is only an initial capacity. HashMap rounds it up to a table of 64 slots with a
        // resize threshold of 48, so all 35 classes fit without the table growing; adding classes
        // later needs no change here, since the set simply grows past 48.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(35);
        modelClasses.add(com.privovik.entities.WaitingListRecord.class);
        modelClasses.add(com.privovik.entities.WaitingList.class);
        modelClasses.add(com.privovik.entities.Tips.class);
        modelClasses.add(com.privovik.entities.Tip.class);
        modelClasses.add(com.privovik.entities.Taxes.class);
        modelClasses.add(com.privovik.entities.Tax.class);
        modelClasses.add(com.privovik.entities.StaticMap.class);
        modelClasses.add(com.privovik.entities.Shop.class);
        modelClasses.add(com.privovik.entities.Services.class);
        modelClasses.add(com.privovik.entities.Service.class);
        modelClasses.add(com.privovik.entities.Promos.class);
        modelClasses.add(com.privovik.entities.Promocode.class);
        modelClasses.add(com.privovik.entities.Professional.class);
        modelClasses.add(com.privovik.entities.Photo.class);
        modelClasses.add(com.privovik.entities.PaymentCard.class);
        modelClasses.add(com.privovik.entities.Payment.class);
        modelClasses.add(com.privovik.entities.MembershipDiscount.class);
        modelClasses.add(com.privovik.entities.Location.class);
        modelClasses.add(com.privovik.entities.InstagramPhoto.class);
        modelClasses.add(com.privovik.entities.GiftCard.class);
        modelClasses.add(com.privovik.entities.Fees.class);
        modelClasses.add(com.privovik.entities.Details.class);
        modelClasses.add(com.privovik.entities.CustomerPhoto.class);
        modelClasses.add(com.privovik.entities.Customer.class);
        modelClasses.add(com.privovik.entities.Costs.class);
        modelClasses.add(com.privovik.entities.CostTax.class);
        modelClasses.add(com.privovik.entities.CostService.class);
        modelClasses.add(com.privovik.entities.Category.class);
        modelClasses.add(com.privovik.entities.BrandShopInfo.class);
        modelClasses.add(com.privovik.entities.Brand.class);
        modelClasses.add(com.privovik.entities.BarberService.class);
        modelClasses.add(com.privovik.entities.Barber.class);
        modelClasses.add(com.privovik.entities.AppointmentService.class);
        modelClasses.add(com.privovik.entities.Appointment.class);
        modelClasses.add(com.privovik.entities.Address.class);
        // Wrapping the filled set makes the public field read-only: add or remove through
        // MODEL_CLASSES throws UnsupportedOperationException. That is what lets h() return this
        // one instance directly on every call.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Carries no instance fields, so every instance behaves the same; all the data the methods use
     * is static or comes in through their arguments.
     */
    public EntitiesModuleMediator() {}

    /**
     * Copies realmObject and everything it links to into realm and returns the managed
     * counterpart, cast to the model class found for it. WaitingListRecord and BarberService are
     * handled inline below; every other class goes to its proxy's copyOrUpdate with that class's
     * column info. cache maps each source object already handled to its managed proxy, and flags
     * is passed unchanged to every OsObjectBuilder and nested copy.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final RealmModel b(Realm realm, RealmModel realmObject, boolean update, HashMap cache, Set flags) {
        // Managed objects are generated proxies, so their model class is the superclass
        Class clazz = (realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass();

        // Branches compare with equals, not isAssignableFrom, so an unmanaged object whose class
        // merely extends a model class matches none of them and ends at the final throw.
        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            // The cast column info supplies every column key used below through its ColKey fields,
            // so a column added to WaitingListRecord needs matching writes in both the update path
            // and the create path of this branch.
            com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo columnInfo = (com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo) realm.D1.a(WaitingListRecord.class);
            WaitingListRecord record = (WaitingListRecord) realmObject;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            // Only live managed objects get the early checks. A frozen proxy skips them just as an
            // unmanaged object does, and is copied through the paths below.
            if (record instanceof RealmObjectProxy && !RealmObject.isFrozen(record)) {
                RealmObjectProxy recordProxy = (RealmObjectProxy) record;
                // When k().e is null the proxy has no realm to compare against and is copied like
                // an unmanaged object.
                if (recordProxy.k().e != null) {
                    BaseRealm otherRealm = recordProxy.k().e;
                    // A managed source whose realm has a different d value is refused with
                    // IllegalArgumentException before anything is read, written or cached; the
                    // message reports it as an object belonging to a Realm on another thread.
                    if (otherRealm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When the source realm's q.c equals this realm's, the object is returned
                    // unchanged: no row is written, nothing is added to cache, and update has no
                    // effect.
                    if (otherRealm.q.c.equals(realm.q.c)) {
                        return (RealmModel) clazz.cast(record);
                    }
                }
            }
            // The context is read from the ThreadLocal once here and used for the update path's
            // proxy; the create path reads it again from the same holder just before constructing
            // its own proxy.
            ThreadLocal objectContextHolder = BaseRealm.v1;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // A source already handled earlier in the same copy returns the proxy stored for it
            // then, so a record reached both at the top and through a nested link yields one
            // managed object, not two.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(record);
            if (cachedProxy != null) {
                record = (WaitingListRecord) cachedProxy;
            } else {
                // Update the existing row only when one with the same primary key is found
                boolean updateExisting;
                com_privovik_entities_WaitingListRecordRealmProxy managedProxy;
                // With update set, the row is looked up by id through table.c. Worked case: update
                // true and no row with this id gives -1, so updateExisting becomes false and the
                // create path below builds a new row; a matching row instead gets a proxy here and
                // has all of its columns rewritten in the update path.
                if (update) {
                    Table table = realm.J(WaitingListRecord.class);
                    // The id is read from the source object; only -1 is treated as a miss, so any
                    // other result is used as the key of the existing row.
                    long objKey = table.c(columnInfo.idColKey, record.realmGet$id());
                    if (objKey == -1L) {
                        updateExisting = false;
                        managedProxy = null;
                    } else {
                        try {
                            // The proxy is bound to the existing row table.n(objKey) and put in
                            // cache before any field is written, so nested copies that link back
                            // to this record receive this proxy instead of recursing into it
                            // again.
                            objectContext.b(realm, table.n(objKey), columnInfo, false, Collections.emptyList());
                            managedProxy = new com_privovik_entities_WaitingListRecordRealmProxy();
                            cache.put(record, managedProxy);
                        } finally {
                            // Sits in finally so the a call follows the b call on every exit,
                            // including one where the proxy constructor throws.
                            objectContext.a();
                        }
                        // update is necessarily true on this line, so updateExisting ends up true
                        // only when the lookup found a row.
                        updateExisting = update;
                    }
                } else {
                    // Without update no lookup is made; updateExisting stays false, and every
                    // record not already in cache gets a new row in the create path.
                    updateExisting = update;
                    managedProxy = null;
                }
                // The update path stages every column, lists and links included, on one
                // OsObjectBuilder over the table and ends with builder.t(). Watch the argument
                // order: g and k take the value first and the column key second, while m, b, a, i
                // and j take the key first; a new column must follow the order of the call it is
                // copied from.
                if (updateExisting) {
                    Table table = realm.J(WaitingListRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // id is staged again with the value the row was just found by, so the id
                    // column keeps the same value after the rewrite.
                    builder.m(columnInfo.idColKey, record.realmGet$id());
                    builder.b(columnInfo.dayColKey, record.realmGet$day());
                    builder.g(record.realmGet$numberInLine(), columnInfo.numberInLineColKey);
                    builder.g(record.realmGet$recurrEveryNumDays(), columnInfo.recurrEveryNumDaysColKey);
                    builder.g(record.realmGet$totalWithTip(), columnInfo.totalWithTipColKey);
                    RealmList<AppointmentService> appointmentServices = record.realmGet$appointmentService();
                    // A null source list is staged as a new empty RealmList, so a null list and an
                    // empty one reach builder.k the same way and both give zero entries.
                    if (appointmentServices != null) {
                        RealmList<AppointmentService> managedAppointmentServices = new RealmList<>();
                        // Items keep the source order. Each item already in cache is reused; any
                        // other is copied with update forced to true, and that nested copy may add
                        // entries to cache that later items or links then reuse.
                        for (int i = 0; i < appointmentServices.size(); i++) {
                            AppointmentService appointmentService = appointmentServices.get(i);
                            AppointmentService cachedAppointmentService = (AppointmentService) cache.get(appointmentService);
                            if (cachedAppointmentService != null) {
                                managedAppointmentServices.add(cachedAppointmentService);
                            } else {
                                managedAppointmentServices.add(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.D1.a(AppointmentService.class),
                                        appointmentService, true, cache, flags));
                            }
                        }
                        // builder.k receives a list of managed objects only, cached proxies or
                        // fresh copies, never the unmanaged source items themselves.
                        builder.k(managedAppointmentServices, columnInfo.appointmentServiceColKey);
                    } else {
                        builder.k(new RealmList<>(), columnInfo.appointmentServiceColKey);
                    }
                    builder.g(record.realmGet$totalCostNoDiscount(), columnInfo.totalCostNoDiscountColKey);
                    builder.g(record.realmGet$totalCostWithoutTaxes(), columnInfo.totalCostWithoutTaxesColKey);
                    builder.g(record.realmGet$duration(), columnInfo.durationColKey);
                    builder.m(columnInfo.customerIdColKey, record.realmGet$customerId());
                    builder.m(columnInfo.barberIdColKey, record.realmGet$barberId());
                    builder.m(columnInfo.shopIdColKey, record.realmGet$shopId());
                    builder.m(columnInfo.recurrUntilColKey, record.realmGet$recurrUntil());
                    builder.m(columnInfo.confirmationCodeColKey, record.realmGet$confirmationCode());
                    builder.m(columnInfo.updatedAtColKey, record.realmGet$updatedAt());
                    builder.m(columnInfo.recurringIdColKey, record.realmGet$recurringId());
                    builder.g(record.realmGet$tipAmount(), columnInfo.tipAmountColKey);
                    builder.a(columnInfo.isRecurringColKey, record.realmGet$isRecurring());
                    builder.g(record.realmGet$maxRefundAmount(), columnInfo.maxRefundAmountColKey);
                    builder.g(record.realmGet$totalCostNoTaxesAndDiscount(), columnInfo.totalCostNoTaxesAndDiscountColKey);
                    builder.b(columnInfo.endTimeColKey, record.realmGet$endTime());
                    builder.g(record.realmGet$totalCost(), columnInfo.totalCostColKey);
                    builder.g(record.realmGet$refundedAmount(), columnInfo.refundedAmountColKey);
                    builder.g(record.realmGet$status(), columnInfo.statusColKey);
                    builder.m(columnInfo.paymentStatusColKey, record.realmGet$paymentStatus());
                    // Each single link follows one pattern, repeated below for shop, payment,
                    // barber and costs: null goes to builder.i with only the column key, a cached
                    // source goes to builder.j as its stored proxy, and anything else is first
                    // copied with update forced to true and then passed to builder.j.
                    Customer customer = record.realmGet$customer();
                    if (customer == null) {
                        builder.i(columnInfo.customerColKey);
                    } else {
                        Customer cachedCustomer = (Customer) cache.get(customer);
                        if (cachedCustomer != null) {
                            builder.j(columnInfo.customerColKey, cachedCustomer);
                        } else {
                            // The nested copy runs before builder.j receives its result, so the
                            // Customer and whatever it links to are handled, and entered in cache,
                            // while this record's own columns are still only staged.
                            builder.j(columnInfo.customerColKey,
                                    com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.D1.a(Customer.class), customer,
                                    true, cache, flags));
                        }
                    }
                    // Same null, cached and copy cases as customer, here for the shop link.
                    Shop shop = record.realmGet$shop();
                    if (shop == null) {
                        builder.i(columnInfo.shopColKey);
                    } else {
                        Shop cachedShop = (Shop) cache.get(shop);
                        if (cachedShop != null) {
                            builder.j(columnInfo.shopColKey, cachedShop);
                        } else {
                            builder.j(columnInfo.shopColKey,
                                    com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.D1.a(Shop.class), shop, true, cache,
                                    flags));
                        }
                    }
                    // Same three cases for the payment link.
                    Payment payment = record.realmGet$payment();
                    if (payment == null) {
                        builder.i(columnInfo.paymentColKey);
                    } else {
                        Payment cachedPayment = (Payment) cache.get(payment);
                        if (cachedPayment != null) {
                            builder.j(columnInfo.paymentColKey, cachedPayment);
                        } else {
                            builder.j(columnInfo.paymentColKey,
                                    com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.D1.a(Payment.class), payment,
                                    true, cache, flags));
                        }
                    }
                    // Same three cases for the barber link.
                    Barber barber = record.realmGet$barber();
                    if (barber == null) {
                        builder.i(columnInfo.barberColKey);
                    } else {
                        Barber cachedBarber = (Barber) cache.get(barber);
                        if (cachedBarber != null) {
                            builder.j(columnInfo.barberColKey, cachedBarber);
                        } else {
                            builder.j(columnInfo.barberColKey,
                                    com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.D1.a(Barber.class), barber, true,
                                    cache, flags));
                        }
                    }
                    // Same three cases for the costs link.
                    Costs costs = record.realmGet$costs();
                    if (costs == null) {
                        builder.i(columnInfo.costsColKey);
                    } else {
                        Costs cachedCosts = (Costs) cache.get(costs);
                        if (cachedCosts != null) {
                            builder.j(columnInfo.costsColKey, cachedCosts);
                        } else {
                            builder.j(columnInfo.costsColKey,
                                    com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm,
                                    (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.D1.a(Costs.class), costs, true,
                                    cache, flags));
                        }
                    }
                    // Promocode items go through a copyOrUpdate that takes no update argument,
                    // unlike the AppointmentService items above, so the update flag does not reach
                    // them; a null promos list is staged as empty, as with appointmentService.
                    RealmList<Promocode> promos = record.realmGet$promos();
                    if (promos != null) {
                        RealmList<Promocode> managedPromos = new RealmList<>();
                        for (int i = 0; i < promos.size(); i++) {
                            Promocode promocode = promos.get(i);
                            Promocode cachedPromocode = (Promocode) cache.get(promocode);
                            if (cachedPromocode != null) {
                                managedPromos.add(cachedPromocode);
                            } else {
                                managedPromos.add(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.D1.a(Promocode.class),
                                        promocode, cache, flags));
                            }
                        }
                        builder.k(managedPromos, columnInfo.promosColKey);
                    } else {
                        builder.k(new RealmList<>(), columnInfo.promosColKey);
                    }
                    builder.m(columnInfo.platformColKey, record.realmGet$platform());
                    builder.a(columnInfo.paidInShopColKey, record.realmGet$paidInShop());
                    // builder.t() comes after every column, lists and links included, has been
                    // staged, so all the values prepared above are passed in that one call.
                    builder.t();
                    // The result is the proxy bound to the existing row before the write, so the
                    // caller reads the rewritten row through it.
                    record = managedProxy;
                } else {
                    RealmObjectProxy cachedRecord = (RealmObjectProxy) cache.get(record);
                    if (cachedRecord != null) {
                        record = (WaitingListRecord) cachedRecord;
                    } else {
                        // The create path stages only scalar columns and gets the new row from
                        // builder.o(); list and link columns are filled afterwards through the new
                        // proxy's realmGet$ and realmSet$ accessors.
                        Table table = realm.J(WaitingListRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.m(columnInfo.idColKey, record.realmGet$id());
                        builder.b(columnInfo.dayColKey, record.realmGet$day());
                        builder.g(record.realmGet$numberInLine(), columnInfo.numberInLineColKey);
                        builder.g(record.realmGet$recurrEveryNumDays(), columnInfo.recurrEveryNumDaysColKey);
                        builder.g(record.realmGet$totalWithTip(), columnInfo.totalWithTipColKey);
                        builder.g(record.realmGet$totalCostNoDiscount(), columnInfo.totalCostNoDiscountColKey);
                        builder.g(record.realmGet$totalCostWithoutTaxes(), columnInfo.totalCostWithoutTaxesColKey);
                        builder.g(record.realmGet$duration(), columnInfo.durationColKey);
                        builder.m(columnInfo.customerIdColKey, record.realmGet$customerId());
                        builder.m(columnInfo.barberIdColKey, record.realmGet$barberId());
                        builder.m(columnInfo.shopIdColKey, record.realmGet$shopId());
                        builder.m(columnInfo.recurrUntilColKey, record.realmGet$recurrUntil());
                        builder.m(columnInfo.confirmationCodeColKey, record.realmGet$confirmationCode());
                        builder.m(columnInfo.updatedAtColKey, record.realmGet$updatedAt());
                        builder.m(columnInfo.recurringIdColKey, record.realmGet$recurringId());
                        builder.g(record.realmGet$tipAmount(), columnInfo.tipAmountColKey);
                        builder.a(columnInfo.isRecurringColKey, record.realmGet$isRecurring());
                        builder.g(record.realmGet$maxRefundAmount(), columnInfo.maxRefundAmountColKey);
                        builder.g(record.realmGet$totalCostNoTaxesAndDiscount(), columnInfo.totalCostNoTaxesAndDiscountColKey);
                        builder.b(columnInfo.endTimeColKey, record.realmGet$endTime());
                        builder.g(record.realmGet$totalCost(), columnInfo.totalCostColKey);
                        builder.g(record.realmGet$refundedAmount(), columnInfo.refundedAmountColKey);
                        builder.g(record.realmGet$status(), columnInfo.statusColKey);
                        builder.m(columnInfo.paymentStatusColKey, record.realmGet$paymentStatus());
                        builder.m(columnInfo.platformColKey, record.realmGet$platform());
                        builder.a(columnInfo.paidInShopColKey, record.realmGet$paidInShop());
                        // builder.o() hands back the row that the proxy constructed below is bound
                        // to.
                        UncheckedRow row = builder.o();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        // newObjectContext.b is called with the new row and this class's column
                        // info just before the constructor, and newObjectContext.a right after it,
                        // so the pair brackets exactly one construction.
                        newObjectContext.b(realm, row, realm.D1.a(WaitingListRecord.class), false, Collections.emptyList());
                        com_privovik_entities_WaitingListRecordRealmProxy newProxy = new com_privovik_entities_WaitingListRecordRealmProxy();
                        newObjectContext.a();
                        // The cache entry is added before any link or list is filled, so a path
                        // that leads back to this record, directly or through other objects, finds
                        // this proxy and stops recursing.
                        cache.put(record, newProxy);
                        // When the source list is null the managed list is left as it is;
                        // otherwise it is cleared and refilled in source order.
                        RealmList<AppointmentService> appointmentServices = record.realmGet$appointmentService();
                        if (appointmentServices != null) {
                            // Items are added to the list returned by the new proxy itself, not to
                            // a separate RealmList as in the update path.
                            RealmList<AppointmentService> managedAppointmentServices = newProxy.realmGet$appointmentService();
                            managedAppointmentServices.clear();
                            for (int i = 0; i < appointmentServices.size(); i++) {
                                AppointmentService appointmentService = appointmentServices.get(i);
                                AppointmentService cachedAppointmentService = (AppointmentService) cache.get(appointmentService);
                                if (cachedAppointmentService != null) {
                                    managedAppointmentServices.add(cachedAppointmentService);
                                } else {
                                    // Nested copies pass the caller's update value. Worked case:
                                    // update true with no row for this id lands in this create
                                    // path, and the nested AppointmentService copies still run
                                    // with true.
                                    managedAppointmentServices.add(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm,
                                            (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.D1.a(AppointmentService.class),
                                            appointmentService, update, cache, flags));
                                }
                            }
                        }
                        // A null source link is written as null through realmSet$customer; the
                        // same null, cached and copy cases repeat for shop, payment, barber and
                        // costs below, each passing the caller's update value.
                        Customer customer = record.realmGet$customer();
                        if (customer == null) {
                            newProxy.realmSet$customer(null);
                        } else {
                            Customer cachedCustomer = (Customer) cache.get(customer);
                            if (cachedCustomer != null) {
                                newProxy.realmSet$customer(cachedCustomer);
                            } else {
                                newProxy.realmSet$customer(com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.D1.a(Customer.class),
                                        customer, update, cache, flags));
                            }
                        }
                        Shop shop = record.realmGet$shop();
                        if (shop == null) {
                            newProxy.realmSet$shop(null);
                        } else {
                            Shop cachedShop = (Shop) cache.get(shop);
                            if (cachedShop != null) {
                                newProxy.realmSet$shop(cachedShop);
                            } else {
                                newProxy.realmSet$shop(com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.D1.a(Shop.class), shop, update, cache,
                                        flags));
                            }
                        }
                        Payment payment = record.realmGet$payment();
                        if (payment == null) {
                            newProxy.realmSet$payment(null);
                        } else {
                            Payment cachedPayment = (Payment) cache.get(payment);
                            if (cachedPayment != null) {
                                newProxy.realmSet$payment(cachedPayment);
                            } else {
                                newProxy.realmSet$payment(com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.D1.a(Payment.class), payment,
                                        update, cache, flags));
                            }
                        }
                        Barber barber = record.realmGet$barber();
                        if (barber == null) {
                            newProxy.realmSet$barber(null);
                        } else {
                            Barber cachedBarber = (Barber) cache.get(barber);
                            if (cachedBarber != null) {
                                newProxy.realmSet$barber(cachedBarber);
                            } else {
                                newProxy.realmSet$barber(com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.D1.a(Barber.class), barber, update,
                                        cache, flags));
                            }
                        }
                        Costs costs = record.realmGet$costs();
                        if (costs == null) {
                            newProxy.realmSet$costs(null);
                        } else {
                            Costs cachedCosts = (Costs) cache.get(costs);
                            if (cachedCosts != null) {
                                newProxy.realmSet$costs(cachedCosts);
                            } else {
                                newProxy.realmSet$costs(com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm,
                                        (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.D1.a(Costs.class), costs, update,
                                        cache, flags));
                            }
                        }
                        // Promocode copies again take no update argument; the managed list is
                        // cleared and refilled only when the source list is non-null.
                        RealmList<Promocode> promos = record.realmGet$promos();
                        if (promos != null) {
                            RealmList<Promocode> managedPromos = newProxy.realmGet$promos();
                            managedPromos.clear();
                            for (int i = 0; i < promos.size(); i++) {
                                Promocode promocode = promos.get(i);
                                Promocode cachedPromocode = (Promocode) cache.get(promocode);
                                if (cachedPromocode != null) {
                                    managedPromos.add(cachedPromocode);
                                } else {
                                    managedPromos.add(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm,
                                            (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.D1.a(Promocode.class),
                                            promocode, cache, flags));
                                }
                            }
                        }
                        // From here on the method returns the new proxy rather than the unmanaged
                        // source.
                        record = newProxy;
                    }
                }
            }
            // record is now either the source returned by an early check or a proxy for this model
            // class, so the cast to clazz matches.
            return (RealmModel) clazz.cast(record);
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            // The remaining classes delegate to their proxy's static copyOrUpdate, passing their
            // own column info and realmObject cast to the exact model class; the shared cache and
            // flags go along unchanged.
            return (RealmModel) clazz.cast(com_privovik_entities_WaitingListRealmProxy.copyOrUpdate(realm, (com_privovik_entities_WaitingListRealmProxy.WaitingListColumnInfo) realm.D1.a(com.privovik.entities.WaitingList.class), (com.privovik.entities.WaitingList) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TipsRealmProxy.copyOrUpdate(realm, (com_privovik_entities_TipsRealmProxy.TipsColumnInfo) realm.D1.a(com.privovik.entities.Tips.class), (com.privovik.entities.Tips) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            // Tip, Tax, StaticMap, Promos, Promocode, MembershipDiscount, GiftCard, Fees, Details,
            // CostTax, CostService, BrandShopInfo and Address call copyOrUpdate without update, so
            // for these 13 classes the flag never reaches the copy.
            return (RealmModel) clazz.cast(com_privovik_entities_TipRealmProxy.copyOrUpdate(realm, (com_privovik_entities_TipRealmProxy.TipColumnInfo) realm.D1.a(com.privovik.entities.Tip.class), (com.privovik.entities.Tip) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TaxesRealmProxy.copyOrUpdate(realm, (com_privovik_entities_TaxesRealmProxy.TaxesColumnInfo) realm.D1.a(com.privovik.entities.Taxes.class), (com.privovik.entities.Taxes) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TaxRealmProxy.copyOrUpdate(realm, (com_privovik_entities_TaxRealmProxy.TaxColumnInfo) realm.D1.a(com.privovik.entities.Tax.class), (com.privovik.entities.Tax) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_StaticMapRealmProxy.copyOrUpdate(realm, (com_privovik_entities_StaticMapRealmProxy.StaticMapColumnInfo) realm.D1.a(com.privovik.entities.StaticMap.class), (com.privovik.entities.StaticMap) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ShopRealmProxy.copyOrUpdate(realm, (com_privovik_entities_ShopRealmProxy.ShopColumnInfo) realm.D1.a(com.privovik.entities.Shop.class), (com.privovik.entities.Shop) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ServicesRealmProxy.copyOrUpdate(realm, (com_privovik_entities_ServicesRealmProxy.ServicesColumnInfo) realm.D1.a(com.privovik.entities.Services.class), (com.privovik.entities.Services) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ServiceRealmProxy.copyOrUpdate(realm, (com_privovik_entities_ServiceRealmProxy.ServiceColumnInfo) realm.D1.a(com.privovik.entities.Service.class), (com.privovik.entities.Service) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PromosRealmProxy.copyOrUpdate(realm, (com_privovik_entities_PromosRealmProxy.PromosColumnInfo) realm.D1.a(com.privovik.entities.Promos.class), (com.privovik.entities.Promos) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PromocodeRealmProxy.copyOrUpdate(realm, (com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo) realm.D1.a(com.privovik.entities.Promocode.class), (com.privovik.entities.Promocode) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ProfessionalRealmProxy.copyOrUpdate(realm, (com_privovik_entities_ProfessionalRealmProxy.ProfessionalColumnInfo) realm.D1.a(com.privovik.entities.Professional.class), (com.privovik.entities.Professional) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PhotoRealmProxy.copyOrUpdate(realm, (com_privovik_entities_PhotoRealmProxy.PhotoColumnInfo) realm.D1.a(com.privovik.entities.Photo.class), (com.privovik.entities.Photo) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PaymentCardRealmProxy.copyOrUpdate(realm, (com_privovik_entities_PaymentCardRealmProxy.PaymentCardColumnInfo) realm.D1.a(com.privovik.entities.PaymentCard.class), (com.privovik.entities.PaymentCard) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PaymentRealmProxy.copyOrUpdate(realm, (com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo) realm.D1.a(com.privovik.entities.Payment.class), (com.privovik.entities.Payment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_MembershipDiscountRealmProxy.copyOrUpdate(realm, (com_privovik_entities_MembershipDiscountRealmProxy.MembershipDiscountColumnInfo) realm.D1.a(com.privovik.entities.MembershipDiscount.class), (com.privovik.entities.MembershipDiscount) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_LocationRealmProxy.copyOrUpdate(realm, (com_privovik_entities_LocationRealmProxy.LocationColumnInfo) realm.D1.a(com.privovik.entities.Location.class), (com.privovik.entities.Location) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_InstagramPhotoRealmProxy.copyOrUpdate(realm, (com_privovik_entities_InstagramPhotoRealmProxy.InstagramPhotoColumnInfo) realm.D1.a(com.privovik.entities.InstagramPhoto.class), (com.privovik.entities.InstagramPhoto) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_GiftCardRealmProxy.copyOrUpdate(realm, (com_privovik_entities_GiftCardRealmProxy.GiftCardColumnInfo) realm.D1.a(com.privovik.entities.GiftCard.class), (com.privovik.entities.GiftCard) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_FeesRealmProxy.copyOrUpdate(realm, (com_privovik_entities_FeesRealmProxy.FeesColumnInfo) realm.D1.a(com.privovik.entities.Fees.class), (com.privovik.entities.Fees) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_DetailsRealmProxy.copyOrUpdate(realm, (com_privovik_entities_DetailsRealmProxy.DetailsColumnInfo) realm.D1.a(com.privovik.entities.Details.class), (com.privovik.entities.Details) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CustomerPhotoRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CustomerPhotoRealmProxy.CustomerPhotoColumnInfo) realm.D1.a(com.privovik.entities.CustomerPhoto.class), (com.privovik.entities.CustomerPhoto) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CustomerRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo) realm.D1.a(com.privovik.entities.Customer.class), (com.privovik.entities.Customer) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostsRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CostsRealmProxy.CostsColumnInfo) realm.D1.a(com.privovik.entities.Costs.class), (com.privovik.entities.Costs) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostTaxRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CostTaxRealmProxy.CostTaxColumnInfo) realm.D1.a(com.privovik.entities.CostTax.class), (com.privovik.entities.CostTax) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostServiceRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CostServiceRealmProxy.CostServiceColumnInfo) realm.D1.a(com.privovik.entities.CostService.class), (com.privovik.entities.CostService) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CategoryRealmProxy.copyOrUpdate(realm, (com_privovik_entities_CategoryRealmProxy.CategoryColumnInfo) realm.D1.a(com.privovik.entities.Category.class), (com.privovik.entities.Category) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BrandShopInfoRealmProxy.copyOrUpdate(realm, (com_privovik_entities_BrandShopInfoRealmProxy.BrandShopInfoColumnInfo) realm.D1.a(com.privovik.entities.BrandShopInfo.class), (com.privovik.entities.BrandShopInfo) realmObject, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BrandRealmProxy.copyOrUpdate(realm, (com_privovik_entities_BrandRealmProxy.BrandColumnInfo) realm.D1.a(com.privovik.entities.Brand.class), (com.privovik.entities.Brand) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            // BarberService has no primary key lookup. After the same ownership checks as
            // WaitingListRecord, it either reuses a cached proxy or creates a fresh row, and
            // update plays no part in the choice.
            com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo columnInfo = (com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo) realm.D1.a(BarberService.class);
            BarberService barberService = (BarberService) realmObject;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            // Frozen or unattached proxies fall through to the copy, exactly as for
            // WaitingListRecord.
            if (barberService instanceof RealmObjectProxy && !RealmObject.isFrozen(barberService)) {
                RealmObjectProxy barberServiceProxy = (RealmObjectProxy) barberService;
                if (barberServiceProxy.k().e != null) {
                    BaseRealm otherRealm = barberServiceProxy.k().e;
                    if (otherRealm.d != realm.d) {
                        // Same refusal as above for a source whose realm has a different d value;
                        // nothing is written or cached first.
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.q.c.equals(realm.q.c)) {
                        // Same q.c comparison as above: the object is returned without a copy or a
                        // cache entry.
                        return (RealmModel) clazz.cast(barberService);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.v1;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // A cache hit returns the proxy created earlier in this copy for the same source
            // instance.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(barberService);
            if (cachedProxy != null) {
                barberService = (BarberService) cachedProxy;
            } else {
                RealmObjectProxy cachedBarberService = (RealmObjectProxy) cache.get(barberService);
                if (cachedBarberService != null) {
                    barberService = (BarberService) cachedBarberService;
                } else {
                    // order is the only column written. A new row is made on every miss, so two
                    // distinct unmanaged BarberService objects with equal order values end up as
                    // two rows.
                    Table table = realm.J(BarberService.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.g(barberService.realmGet$order(), columnInfo.orderColKey);
                    // builder.o() returns the new row directly, as in WaitingListRecord's create
                    // path.
                    UncheckedRow row = builder.o();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    newObjectContext.b(realm, row, realm.D1.a(BarberService.class), false, Collections.emptyList());
                    com_privovik_entities_BarberServiceRealmProxy newProxy = new com_privovik_entities_BarberServiceRealmProxy();
                    newObjectContext.a();
                    // The entry is added after construction; this branch writes no links or lists,
                    // so nothing can reach back to the object before it is cached.
                    cache.put(barberService, newProxy);
                    barberService = newProxy;
                }
            }
            return (RealmModel) clazz.cast(barberService);
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BarberRealmProxy.copyOrUpdate(realm, (com_privovik_entities_BarberRealmProxy.BarberColumnInfo) realm.D1.a(com.privovik.entities.Barber.class), (com.privovik.entities.Barber) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_AppointmentServiceRealmProxy.copyOrUpdate(realm, (com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo) realm.D1.a(com.privovik.entities.AppointmentService.class), (com.privovik.entities.AppointmentService) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_AppointmentRealmProxy.copyOrUpdate(realm, (com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo) realm.D1.a(com.privovik.entities.Appointment.class), (com.privovik.entities.Appointment) realmObject, update, cache, flags));
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_AddressRealmProxy.copyOrUpdate(realm, (com_privovik_entities_AddressRealmProxy.AddressColumnInfo) realm.D1.a(com.privovik.entities.Address.class), (com.privovik.entities.Address) realmObject, cache, flags));
        } else {
            // Any class not listed above, including subclasses of model classes, gets the
            // exception returned by RealmProxyMediator.g, as in every other dispatch method here.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. clazz comes from getSuperclass with no proxy
     * check, so realmObject must be a proxy whose superclass is a model class. WaitingListRecord,
     * BarberService and Appointment are copied inline; the rest go to their proxy's
     * createDetachedCopy with 0. cache maps each source proxy to a RealmObjectProxy.CacheData
     * holding its copy.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final RealmModel d(RealmModel realmObject, HashMap cache) {
        Class clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            com_privovik_entities_WaitingListRecordRealmProxyInterface source = (WaitingListRecord) realmObject;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            // A miss creates the copy and caches it with 0 before any field is read, so nested
            // copies that reach this same source get this instance back instead of starting
            // another one.
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            WaitingListRecord record;
            if (cachedObject == null) {
                // The copy is a plain instance made with new, so its fields hold the values read
                // below and do not follow later changes to the row.
                record = new WaitingListRecord();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, record));
            } else {
                // An entry whose a is 0 or less is returned exactly as cached. Otherwise a is set
                // to 0 and the cached instance is refilled from the source. Worked case: an entry
                // holding 1 has a set to 0 and every field rewritten; an entry holding 0 returns
                // at once.
                if (cachedObject.a <= 0) {
                    record = (WaitingListRecord) cachedObject.b;
                    return (RealmModel) clazz.cast(record);
                }
                record = (WaitingListRecord) cachedObject.b;
                cachedObject.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).k().e;
            record.realmSet$id(source.realmGet$id());
            record.realmSet$day(source.realmGet$day());
            record.realmSet$numberInLine(source.realmGet$numberInLine());
            record.realmSet$recurrEveryNumDays(source.realmGet$recurrEveryNumDays());
            record.realmSet$totalWithTip(source.realmGet$totalWithTip());
            // Each list is copied into a new RealmList that is set on the copy before being
            // filled, so the copy holds the very list the loop adds to. Items use
            // createDetachedCopy with 1 rather than the 0 used for top-level objects, and share
            // the same cache.
            RealmList<AppointmentService> sourceAppointmentServices = source.realmGet$appointmentService();
            RealmList<AppointmentService> detachedAppointmentServices = new RealmList<>();
            record.realmSet$appointmentService(detachedAppointmentServices);
            // size() is read once, before the loop, so the count is taken from the source list as
            // it stands when copying starts.
            int appointmentServiceCount = sourceAppointmentServices.size();
            for (int i = 0; i < appointmentServiceCount; i++) {
                detachedAppointmentServices.add(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy(sourceAppointmentServices.get(i), 1, cache));
            }
            record.realmSet$totalCostNoDiscount(source.realmGet$totalCostNoDiscount());
            record.realmSet$totalCostWithoutTaxes(source.realmGet$totalCostWithoutTaxes());
            record.realmSet$duration(source.realmGet$duration());
            record.realmSet$customerId(source.realmGet$customerId());
            record.realmSet$barberId(source.realmGet$barberId());
            record.realmSet$shopId(source.realmGet$shopId());
            record.realmSet$recurrUntil(source.realmGet$recurrUntil());
            record.realmSet$confirmationCode(source.realmGet$confirmationCode());
            record.realmSet$updatedAt(source.realmGet$updatedAt());
            record.realmSet$recurringId(source.realmGet$recurringId());
            record.realmSet$tipAmount(source.realmGet$tipAmount());
            record.realmSet$isRecurring(source.realmGet$isRecurring());
            record.realmSet$maxRefundAmount(source.realmGet$maxRefundAmount());
            record.realmSet$totalCostNoTaxesAndDiscount(source.realmGet$totalCostNoTaxesAndDiscount());
            record.realmSet$endTime(source.realmGet$endTime());
            record.realmSet$totalCost(source.realmGet$totalCost());
            record.realmSet$refundedAmount(source.realmGet$refundedAmount());
            record.realmSet$status(source.realmGet$status());
            record.realmSet$paymentStatus(source.realmGet$paymentStatus());
            // Each single link is detached through its own proxy's createDetachedCopy with 1 and
            // the shared cache, the same way as the list items.
            record.realmSet$customer(com_privovik_entities_CustomerRealmProxy.createDetachedCopy(source.realmGet$customer(), 1, cache));
            record.realmSet$shop(com_privovik_entities_ShopRealmProxy.createDetachedCopy(source.realmGet$shop(), 1, cache));
            record.realmSet$payment(com_privovik_entities_PaymentRealmProxy.createDetachedCopy(source.realmGet$payment(), 1, cache));
            record.realmSet$barber(com_privovik_entities_BarberRealmProxy.createDetachedCopy(source.realmGet$barber(), 1, cache));
            record.realmSet$costs(com_privovik_entities_CostsRealmProxy.createDetachedCopy(source.realmGet$costs(), 1, cache));
            RealmList<Promocode> sourcePromos = source.realmGet$promos();
            RealmList<Promocode> detachedPromos = new RealmList<>();
            record.realmSet$promos(detachedPromos);
            int promoCount = sourcePromos.size();
            for (int i = 0; i < promoCount; i++) {
                // Promocode items are detached like the appointmentService items, with 1 and the
                // shared cache, into a new list already set on the copy.
                detachedPromos.add(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy(sourcePromos.get(i), 1, cache));
            }
            record.realmSet$platform(source.realmGet$platform());
            record.realmSet$paidInShop(source.realmGet$paidInShop());
            // The returned copy is the same instance stored in cache, so a later lookup for this
            // source finds it.
            return (RealmModel) clazz.cast(record);
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            // Every other class delegates with 0 as its second argument, the same value the inline
            // branches store in their own new cache entries.
            return (RealmModel) clazz.cast(com_privovik_entities_WaitingListRealmProxy.createDetachedCopy((com.privovik.entities.WaitingList) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TipsRealmProxy.createDetachedCopy((com.privovik.entities.Tips) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TipRealmProxy.createDetachedCopy((com.privovik.entities.Tip) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TaxesRealmProxy.createDetachedCopy((com.privovik.entities.Taxes) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_TaxRealmProxy.createDetachedCopy((com.privovik.entities.Tax) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_StaticMapRealmProxy.createDetachedCopy((com.privovik.entities.StaticMap) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ShopRealmProxy.createDetachedCopy((com.privovik.entities.Shop) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ServicesRealmProxy.createDetachedCopy((com.privovik.entities.Services) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ServiceRealmProxy.createDetachedCopy((com.privovik.entities.Service) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PromosRealmProxy.createDetachedCopy((com.privovik.entities.Promos) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy((com.privovik.entities.Promocode) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_ProfessionalRealmProxy.createDetachedCopy((com.privovik.entities.Professional) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PhotoRealmProxy.createDetachedCopy((com.privovik.entities.Photo) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PaymentCardRealmProxy.createDetachedCopy((com.privovik.entities.PaymentCard) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_PaymentRealmProxy.createDetachedCopy((com.privovik.entities.Payment) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_MembershipDiscountRealmProxy.createDetachedCopy((com.privovik.entities.MembershipDiscount) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_LocationRealmProxy.createDetachedCopy((com.privovik.entities.Location) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_InstagramPhotoRealmProxy.createDetachedCopy((com.privovik.entities.InstagramPhoto) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_GiftCardRealmProxy.createDetachedCopy((com.privovik.entities.GiftCard) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_FeesRealmProxy.createDetachedCopy((com.privovik.entities.Fees) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_DetailsRealmProxy.createDetachedCopy((com.privovik.entities.Details) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CustomerPhotoRealmProxy.createDetachedCopy((com.privovik.entities.CustomerPhoto) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CustomerRealmProxy.createDetachedCopy((com.privovik.entities.Customer) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostsRealmProxy.createDetachedCopy((com.privovik.entities.Costs) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostTaxRealmProxy.createDetachedCopy((com.privovik.entities.CostTax) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CostServiceRealmProxy.createDetachedCopy((com.privovik.entities.CostService) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_CategoryRealmProxy.createDetachedCopy((com.privovik.entities.Category) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BrandShopInfoRealmProxy.createDetachedCopy((com.privovik.entities.BrandShopInfo) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BrandRealmProxy.createDetachedCopy((com.privovik.entities.Brand) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            // BarberService copies only order. Three cases: no entry, so a new copy is cached with
            // 0 and filled; an entry whose a is 0 or less, returned as cached; any other entry,
            // whose a is reset to 0 and whose order is refreshed from the source.
            com_privovik_entities_BarberServiceRealmProxyInterface source = (BarberService) realmObject;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            BarberService barberService;
            if (cachedObject == null) {
                barberService = new BarberService();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, barberService));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).k().e;
                barberService.realmSet$order(source.realmGet$order());
            } else if (cachedObject.a <= 0) {
                barberService = (BarberService) cachedObject.b;
            } else {
                barberService = (BarberService) cachedObject.b;
                cachedObject.a = 0;
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).k().e;
                barberService.realmSet$order(source.realmGet$order());
            }
            return (RealmModel) clazz.cast(barberService);
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_BarberRealmProxy.createDetachedCopy((com.privovik.entities.Barber) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy((com.privovik.entities.AppointmentService) realmObject, 0, cache));
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            // Appointment follows the WaitingListRecord pattern, with two more columns, dateTime
            // and membershipDiscounts, and with confirmationCode copied among the early fields.
            com_privovik_entities_AppointmentRealmProxyInterface source = (Appointment) realmObject;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(source);
            Appointment appointment;
            if (cachedObject == null) {
                appointment = new Appointment();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, appointment));
            } else {
                // Same rule as for WaitingListRecord: a at 0 or less returns the cached copy
                // without refreshing any field.
                if (cachedObject.a <= 0) {
                    appointment = (Appointment) cachedObject.b;
                    return (RealmModel) clazz.cast(appointment);
                }
                appointment = (Appointment) cachedObject.b;
                cachedObject.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).k().e;
            appointment.realmSet$id(source.realmGet$id());
            appointment.realmSet$dateTime(source.realmGet$dateTime());
            appointment.realmSet$day(source.realmGet$day());
            appointment.realmSet$numberInLine(source.realmGet$numberInLine());
            appointment.realmSet$confirmationCode(source.realmGet$confirmationCode());
            appointment.realmSet$recurrEveryNumDays(source.realmGet$recurrEveryNumDays());
            appointment.realmSet$totalWithTip(source.realmGet$totalWithTip());
            // appointmentService is replaced by a new RealmList filled with detached items, so the
            // copy never holds the source's list.
            RealmList<AppointmentService> sourceAppointmentServices = source.realmGet$appointmentService();
            RealmList<AppointmentService> detachedAppointmentServices = new RealmList<>();
            appointment.realmSet$appointmentService(detachedAppointmentServices);
            int appointmentServiceCount = sourceAppointmentServices.size();
            for (int i = 0; i < appointmentServiceCount; i++) {
                detachedAppointmentServices.add(com_privovik_entities_AppointmentServiceRealmProxy.createDetachedCopy(sourceAppointmentServices.get(i), 1, cache));
            }
            appointment.realmSet$totalCostNoDiscount(source.realmGet$totalCostNoDiscount());
            appointment.realmSet$totalCostWithoutTaxes(source.realmGet$totalCostWithoutTaxes());
            appointment.realmSet$duration(source.realmGet$duration());
            appointment.realmSet$customerId(source.realmGet$customerId());
            appointment.realmSet$barberId(source.realmGet$barberId());
            appointment.realmSet$shopId(source.realmGet$shopId());
            appointment.realmSet$recurrUntil(source.realmGet$recurrUntil());
            appointment.realmSet$updatedAt(source.realmGet$updatedAt());
            appointment.realmSet$recurringId(source.realmGet$recurringId());
            appointment.realmSet$tipAmount(source.realmGet$tipAmount());
            appointment.realmSet$isRecurring(source.realmGet$isRecurring());
            appointment.realmSet$maxRefundAmount(source.realmGet$maxRefundAmount());
            appointment.realmSet$totalCostNoTaxesAndDiscount(source.realmGet$totalCostNoTaxesAndDiscount());
            appointment.realmSet$endTime(source.realmGet$endTime());
            appointment.realmSet$totalCost(source.realmGet$totalCost());
            appointment.realmSet$refundedAmount(source.realmGet$refundedAmount());
            appointment.realmSet$status(source.realmGet$status());
            appointment.realmSet$paymentStatus(source.realmGet$paymentStatus());
            // Links are detached one by one with 1 and the shared cache, in the same order as for
            // WaitingListRecord.
            appointment.realmSet$customer(com_privovik_entities_CustomerRealmProxy.createDetachedCopy(source.realmGet$customer(), 1, cache));
            appointment.realmSet$shop(com_privovik_entities_ShopRealmProxy.createDetachedCopy(source.realmGet$shop(), 1, cache));
            appointment.realmSet$payment(com_privovik_entities_PaymentRealmProxy.createDetachedCopy(source.realmGet$payment(), 1, cache));
            appointment.realmSet$barber(com_privovik_entities_BarberRealmProxy.createDetachedCopy(source.realmGet$barber(), 1, cache));
            appointment.realmSet$costs(com_privovik_entities_CostsRealmProxy.createDetachedCopy(source.realmGet$costs(), 1, cache));
            RealmList<Promocode> sourcePromos = source.realmGet$promos();
            RealmList<Promocode> detachedPromos = new RealmList<>();
            appointment.realmSet$promos(detachedPromos);
            int promoCount = sourcePromos.size();
            for (int i = 0; i < promoCount; i++) {
                detachedPromos.add(com_privovik_entities_PromocodeRealmProxy.createDetachedCopy(sourcePromos.get(i), 1, cache));
            }
            appointment.realmSet$platform(source.realmGet$platform());
            appointment.realmSet$paidInShop(source.realmGet$paidInShop());
            // membershipDiscounts is the one list WaitingListRecord lacks; its items are detached
            // with 1 and the shared cache like the others, after paidInShop.
            RealmList<MembershipDiscount> sourceDiscounts = source.realmGet$membershipDiscounts();
            RealmList<MembershipDiscount> detachedDiscounts = new RealmList<>();
            appointment.realmSet$membershipDiscounts(detachedDiscounts);
            int discountCount = sourceDiscounts.size();
            for (int i = 0; i < discountCount; i++) {
                detachedDiscounts.add(com_privovik_entities_MembershipDiscountRealmProxy.createDetachedCopy(sourceDiscounts.get(i), 1, cache));
            }
            return (RealmModel) clazz.cast(appointment);
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            return (RealmModel) clazz.cast(com_privovik_entities_AddressRealmProxy.createDetachedCopy((com.privovik.entities.Address) realmObject, 0, cache));
        } else {
            // An unknown class, including whatever getSuperclass gives for a non-proxy object,
            // ends here.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Returns the same unmodifiable set on every call, so callers see the 35 classes without a
     * copy being made.
     */
    @Override
    public final Set<Class<? extends RealmModel>> h() {
        return MODEL_CLASSES;
    }

    /**
     * Returns true unconditionally; nothing in this class reads it.
     */
    @Override
    public final boolean p() {
        return true;
    }

    /**
     * Maps a simple class name, as returned by k(), to its model class. Matching is exact and
     * case-sensitive: "Shop" resolves, but "shop" and "com.privovik.entities.Shop" do not.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Class<? extends RealmModel> e(String className) {
        // null and the empty string are both refused with a NullPointerException carrying the same
        // message, before any name is compared.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }

        // Comparison is by equals on the whole string, so "Tip" and "Tips", or "Service" and
        // "Services", each resolve to their own class and never to one another.
        if (className.equals("WaitingListRecord")) {
            return com.privovik.entities.WaitingListRecord.class;
        } else if (className.equals("WaitingList")) {
            return com.privovik.entities.WaitingList.class;
        } else if (className.equals("Tips")) {
            return com.privovik.entities.Tips.class;
        } else if (className.equals("Tip")) {
            return com.privovik.entities.Tip.class;
        } else if (className.equals("Taxes")) {
            return com.privovik.entities.Taxes.class;
        } else if (className.equals("Tax")) {
            return com.privovik.entities.Tax.class;
        } else if (className.equals("StaticMap")) {
            return com.privovik.entities.StaticMap.class;
        } else if (className.equals("Shop")) {
            return com.privovik.entities.Shop.class;
        } else if (className.equals("Services")) {
            return com.privovik.entities.Services.class;
        } else if (className.equals("Service")) {
            return com.privovik.entities.Service.class;
        } else if (className.equals("Promos")) {
            return com.privovik.entities.Promos.class;
        } else if (className.equals("Promocode")) {
            return com.privovik.entities.Promocode.class;
        } else if (className.equals("Professional")) {
            return com.privovik.entities.Professional.class;
        } else if (className.equals("Photo")) {
            return com.privovik.entities.Photo.class;
        } else if (className.equals("PaymentCard")) {
            return com.privovik.entities.PaymentCard.class;
        } else if (className.equals("Payment")) {
            return com.privovik.entities.Payment.class;
        } else if (className.equals("MembershipDiscount")) {
            return com.privovik.entities.MembershipDiscount.class;
        } else if (className.equals("Location")) {
            return com.privovik.entities.Location.class;
        } else if (className.equals("InstagramPhoto")) {
            return com.privovik.entities.InstagramPhoto.class;
        } else if (className.equals("GiftCard")) {
            return com.privovik.entities.GiftCard.class;
        } else if (className.equals("Fees")) {
            return com.privovik.entities.Fees.class;
        } else if (className.equals("Details")) {
            return com.privovik.entities.Details.class;
        } else if (className.equals("CustomerPhoto")) {
            return com.privovik.entities.CustomerPhoto.class;
        } else if (className.equals("Customer")) {
            return com.privovik.entities.Customer.class;
        } else if (className.equals("Costs")) {
            return com.privovik.entities.Costs.class;
        } else if (className.equals("CostTax")) {
            return com.privovik.entities.CostTax.class;
        } else if (className.equals("CostService")) {
            return com.privovik.entities.CostService.class;
        } else if (className.equals("Category")) {
            return com.privovik.entities.Category.class;
        } else if (className.equals("BrandShopInfo")) {
            return com.privovik.entities.BrandShopInfo.class;
        } else if (className.equals("Brand")) {
            return com.privovik.entities.Brand.class;
        } else if (className.equals("BarberService")) {
            return com.privovik.entities.BarberService.class;
        } else if (className.equals("Barber")) {
            return com.privovik.entities.Barber.class;
        } else if (className.equals("AppointmentService")) {
            return com.privovik.entities.AppointmentService.class;
        } else if (className.equals("Appointment")) {
            return com.privovik.entities.Appointment.class;
        } else if (className.equals("Address")) {
            return com.privovik.entities.Address.class;
        } else {
            // Any other non-empty name fails here. Worked case: "Barbers" matches no branch and
            // throws RealmException with the message 'Barbers' is not part of the schema for this
            // Realm.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * Builds a new map on each call from every model class to its proxy's
     * expectedObjectSchemaInfo. The keys are the same 35 classes as MODEL_CLASSES, and since each
     * call returns a fresh HashMap, a caller may change it without affecting the next call.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public final HashMap f() {
        // As with MODEL_CLASSES, 35 becomes a table of 64 slots with a threshold of 48, so the 35
        // entries fit without growth.
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(35);
        infoMap.put(com.privovik.entities.WaitingListRecord.class, com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.WaitingList.class, com_privovik_entities_WaitingListRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Tips.class, com_privovik_entities_TipsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Tip.class, com_privovik_entities_TipRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Taxes.class, com_privovik_entities_TaxesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Tax.class, com_privovik_entities_TaxRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.StaticMap.class, com_privovik_entities_StaticMapRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Shop.class, com_privovik_entities_ShopRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Services.class, com_privovik_entities_ServicesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Service.class, com_privovik_entities_ServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Promos.class, com_privovik_entities_PromosRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Promocode.class, com_privovik_entities_PromocodeRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Professional.class, com_privovik_entities_ProfessionalRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Photo.class, com_privovik_entities_PhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.PaymentCard.class, com_privovik_entities_PaymentCardRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Payment.class, com_privovik_entities_PaymentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.MembershipDiscount.class, com_privovik_entities_MembershipDiscountRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Location.class, com_privovik_entities_LocationRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.InstagramPhoto.class, com_privovik_entities_InstagramPhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.GiftCard.class, com_privovik_entities_GiftCardRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Fees.class, com_privovik_entities_FeesRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Details.class, com_privovik_entities_DetailsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.CustomerPhoto.class, com_privovik_entities_CustomerPhotoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Customer.class, com_privovik_entities_CustomerRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Costs.class, com_privovik_entities_CostsRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.CostTax.class, com_privovik_entities_CostTaxRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.CostService.class, com_privovik_entities_CostServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Category.class, com_privovik_entities_CategoryRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.BrandShopInfo.class, com_privovik_entities_BrandShopInfoRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Brand.class, com_privovik_entities_BrandRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.BarberService.class, com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Barber.class, com_privovik_entities_BarberRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.AppointmentService.class, com_privovik_entities_AppointmentServiceRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Appointment.class, com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(com.privovik.entities.Address.class, com_privovik_entities_AddressRealmProxy.expectedObjectSchemaInfo);
        return infoMap;
    }

    /**
     * Maps a model class to the simple name that e() accepts; every string returned equals the
     * class's simple name, so the two methods undo each other. Matching is by equals, so a proxy
     * class or any other subclass throws instead of being named after its model class.
     */
    @Override
    public final String k(Class<? extends RealmModel> clazz) {
        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            return "WaitingListRecord";
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            return "WaitingList";
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            return "Tips";
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            return "Tip";
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            return "Taxes";
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            return "Tax";
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            return "StaticMap";
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            return "Shop";
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            return "Services";
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            return "Service";
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            return "Promos";
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            return "Promocode";
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            return "Professional";
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            return "Photo";
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            return "PaymentCard";
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            return "Payment";
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            return "MembershipDiscount";
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            return "Location";
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            return "InstagramPhoto";
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            return "GiftCard";
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            return "Fees";
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            return "Details";
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            return "CustomerPhoto";
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            return "Customer";
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            return "Costs";
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            return "CostTax";
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            return "CostService";
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            return "Category";
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            return "BrandShopInfo";
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            return "Brand";
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            return "BarberService";
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            return "Barber";
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            return "AppointmentService";
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            return "Appointment";
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            return "Address";
        } else {
            // Throws for anything outside the 35 model classes, as the other dispatch methods do.
            throw RealmProxyMediator.g(clazz);
        }
    }

    // Model classes that declare a primary key
    @Override
    public final boolean l(Class<? extends RealmModel> clazz) {
        // Unlike the other dispatch methods this uses isAssignableFrom, so a proxy class or any
        // subclass of the 15 listed classes also returns true, and a class outside the model gives
        // false instead of throwing. WaitingListRecord and Appointment appear here, matching the
        // id lookups in their inline branches of m, while BarberService, written with a plain
        // createRow, does not.
        return WaitingListRecord.class.isAssignableFrom(clazz) || WaitingList.class.isAssignableFrom(clazz)
                || Shop.class.isAssignableFrom(clazz) || Service.class.isAssignableFrom(clazz)
                || Photo.class.isAssignableFrom(clazz) || PaymentCard.class.isAssignableFrom(clazz)
                || Payment.class.isAssignableFrom(clazz) || Location.class.isAssignableFrom(clazz)
                || InstagramPhoto.class.isAssignableFrom(clazz) || CustomerPhoto.class.isAssignableFrom(clazz)
                || Customer.class.isAssignableFrom(clazz) || Category.class.isAssignableFrom(clazz)
                || Brand.class.isAssignableFrom(clazz) || AppointmentService.class.isAssignableFrom(clazz)
                || Appointment.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object, and every object it links to, straight into table rows and returns the row
     * key. cache maps each source to its row key as a Long, which later links and list items
     * reuse. object is declared as RealmLocationFilter, but every branch casts it through Object
     * to a model class, so at run time it must be an instance of the matched class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final long m(Realm realm, RealmLocationFilter object, HashMap cache) {
        // Same proxy-to-superclass mapping as in b, so managed and unmanaged instances of one
        // model class reach the same branch.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            WaitingListRecord record = (WaitingListRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            if (record instanceof RealmObjectProxy && !RealmObject.isFrozen(record)) {
                RealmObjectProxy recordProxy = (RealmObjectProxy) record;
                // A live proxy already in this realm, judged by q.c, returns its own row key from
                // k().c.S() with nothing written and no cache entry. Frozen proxies and proxies of
                // other realms fall through and are written like unmanaged objects.
                if (recordProxy.k().e != null && recordProxy.k().e.q.c.equals(realm.q.c)) {
                    return recordProxy.k().c.S();
                }
            }
            Table table = realm.J(WaitingListRecord.class);
            long tableNativePtr = table.c;
            com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo columnInfo = (com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo) realm.D1.a(WaitingListRecord.class);
            long pkColumnKey = columnInfo.idColKey;
            // The primary key is the String id. Worked case: id "a1" already stored returns that
            // row's key and every column below is overwritten; an unknown id returns -1; a null id
            // skips the search and also leaves -1, and both of those cases create a row with
            // createRowWithPrimaryKey.
            String primaryKeyValue = record.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The key is cached before links and lists are written, so a path that leads back to
            // this record reuses the key instead of inserting the record again.
            cache.put(record, objKey);
            Date day = record.realmGet$day();
            // Dates are stored from getTime(), in milliseconds since the epoch. Worked case: a
            // Date 1500 ms after the epoch is passed as 1500. A null Date goes to nativeSetNull
            // instead.
            if (day != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dayColKey, objKey, day.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, objKey, false);
            }
            // Integer fields all go through nativeSetLong; every native setter in this method gets
            // false as its last argument.
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInLineColKey, objKey, record.realmGet$numberInLine(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrEveryNumDaysColKey, objKey, record.realmGet$recurrEveryNumDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWithTipColKey, objKey, record.realmGet$totalWithTip(), false);
            // The OsList wraps this row's appointmentService column; what its V() returns is
            // compared with the source list's size to pick one of the two update strategies.
            OsList appointmentServiceOsList = new OsList(table.n(objKey), columnInfo.appointmentServiceColKey);
            RealmList<AppointmentService> appointmentServices = record.realmGet$appointmentService();
            // A null source list, or one whose size differs from what V() returns, takes the else
            // branch. Worked case: 2 source items against a V() of 3 means H() is called on the
            // OsList and then k once per item, in source order; a null source gets only the H()
            // call.
            if (appointmentServices != null && appointmentServices.size() == appointmentServiceOsList.V()) {
                // Lists of equal size are updated in place
                int size = appointmentServices.size();
                for (int i = 0; i < size; ) {
                    AppointmentService appointmentService = appointmentServices.get(i);
                    Long cacheItemIndex = (Long) cache.get(appointmentService);
                    // The loop counter is advanced only through the value g_2.b returns, given the
                    // item's row key, the OsList, i twice and 1. Each item's key is the cached one
                    // when the item was already written in this call, otherwise the key from
                    // inserting it now.
                    i = com.google.android.datatransport.runtime.backends.g_2.b(cacheItemIndex == null
                            ? Long.valueOf(com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentService, cache)) : cacheItemIndex,
                            appointmentServiceOsList, i, i, 1);
                }
            } else {
                appointmentServiceOsList.H();
                if (appointmentServices != null) {
                    // Items come from the cache when already written in this call, otherwise from
                    // a nested insertOrUpdate that shares the same cache; each key is then passed
                    // to k in source order.
                    for (AppointmentService appointmentService : appointmentServices) {
                        Long cacheItemIndex = (Long) cache.get(appointmentService);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentService, cache);
                        }
                        appointmentServiceOsList.k(cacheItemIndex);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoDiscountColKey, objKey, record.realmGet$totalCostNoDiscount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostWithoutTaxesColKey, objKey, record.realmGet$totalCostWithoutTaxes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, record.realmGet$duration(), false);
            // Each nullable String column follows one rule: a value goes to nativeSetString and
            // null goes to nativeSetNull, so the column is written in both cases.
            String customerId = record.realmGet$customerId();
            if (customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String barberId = record.realmGet$barberId();
            if (barberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barberIdColKey, objKey, barberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barberIdColKey, objKey, false);
            }
            String shopId = record.realmGet$shopId();
            if (shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String recurrUntil = record.realmGet$recurrUntil();
            if (recurrUntil != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrUntilColKey, objKey, recurrUntil, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrUntilColKey, objKey, false);
            }
            String confirmationCode = record.realmGet$confirmationCode();
            if (confirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, confirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, false);
            }
            String updatedAt = record.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            String recurringId = record.realmGet$recurringId();
            if (recurringId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurringIdColKey, objKey, recurringId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tipAmountColKey, objKey, record.realmGet$tipAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecurringColKey, objKey, record.realmGet$isRecurring(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRefundAmountColKey, objKey, record.realmGet$maxRefundAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoTaxesAndDiscountColKey, objKey, record.realmGet$totalCostNoTaxesAndDiscount(), false);
            // endTime follows the same millisecond rule as day, with null sent to nativeSetNull.
            Date endTime = record.realmGet$endTime();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostColKey, objKey, record.realmGet$totalCost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refundedAmountColKey, objKey, record.realmGet$refundedAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, record.realmGet$status(), false);
            String paymentStatus = record.realmGet$paymentStatus();
            if (paymentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusColKey, objKey, paymentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusColKey, objKey, false);
            }
            // A link uses the target's cached row key if that object was written earlier in this
            // call, otherwise the key returned by inserting it now; a null link calls
            // nativeNullifyLink. The same pattern repeats for shop, payment, barber and costs.
            Customer customer = record.realmGet$customer();
            if (customer != null) {
                Long cacheCustomer = (Long) cache.get(customer);
                Long customerKey = cacheCustomer == null ? Long.valueOf(com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, customer, cache)) : cacheCustomer;
                Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, customerKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
            }
            Shop shop = record.realmGet$shop();
            if (shop != null) {
                Long cacheShop = (Long) cache.get(shop);
                Long shopKey = cacheShop == null ? Long.valueOf(com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, shop, cache)) : cacheShop;
                Table.nativeSetLink(tableNativePtr, columnInfo.shopColKey, objKey, shopKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shopColKey, objKey);
            }
            Payment payment = record.realmGet$payment();
            if (payment != null) {
                Long cachePayment = (Long) cache.get(payment);
                Long paymentKey = cachePayment == null ? Long.valueOf(com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, payment, cache)) : cachePayment;
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentColKey, objKey, paymentKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColKey, objKey);
            }
            Barber barber = record.realmGet$barber();
            if (barber != null) {
                Long cacheBarber = (Long) cache.get(barber);
                Long barberKey = cacheBarber == null ? Long.valueOf(com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, barber, cache)) : cacheBarber;
                Table.nativeSetLink(tableNativePtr, columnInfo.barberColKey, objKey, barberKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.barberColKey, objKey);
            }
            Costs costs = record.realmGet$costs();
            if (costs != null) {
                Long cacheCosts = (Long) cache.get(costs);
                Long costsKey = cacheCosts == null ? Long.valueOf(com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, costs, cache)) : cacheCosts;
                Table.nativeSetLink(tableNativePtr, columnInfo.costsColKey, objKey, costsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.costsColKey, objKey);
            }
            // promos follows the same equal-size and else rules as appointmentService, with
            // Promocode's insertOrUpdate for items not yet in cache.
            OsList promosOsList = new OsList(table.n(objKey), columnInfo.promosColKey);
            RealmList<Promocode> promos = record.realmGet$promos();
            if (promos != null && promos.size() == promosOsList.V()) {
                // Lists of equal size are updated in place
                int size = promos.size();
                for (int i = 0; i < size; ) {
                    Promocode promocode = promos.get(i);
                    Long cacheItemIndex = (Long) cache.get(promocode);
                    i = com.google.android.datatransport.runtime.backends.g_2.b(cacheItemIndex == null
                            ? Long.valueOf(com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promocode, cache)) : cacheItemIndex,
                            promosOsList, i, i, 1);
                }
            } else {
                promosOsList.H();
                if (promos != null) {
                    for (Promocode promocode : promos) {
                        Long cacheItemIndex = (Long) cache.get(promocode);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promocode, cache);
                        }
                        promosOsList.k(cacheItemIndex);
                    }
                }
            }
            String platform = record.realmGet$platform();
            if (platform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, platform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paidInShopColKey, objKey, record.realmGet$paidInShop(), false);
            // The returned key is the row just written, whether it was found by id or created.
            return objKey;
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            // The other classes call their proxy's static insertOrUpdate with the same cache, and
            // its return value is passed back unchanged.
            return com_privovik_entities_WaitingListRealmProxy.insertOrUpdate(realm, (com.privovik.entities.WaitingList) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            return com_privovik_entities_TipsRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Tips) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            return com_privovik_entities_TipRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Tip) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            return com_privovik_entities_TaxesRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Taxes) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            return com_privovik_entities_TaxRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Tax) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            return com_privovik_entities_StaticMapRealmProxy.insertOrUpdate(realm, (com.privovik.entities.StaticMap) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            return com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Shop) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            return com_privovik_entities_ServicesRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Services) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            return com_privovik_entities_ServiceRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Service) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            return com_privovik_entities_PromosRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Promos) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            return com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Promocode) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            return com_privovik_entities_ProfessionalRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Professional) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            return com_privovik_entities_PhotoRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Photo) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            return com_privovik_entities_PaymentCardRealmProxy.insertOrUpdate(realm, (com.privovik.entities.PaymentCard) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            return com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Payment) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            return com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, (com.privovik.entities.MembershipDiscount) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            return com_privovik_entities_LocationRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Location) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            return com_privovik_entities_InstagramPhotoRealmProxy.insertOrUpdate(realm, (com.privovik.entities.InstagramPhoto) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            return com_privovik_entities_GiftCardRealmProxy.insertOrUpdate(realm, (com.privovik.entities.GiftCard) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            return com_privovik_entities_FeesRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Fees) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            return com_privovik_entities_DetailsRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Details) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            return com_privovik_entities_CustomerPhotoRealmProxy.insertOrUpdate(realm, (com.privovik.entities.CustomerPhoto) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            return com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Customer) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            return com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Costs) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            return com_privovik_entities_CostTaxRealmProxy.insertOrUpdate(realm, (com.privovik.entities.CostTax) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            return com_privovik_entities_CostServiceRealmProxy.insertOrUpdate(realm, (com.privovik.entities.CostService) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            return com_privovik_entities_CategoryRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Category) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            return com_privovik_entities_BrandShopInfoRealmProxy.insertOrUpdate(realm, (com.privovik.entities.BrandShopInfo) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            return com_privovik_entities_BrandRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Brand) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            // BarberService has no primary key, so apart from the live-proxy check it always adds
            // a row.
            BarberService barberService = (BarberService) (Object) object;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            if (barberService instanceof RealmObjectProxy && !RealmObject.isFrozen(barberService)) {
                RealmObjectProxy barberServiceProxy = (RealmObjectProxy) barberService;
                // Same live-proxy test as for WaitingListRecord: a match by q.c returns the
                // existing row key with nothing written.
                if (barberServiceProxy.k().e != null && barberServiceProxy.k().e.q.c.equals(realm.q.c)) {
                    return barberServiceProxy.k().c.S();
                }
            }
            Table table = realm.J(BarberService.class);
            long tableNativePtr = table.c;
            com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo columnInfo = (com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo) realm.D1.a(BarberService.class);
            // createRow runs on every call that reaches it, with no lookup. Worked case: writing
            // two distinct unmanaged BarberService objects, or the same one in two calls with
            // separate caches, gives two rows.
            long objKey = OsObject.createRow(table);
            // The key is cached as soon as the row exists, so a list or link elsewhere in the same
            // call that holds this instance reuses it.
            cache.put(barberService, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, objKey, barberService.realmGet$order(), false);
            return objKey;
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            return com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Barber) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            return com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, (com.privovik.entities.AppointmentService) (Object) object, cache);
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            // Appointment repeats the WaitingListRecord writes, with dateTime stored as a
            // timestamp, day as a String rather than a Date, and a third list,
            // membershipDiscounts.
            Appointment appointment = (Appointment) (Object) object;
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            if (appointment instanceof RealmObjectProxy && !RealmObject.isFrozen(appointment)) {
                RealmObjectProxy appointmentProxy = (RealmObjectProxy) appointment;
                if (appointmentProxy.k().e != null && appointmentProxy.k().e.q.c.equals(realm.q.c)) {
                    return appointmentProxy.k().c.S();
                }
            }
            Table table = realm.J(Appointment.class);
            long tableNativePtr = table.c;
            com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo columnInfo = (com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo) realm.D1.a(Appointment.class);
            long pkColumnKey = columnInfo.idColKey;
            // Same id lookup as WaitingListRecord: a found key is reused, while an unknown or null
            // id leads to createRowWithPrimaryKey.
            String primaryKeyValue = appointment.realmGet$id();
            long objKey;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Cached before any list or link, so references back to this appointment reuse the
            // key.
            cache.put(appointment, objKey);
            Date dateTime = appointment.realmGet$dateTime();
            if (dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, objKey, dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, objKey, false);
            }
            // day is a String on Appointment, so it goes to nativeSetString, while on
            // WaitingListRecord the field of the same name is a Date written as a timestamp.
            String day = appointment.realmGet$day();
            if (day != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dayColKey, objKey, day, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dayColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.numberInLineColKey, objKey, appointment.realmGet$numberInLine(), false);
            String confirmationCode = appointment.realmGet$confirmationCode();
            if (confirmationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, confirmationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmationCodeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.recurrEveryNumDaysColKey, objKey, appointment.realmGet$recurrEveryNumDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalWithTipColKey, objKey, appointment.realmGet$totalWithTip(), false);
            // appointmentService here follows the same equal-size and else rules as in the
            // WaitingListRecord branch.
            OsList appointmentServiceOsList = new OsList(table.n(objKey), columnInfo.appointmentServiceColKey);
            RealmList<AppointmentService> appointmentServices = appointment.realmGet$appointmentService();
            if (appointmentServices != null && appointmentServices.size() == appointmentServiceOsList.V()) {
                // Lists of equal size are updated in place
                int size = appointmentServices.size();
                for (int i = 0; i < size; ) {
                    AppointmentService appointmentService = appointmentServices.get(i);
                    Long cacheItemIndex = (Long) cache.get(appointmentService);
                    i = com.google.android.datatransport.runtime.backends.g_2.b(cacheItemIndex == null
                            ? Long.valueOf(com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentService, cache)) : cacheItemIndex,
                            appointmentServiceOsList, i, i, 1);
                }
            } else {
                appointmentServiceOsList.H();
                if (appointmentServices != null) {
                    for (AppointmentService appointmentService : appointmentServices) {
                        Long cacheItemIndex = (Long) cache.get(appointmentService);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_AppointmentServiceRealmProxy.insertOrUpdate(realm, appointmentService, cache);
                        }
                        appointmentServiceOsList.k(cacheItemIndex);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoDiscountColKey, objKey, appointment.realmGet$totalCostNoDiscount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostWithoutTaxesColKey, objKey, appointment.realmGet$totalCostWithoutTaxes(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.durationColKey, objKey, appointment.realmGet$duration(), false);
            String customerId = appointment.realmGet$customerId();
            if (customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.customerIdColKey, objKey, customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.customerIdColKey, objKey, false);
            }
            String barberId = appointment.realmGet$barberId();
            if (barberId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barberIdColKey, objKey, barberId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barberIdColKey, objKey, false);
            }
            String shopId = appointment.realmGet$shopId();
            if (shopId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shopIdColKey, objKey, shopId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shopIdColKey, objKey, false);
            }
            String recurrUntil = appointment.realmGet$recurrUntil();
            if (recurrUntil != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurrUntilColKey, objKey, recurrUntil, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurrUntilColKey, objKey, false);
            }
            String updatedAt = appointment.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.updatedAtColKey, objKey, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.updatedAtColKey, objKey, false);
            }
            String recurringId = appointment.realmGet$recurringId();
            if (recurringId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.recurringIdColKey, objKey, recurringId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.recurringIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.tipAmountColKey, objKey, appointment.realmGet$tipAmount(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRecurringColKey, objKey, appointment.realmGet$isRecurring(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.maxRefundAmountColKey, objKey, appointment.realmGet$maxRefundAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostNoTaxesAndDiscountColKey, objKey, appointment.realmGet$totalCostNoTaxesAndDiscount(),
                    false);
            Date endTime = appointment.realmGet$endTime();
            if (endTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.endTimeColKey, objKey, endTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endTimeColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.totalCostColKey, objKey, appointment.realmGet$totalCost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.refundedAmountColKey, objKey, appointment.realmGet$refundedAmount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, objKey, appointment.realmGet$status(), false);
            String paymentStatus = appointment.realmGet$paymentStatus();
            if (paymentStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.paymentStatusColKey, objKey, paymentStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.paymentStatusColKey, objKey, false);
            }
            // Links follow the same cached-key, insert or nullify pattern as for
            // WaitingListRecord, for customer, shop, payment, barber and costs in turn.
            Customer customer = appointment.realmGet$customer();
            if (customer != null) {
                Long cacheCustomer = (Long) cache.get(customer);
                Long customerKey = cacheCustomer == null ? Long.valueOf(com_privovik_entities_CustomerRealmProxy.insertOrUpdate(realm, customer, cache)) : cacheCustomer;
                Table.nativeSetLink(tableNativePtr, columnInfo.customerColKey, objKey, customerKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.customerColKey, objKey);
            }
            Shop shop = appointment.realmGet$shop();
            if (shop != null) {
                Long cacheShop = (Long) cache.get(shop);
                Long shopKey = cacheShop == null ? Long.valueOf(com_privovik_entities_ShopRealmProxy.insertOrUpdate(realm, shop, cache)) : cacheShop;
                Table.nativeSetLink(tableNativePtr, columnInfo.shopColKey, objKey, shopKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shopColKey, objKey);
            }
            Payment payment = appointment.realmGet$payment();
            if (payment != null) {
                Long cachePayment = (Long) cache.get(payment);
                Long paymentKey = cachePayment == null ? Long.valueOf(com_privovik_entities_PaymentRealmProxy.insertOrUpdate(realm, payment, cache)) : cachePayment;
                Table.nativeSetLink(tableNativePtr, columnInfo.paymentColKey, objKey, paymentKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paymentColKey, objKey);
            }
            Barber barber = appointment.realmGet$barber();
            if (barber != null) {
                Long cacheBarber = (Long) cache.get(barber);
                Long barberKey = cacheBarber == null ? Long.valueOf(com_privovik_entities_BarberRealmProxy.insertOrUpdate(realm, barber, cache)) : cacheBarber;
                Table.nativeSetLink(tableNativePtr, columnInfo.barberColKey, objKey, barberKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.barberColKey, objKey);
            }
            Costs costs = appointment.realmGet$costs();
            if (costs != null) {
                Long cacheCosts = (Long) cache.get(costs);
                Long costsKey = cacheCosts == null ? Long.valueOf(com_privovik_entities_CostsRealmProxy.insertOrUpdate(realm, costs, cache)) : cacheCosts;
                Table.nativeSetLink(tableNativePtr, columnInfo.costsColKey, objKey, costsKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.costsColKey, objKey);
            }
            OsList promosOsList = new OsList(table.n(objKey), columnInfo.promosColKey);
            RealmList<Promocode> promos = appointment.realmGet$promos();
            if (promos != null && promos.size() == promosOsList.V()) {
                // Lists of equal size are updated in place
                int size = promos.size();
                // Here the cached-or-inserted key is resolved in an if before the g_2.b call
                // rather than in a conditional expression; the key passed and the counter update
                // are the same as for the other lists.
                for (int i = 0; i < size; ) {
                    Promocode promocode = promos.get(i);
                    Long cacheItemIndex = (Long) cache.get(promocode);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promocode, cache);
                    }
                    i = com.google.android.datatransport.runtime.backends.g_2.b(cacheItemIndex, promosOsList, i, i, 1);
                }
            } else {
                promosOsList.H();
                if (promos != null) {
                    for (Promocode promocode : promos) {
                        Long cacheItemIndex = (Long) cache.get(promocode);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_PromocodeRealmProxy.insertOrUpdate(realm, promocode, cache);
                        }
                        promosOsList.k(cacheItemIndex);
                    }
                }
            }
            String platform = appointment.realmGet$platform();
            if (platform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.platformColKey, objKey, platform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.platformColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.paidInShopColKey, objKey, appointment.realmGet$paidInShop(), false);
            // membershipDiscounts is written last, after paidInShop, with the same equal-size and
            // else rules as the other lists and MembershipDiscount's insertOrUpdate for items not
            // yet in cache.
            OsList discountsOsList = new OsList(table.n(objKey), columnInfo.membershipDiscountsColKey);
            RealmList<MembershipDiscount> discounts = appointment.realmGet$membershipDiscounts();
            if (discounts != null && discounts.size() == discountsOsList.V()) {
                // Lists of equal size are updated in place
                int size = discounts.size();
                for (int i = 0; i < size; ) {
                    MembershipDiscount discount = discounts.get(i);
                    Long cacheItemIndex = (Long) cache.get(discount);
                    i = com.google.android.datatransport.runtime.backends.g_2.b(cacheItemIndex == null
                            ? Long.valueOf(com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, discount, cache)) : cacheItemIndex,
                            discountsOsList, i, i, 1);
                }
            } else {
                discountsOsList.H();
                if (discounts != null) {
                    for (MembershipDiscount discount : discounts) {
                        Long cacheItemIndex = (Long) cache.get(discount);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_privovik_entities_MembershipDiscountRealmProxy.insertOrUpdate(realm, discount, cache);
                        }
                        discountsOsList.k(cacheItemIndex);
                    }
                }
            }
            // As for WaitingListRecord, the key returned is that of the row found by id or just
            // created.
            return objKey;
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            return com_privovik_entities_AddressRealmProxy.insertOrUpdate(realm, (com.privovik.entities.Address) (Object) object, cache);
        } else {
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds the column info for one model class from osSchemaInfo by calling that proxy's
     * ColumnInfo constructor, so a new object comes back on every call.
     */
    @Override
    public final ColumnInfo c(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo) {
        // RealmProxyMediator.a(clazz) runs before any branch, so it also runs for classes that end
        // at the throw.
        RealmProxyMediator.a(clazz);

        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRecordRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_WaitingListRecordRealmProxy.WaitingListRecordColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_WaitingListRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_WaitingListRealmProxy.WaitingListColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_TipsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TipsRealmProxy.TipsColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_TipRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TipRealmProxy.TipColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_TaxesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TaxesRealmProxy.TaxesColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_TaxRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_TaxRealmProxy.TaxColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_StaticMapRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_StaticMapRealmProxy.StaticMapColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_ShopRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ShopRealmProxy.ShopColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_ServicesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ServicesRealmProxy.ServicesColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_ServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ServiceRealmProxy.ServiceColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_PromosRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PromosRealmProxy.PromosColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_PromocodeRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PromocodeRealmProxy.PromocodeColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_ProfessionalRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_ProfessionalRealmProxy.ProfessionalColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_PhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PhotoRealmProxy.PhotoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_PaymentCardRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PaymentCardRealmProxy.PaymentCardColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_PaymentRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_PaymentRealmProxy.PaymentColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_MembershipDiscountRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_MembershipDiscountRealmProxy.MembershipDiscountColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_LocationRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_LocationRealmProxy.LocationColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_InstagramPhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_InstagramPhotoRealmProxy.InstagramPhotoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_GiftCardRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_GiftCardRealmProxy.GiftCardColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_FeesRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_FeesRealmProxy.FeesColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_DetailsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_DetailsRealmProxy.DetailsColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CustomerPhotoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CustomerPhotoRealmProxy.CustomerPhotoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CustomerRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CustomerRealmProxy.CustomerColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CostsRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostsRealmProxy.CostsColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CostTaxRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostTaxRealmProxy.CostTaxColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CostServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CostServiceRealmProxy.CostServiceColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_CategoryRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_CategoryRealmProxy.CategoryColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BrandShopInfoRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BrandShopInfoRealmProxy.BrandShopInfoColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BrandRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BrandRealmProxy.BrandColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BarberServiceRealmProxy.BarberServiceColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_BarberRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_BarberRealmProxy.BarberColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentServiceRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AppointmentServiceRealmProxy.AppointmentServiceColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AppointmentRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AppointmentRealmProxy.AppointmentColumnInfo(osSchemaInfo);
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            OsObjectSchemaInfo schemaInfo = com_privovik_entities_AddressRealmProxy.expectedObjectSchemaInfo;
            return new com_privovik_entities_AddressRealmProxy.AddressColumnInfo(osSchemaInfo);
        } else {
            // A class outside the model gets the exception from RealmProxyMediator.g, as
            // elsewhere.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Builds a managed proxy for row. The context from BaseRealm.v1 gets b with the realm, row,
     * column info, acceptDefaultValue and excludeFields, and the proxy for clazz is constructed
     * next; the finally block calls a on every exit.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final <E extends RealmModel> E o(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.v1.get();
        try {
            // The BaseRealm cast and the later RealmProxyMediator.a check both sit inside the try,
            // so a failing cast, check or unknown class still reaches the a call in finally.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.a(clazz);

            if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
                return clazz.cast(new com_privovik_entities_WaitingListRecordRealmProxy());
            } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
                return clazz.cast(new com_privovik_entities_WaitingListRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Tips.class)) {
                return clazz.cast(new com_privovik_entities_TipsRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Tip.class)) {
                return clazz.cast(new com_privovik_entities_TipRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
                return clazz.cast(new com_privovik_entities_TaxesRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Tax.class)) {
                return clazz.cast(new com_privovik_entities_TaxRealmProxy());
            } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
                return clazz.cast(new com_privovik_entities_StaticMapRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Shop.class)) {
                return clazz.cast(new com_privovik_entities_ShopRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Services.class)) {
                return clazz.cast(new com_privovik_entities_ServicesRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Service.class)) {
                return clazz.cast(new com_privovik_entities_ServiceRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Promos.class)) {
                return clazz.cast(new com_privovik_entities_PromosRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
                return clazz.cast(new com_privovik_entities_PromocodeRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Professional.class)) {
                return clazz.cast(new com_privovik_entities_ProfessionalRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Photo.class)) {
                return clazz.cast(new com_privovik_entities_PhotoRealmProxy());
            } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
                return clazz.cast(new com_privovik_entities_PaymentCardRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Payment.class)) {
                return clazz.cast(new com_privovik_entities_PaymentRealmProxy());
            } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
                return clazz.cast(new com_privovik_entities_MembershipDiscountRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Location.class)) {
                return clazz.cast(new com_privovik_entities_LocationRealmProxy());
            } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
                return clazz.cast(new com_privovik_entities_InstagramPhotoRealmProxy());
            } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
                return clazz.cast(new com_privovik_entities_GiftCardRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Fees.class)) {
                return clazz.cast(new com_privovik_entities_FeesRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Details.class)) {
                return clazz.cast(new com_privovik_entities_DetailsRealmProxy());
            } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
                return clazz.cast(new com_privovik_entities_CustomerPhotoRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Customer.class)) {
                return clazz.cast(new com_privovik_entities_CustomerRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Costs.class)) {
                return clazz.cast(new com_privovik_entities_CostsRealmProxy());
            } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
                return clazz.cast(new com_privovik_entities_CostTaxRealmProxy());
            } else if (clazz.equals(com.privovik.entities.CostService.class)) {
                return clazz.cast(new com_privovik_entities_CostServiceRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Category.class)) {
                return clazz.cast(new com_privovik_entities_CategoryRealmProxy());
            } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
                return clazz.cast(new com_privovik_entities_BrandShopInfoRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Brand.class)) {
                return clazz.cast(new com_privovik_entities_BrandRealmProxy());
            } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
                return clazz.cast(new com_privovik_entities_BarberServiceRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Barber.class)) {
                return clazz.cast(new com_privovik_entities_BarberRealmProxy());
            } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
                return clazz.cast(new com_privovik_entities_AppointmentServiceRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
                return clazz.cast(new com_privovik_entities_AppointmentRealmProxy());
            } else if (clazz.equals(com.privovik.entities.Address.class)) {
                return clazz.cast(new com_privovik_entities_AddressRealmProxy());
            } else {
                // An unknown class throws here, after b has already been called; the finally block
                // still runs.
                throw RealmProxyMediator.g(clazz);
            }
        } finally {
            // Runs whether a proxy was returned or an exception thrown, so each b call above is
            // followed by exactly one a call.
            objectContext.a();
        }
    }

    /**
     * No branch returns. A model class gets the exception RealmProxyMediator.i builds from its
     * fully qualified name, and any other class the one from g. clazz is taken from newObject's
     * superclass, so newObject is expected to be a proxy.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final void q(Realm realm, RealmModel obj, RealmModel newObject, HashMap objects, Set flags) {
        Class clazz = newObject.getClass().getSuperclass();

        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            // Each string is the class's fully qualified name, so a class added to the model needs
            // its own branch with its own name here.
            throw RealmProxyMediator.i("com.privovik.entities.WaitingListRecord");
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.WaitingList");
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Tips");
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Tip");
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Taxes");
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Tax");
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.StaticMap");
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Shop");
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Services");
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Service");
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Promos");
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Promocode");
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Professional");
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Photo");
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.PaymentCard");
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Payment");
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.MembershipDiscount");
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Location");
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.InstagramPhoto");
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.GiftCard");
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Fees");
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Details");
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.CustomerPhoto");
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Customer");
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Costs");
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.CostTax");
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.CostService");
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Category");
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.BrandShopInfo");
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Brand");
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.BarberService");
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Barber");
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.AppointmentService");
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Appointment");
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            throw RealmProxyMediator.i("com.privovik.entities.Address");
        } else {
            // Reached only by classes outside the model, with the same exception source as the
            // other dispatch methods.
            throw RealmProxyMediator.g(clazz);
        }
    }

    /**
     * Returns false for each of the 35 model classes and throws for any other, so no caller ever
     * gets true from it.
     */
    @Override
    public final <E extends RealmModel> boolean n(Class<E> clazz) {

        if (clazz.equals(com.privovik.entities.WaitingListRecord.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.WaitingList.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Tips.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Tip.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Taxes.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Tax.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.StaticMap.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Shop.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Services.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Service.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Promos.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Promocode.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Professional.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Photo.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.PaymentCard.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Payment.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.MembershipDiscount.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Location.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.InstagramPhoto.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.GiftCard.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Fees.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Details.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.CustomerPhoto.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Customer.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Costs.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.CostTax.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.CostService.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Category.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.BrandShopInfo.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Brand.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.BarberService.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Barber.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.AppointmentService.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Appointment.class)) {
            return false;
        } else if (clazz.equals(com.privovik.entities.Address.class)) {
            return false;
        } else {
            // An unknown class throws rather than returning false, so callers cannot use a false
            // result to tell model classes from other classes.
            throw RealmProxyMediator.g(clazz);
        }
    }
}
