/*
 * The factories, layout inflaters and callback-free binders are shared INSTANCE objects. Binders
 * for rows that react to taps or input are functions instead: each call builds a fresh delegate
 * around the caller's callback, fixed from then on. Item filters and list item types are type
 * aliases, so they rename classes rather than hold objects.
 */
package confirmlist

import android.view.View
import booking.confirm.AddCodeDelegate
import booking.confirm.AddCodeInflater
import booking.confirm.AddCodeItemPredicate
import booking.confirm.AddCodeParentInflater
import booking.confirm.BookingConfirmShopInfoLoadingBinder
import booking.confirm.BookingConfirmShopInfoLoadingListItem
import booking.confirm.CheckedItemPredicate
import booking.confirm.ContactInfoClickBinder
import booking.confirm.ContactInfoDelegate
import booking.confirm.ContactInfoInflater
import booking.confirm.ContactInfoIsSameItem
import booking.confirm.ContactInfoItemMatcher
import booking.confirm.ContactInfoItemPredicate
import booking.confirm.ContactInfoParentInflater
import booking.confirm.ContactItemParentBinder
import booking.confirm.DecoratedListItem
import booking.confirm.DecorationListItem
import booking.confirm.IconItemDelegate
import booking.confirm.IconItemInflater
import booking.confirm.IconItemPredicate
import booking.confirm.IconParentInflater
import booking.confirm.ParentBindingFactory
import booking.confirm.ParentViewBindingFactory
import booking.confirm.ParentViewBindingFactoryCopy
import booking.confirm.PaymentMethodDelegate
import booking.confirm.PaymentMethodInflater
import booking.confirm.PromoDelegate
import booking.confirm.PromoInflater
import booking.confirm.PromoItemPredicate
import booking.confirm.PromoParentInflater
import booking.confirm.ShimmerBindingInitializer
import booking.confirm.ShimmerDelegate
import booking.confirm.ShimmerItemFactory
import booking.confirm.ShimmerItemPredicate
import booking.confirm.ShimmerParentInflater
import booking.confirm.ShopInfoBindingInitializer
import booking.confirm.ShopInfoItemMatcher
import booking.confirm.ShopInfoLoadingIsSameItem
import booking.confirm.ShopItemParentBinder
import booking.confirm.TosBindingInitializer
import booking.confirm.TosItemFactory
import com.privovik.squire.screens.booking_flow_v3.confirm.main.adapter.ContactInformation

// The confirmation list's rows as the confirmation screen names them: for each row its binding
// factory, item filter, binder (the holder's setup) and layout inflater source, joined to the
// row pieces that stand in booking.confirm.

// Add a promo or gift code
val AddCodeBindingFactory = AddCodeInflater.INSTANCE
/**
 * A type alias, not a value: code naming AddCodeItemFilter gets the AddCodeItemPredicate class
 * itself, constructors included.
 */
typealias AddCodeItemFilter = AddCodeItemPredicate
/**
 * Each call builds a new AddCodeDelegate holding onClick, so the callback is fixed when the
 * delegate is built.
 */
fun AddCodeBinder(onClick: () -> Unit) = AddCodeDelegate(onClick)
val AddCodeLayoutInflater = AddCodeParentInflater.INSTANCE

// The signed-in customer's contact card
val ContactCardBindingFactory = ContactInfoInflater.INSTANCE
/**
 * The card's filter is ContactInfoIsSameItem, while the contact form below uses
 * ContactInfoItemMatcher.
 */
typealias ContactCardItemFilter = ContactInfoIsSameItem
/**
 * The card binds through ContactInfoClickBinder, a new one per call around onClick; the form below
 * uses ContactInfoDelegate instead.
 */
fun ContactCardBinder(onClick: () -> Unit) = ContactInfoClickBinder(onClick)
val ContactCardLayoutInflater = ContactInfoParentInflater.INSTANCE

// A new customer's contact form
val ContactInformationBindingFactory = booking.confirm.ContactInformationBindingFactory.INSTANCE
typealias ContactInformationItemFilter = ContactInfoItemMatcher
/**
 * The form's delegate hands each ContactInformation.Msg to listener. contactform's
 * ContactInformationBindingFactory builds the same ContactInfoDelegate, so both names give
 * equivalent binders.
 */
