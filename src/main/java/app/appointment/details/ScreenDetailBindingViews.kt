/*
 * Maps the appointment details screen's role names onto the generically named views of
 * ScreenDetailBinding, one read-only extension per role. Each getter only returns the binding
 * property it points at and holds no state, so that property alone decides which view a role
 * touches. Role and property names often differ, as barber reading emailInput shows. Retargeting
 * one line here moves every use of that role to another view.
 */
package app.appointment.details

import app.binding3.ScreenDetailBinding

// The appointment details screen's names for ScreenDetailBinding's views, in the order
// AppointmentDetailsInflater hands them to the binding's constructor.
internal val ScreenDetailBinding.addPromoCode get() = headerTitle
internal val ScreenDetailBinding.review get() = subtitle
internal val ScreenDetailBinding.barber get() = emailInput
internal val ScreenDetailBinding.bottomSheetScrim get() = divider
internal val ScreenDetailBinding.cancel get() = addressRow
internal val ScreenDetailBinding.cancelCard get() = card
internal val ScreenDetailBinding.cancelClose get() = closeButton
internal val ScreenDetailBinding.cancelNo get() = outlineButton
internal val ScreenDetailBinding.cancelProcessing get() = processingIndicator
internal val ScreenDetailBinding.cancelYes get() = primaryButton
internal val ScreenDetailBinding.close get() = secondCloseButton
/**
 * close and back both read secondCloseButton, so anything done through either name acts on the
 * same view.
 */
internal val ScreenDetailBinding.back get() = secondCloseButton
internal val ScreenDetailBinding.confirmationCode get() = bodyText
/**
 * The numbered dividers take separators A to C in order, and dividerGiftCard takes D.
 */
internal val ScreenDetailBinding.divider2 get() = separatorA
internal val ScreenDetailBinding.divider3 get() = separatorB
internal val ScreenDetailBinding.divider4 get() = separatorC
internal val ScreenDetailBinding.dividerGiftCard get() = separatorD
internal val ScreenDetailBinding.fees get() = nameInput
internal val ScreenDetailBinding.giftCard get() = paymentRow
internal val ScreenDetailBinding.membershipDiscounts get() = phoneInput
internal val ScreenDetailBinding.payment get() = paymentRowSecondary
internal val ScreenDetailBinding.processing get() = processingIndicatorSecondary
internal val ScreenDetailBinding.promoCode get() = cityInput
internal val ScreenDetailBinding.rebook get() = actionRow
internal val ScreenDetailBinding.recurring get() = zipInput
internal val ScreenDetailBinding.refunds get() = countryInput
internal val ScreenDetailBinding.reschedule get() = secondActionRow
internal val ScreenDetailBinding.service get() = stateInput
internal val ScreenDetailBinding.setRecurring get() = captionOne
internal val ScreenDetailBinding.shopAddress get() = captionTwo
internal val ScreenDetailBinding.shopDirections get() = captionThree
internal val ScreenDetailBinding.shopMap get() = icon
internal val ScreenDetailBinding.shopName get() = footerText
/**
 * subtotal and taxes take note inputs one and two, in that order.
 */
internal val ScreenDetailBinding.subtotal get() = noteInputOne
internal val ScreenDetailBinding.taxes get() = noteInputTwo
internal val ScreenDetailBinding.taxesContainer get() = container
/**
 * time, tip and total take the three extra inputs in order.
 */
internal val ScreenDetailBinding.time get() = extraInputOne
internal val ScreenDetailBinding.tip get() = extraInputTwo
internal val ScreenDetailBinding.total get() = extraInputThree