fun ContactInformationBinder(listener: (ContactInformation.Msg) -> Unit) = ContactInfoDelegate(listener)
/**
 * The same ContactItemParentBinder instance that contactform exposes under that name, so both
 * screens share one inflater object.
 */
val ContactInformationLayoutInflater = ContactItemParentBinder.INSTANCE

// Payment methods, and their row while they load
val PaymentMethodBindingFactory = PaymentMethodInflater.INSTANCE
typealias PaymentMethodItemFilter = CheckedItemPredicate
/**
 * onEditClick is nullable and may be passed as null, while onClick is required; both callbacks
 * take a String.
 */
fun PaymentMethodBinder(onEditClick: ((String) -> Unit)?, onClick: (String) -> Unit) = PaymentMethodDelegate(onEditClick, onClick)
val PaymentMethodLayoutInflater = ParentBindingFactory.INSTANCE

val PaymentMethodLoadingBindingFactory = ShimmerItemFactory.INSTANCE
/**
 * The loading row's filter is the ContactInfoItemPredicate class.
 */
typealias PaymentMethodLoadingItemFilter = ContactInfoItemPredicate
/**
 * A shared instance rather than a function, as the shimmer row takes no callback.
 */
val PaymentMethodLoadingBinder = ShimmerBindingInitializer.INSTANCE
val PaymentMethodLoadingLayoutInflater = ShimmerParentInflater.INSTANCE
/**
 * The payment loading row's item type is DecorationListItem, a different type from the terms row's
 * DecoratedListItem below.
 */
typealias PaymentMethodLoadingListItem = DecorationListItem

// Applied promo or gift codes
val PromoOrGiftCardBindingFactory = PromoInflater.INSTANCE
typealias PromoOrGiftCardItemFilter = PromoItemPredicate
/**
 * A shared instance: applied-code rows are bound with no callback from the screen.
 */
val PromoOrGiftCardBinder = PromoDelegate.INSTANCE
val PromoOrGiftCardLayoutInflater = PromoParentInflater.INSTANCE

// The shop, and its row while it loads
val ShopInfoBindingFactory = booking.confirm.ShopInfoBindingFactory.INSTANCE
typealias ShopInfoItemFilter = ShopInfoItemMatcher
/**
 * A shared instance, so the shop row, like the promo row, takes no callback.
 */
val ShopInfoBinder = ShopInfoBindingInitializer.INSTANCE
val ShopInfoLayoutInflater = ShopItemParentBinder.INSTANCE

val ShopInfoLoadingBindingFactory = BookingConfirmShopInfoLoadingBinder.INSTANCE
typealias ShopInfoLoadingItemFilter = ShopInfoLoadingIsSameItem
/**
 * Not the same shimmer binder as PaymentMethodLoadingBinder: this one is ShimmerDelegate, that one
 * ShimmerBindingInitializer.
 */
val ShopInfoLoadingBinder = ShimmerDelegate.INSTANCE
/**
 * Uses ParentViewBindingFactoryCopy, while the terms row uses ParentViewBindingFactory.
 */
val ShopInfoLoadingLayoutInflater = ParentViewBindingFactoryCopy.INSTANCE
typealias ShopInfoLoadingListItem = BookingConfirmShopInfoLoadingListItem

// Taxes and fees, with its info mark
val TaxesAndFeesBindingFactory = IconItemInflater.INSTANCE
typealias TaxesAndFeesItemFilter = IconItemPredicate
/**
 * Unlike the other row callbacks, onClick here receives a View; each call builds a new
 * IconItemDelegate around it.
 */
fun TaxesAndFeesBinder(onClick: (View) -> Unit) = IconItemDelegate(onClick)
val TaxesAndFeesLayoutInflater = IconParentInflater.INSTANCE

// Terms of service
val TermsOfServiceBindingFactory = TosItemFactory.INSTANCE
/**
 * The terms row's filter is the ShimmerItemPredicate class.
 */
typealias TermsOfServiceItemFilter = ShimmerItemPredicate
val TermsOfServiceBinder = TosBindingInitializer.INSTANCE
val TermsOfServiceLayoutInflater = ParentViewBindingFactory.INSTANCE
typealias TermsOfServiceListItem = DecoratedListItem
