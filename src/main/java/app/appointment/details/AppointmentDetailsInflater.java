/*
 * Turns a parent ViewGroup into an AppointmentSummaryView for the appointment details screen.
 * Callers use the shared INSTANCE as a one-argument Kotlin function. invoke inflates the
 * rib_appointment_details layout, then looks up each required child by id in a fixed sequence.
 * Each lookup runs only if every earlier one found its view. When all are present, the kept views
 * go into a ScreenDetailBinding, which is wrapped with a new PublishRelay; otherwise a
 * NullPointerException names the resource of the missing id.
 */
package app.appointment.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ViewBindingFinder;
import app.binding3.ScreenDetailBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function1 so callers can treat it as a plain one-argument
 * function from a parent ViewGroup to the built view. It has no fields besides the shared
 * instance, so nothing is carried from one call to the next.
 */
public final class AppointmentDetailsInflater extends Lambda implements Function1 {
   /**
    * Single shared instance; invoke keeps no state between calls, so one object can serve every
    * inflation.
    */
   public static final AppointmentDetailsInflater INSTANCE = new AppointmentDetailsInflater();

   public AppointmentDetailsInflater() {
      // The 1 passed to Lambda is the arity, matching the single ViewGroup argument that invoke
      // accepts.
      super(1);
   }

   // Inflates the appointment details layout and binds every required child view;
   // the id of the first missing view is reported in the thrown exception.
   @Override
   public final Object invoke(Object o) {
      // The argument must be a ViewGroup; any other type fails here with a ClassCastException
      // before any layout is inflated.
      ViewGroup parent = (ViewGroup) o;
      // The layout is inflated with parent passed twice and false as the last argument; the
      // returned view is the root that every later lookup searches and that the binding later uses
      // as its root.
      View view = android.support.v4.media.d_2.d(parent, R.layout.rib_appointment_details, parent, false);
      // Each lookup is preceded by an assignment that sets id to that lookup's resource id. If any
      // lookup returns null, the nested ifs fall through to the throw with that id still set. A
      // new required view needs its own assignment placed just before its lookup, or the error
      // will name the wrong view.
      int id = R.id.add_promo_code;
      MaterialTextView addPromoCode;
      // Each result is cast to the expected widget class before the null check. A view that exists
      // but has a different type throws ClassCastException here, not the missing-view message.
      if ((addPromoCode = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.add_promo_code, view)) != null) {
         id = R.id.addToCalendar;
         MaterialTextView addToCalendar;
         if ((addToCalendar = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.addToCalendar, view)) != null) {
            id = R.id.barber;
            RowInput barber;
            // The RowInput cast ties this id to that widget class. Changing the widget in the
            // layout means changing this cast and the binding's constructor argument together.
            if ((barber = (RowInput) ViewBindingFinder.findChildViewById(R.id.barber, view)) != null) {
               id = R.id.bottom_sheet_scrim;
               View bottomSheetScrim;
               // Taken as a plain View with no cast, so any widget type with this id passes. The
               // same holds for divider2, divider3, divider4 and dividerGiftCard below.
               if ((bottomSheetScrim = ViewBindingFinder.findChildViewById(R.id.bottom_sheet_scrim, view)) != null) {
                  id = R.id.cancel;
                  RowAction cancel;
                  // cancel, rebook, reschedule and send_message are all RowAction rows and are all
                  // passed to the binding.
                  if ((cancel = (RowAction) ViewBindingFinder.findChildViewById(R.id.cancel, view)) != null) {
                     id = R.id.cancel_card;
                     CardView cancelCard;
                     // The cancel card and its close, confirmation, no, processing and yes
                     // children are required on every inflation. They are required whether or not
                     // the card is showing, so a layout without any one of them always throws.
                     if ((cancelCard = (CardView) ViewBindingFinder.findChildViewById(R.id.cancel_card, view)) != null) {
                        id = R.id.cancel_close;
                        CloseButton cancelClose;
                        if ((cancelClose = (CloseButton) ViewBindingFinder.findChildViewById(R.id.cancel_close, view)) != null) {
                           id = R.id.cancel_confirmation;
                           // Checked for presence only: the result is not kept and not passed to
                           // the binding, but the layout must still contain this view.
                           if ((MaterialTextView) ViewBindingFinder.findChildViewById(R.id.cancel_confirmation, view) != null) {
                              id = R.id.cancel_no;
                              OutlineButton cancelNo;
                              if ((cancelNo = (OutlineButton) ViewBindingFinder.findChildViewById(R.id.cancel_no, view)) != null) {
                                 id = R.id.cancel_processing;
                                 ProcessingIndicator cancelProcessing;
                                 // cancel_processing and the later processing are separate
                                 // ProcessingIndicator views. Both are passed to the binding in
                                 // that order, so swapping their constructor arguments would still
                                 // compile.
                                 if ((cancelProcessing = (ProcessingIndicator) ViewBindingFinder.findChildViewById(R.id.cancel_processing, view)) != null) {
                                    id = R.id.cancel_yes;
                                    PrimaryButton cancelYes;
                                    if ((cancelYes = (PrimaryButton) ViewBindingFinder.findChildViewById(R.id.cancel_yes, view)) != null) {
                                       id = R.id.close;
                                       CloseButton close;
                                       if ((close = (CloseButton) ViewBindingFinder.findChildViewById(R.id.close, view)) != null) {
                                          id = R.id.confirmation_label;
                                          // Like cancel_confirmation, this label only has to
                                          // exist; only confirmation_value is kept for the
                                          // binding.
                                          if ((MaterialTextView) ViewBindingFinder.findChildViewById(R.id.confirmation_label, view) != null) {
                                             id = R.id.confirmation_value;
                                             MaterialTextView confirmationValue;
                                             if ((confirmationValue = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.confirmation_value, view)) != null) {
                                                id = R.id.divider1;
                                                // divider1 is checked and dropped, while divider2 to
                                                // divider4 are kept for the binding.
                                                if (ViewBindingFinder.findChildViewById(R.id.divider1, view) != null) {
                                                   id = R.id.divider2;
                                                   View divider2;
                                                   if ((divider2 = ViewBindingFinder.findChildViewById(R.id.divider2, view)) != null) {
                                                      id = R.id.divider3;
                                                      View divider3;
                                                      if ((divider3 = ViewBindingFinder.findChildViewById(R.id.divider3, view)) != null) {
                                                         id = R.id.divider4;
                                                         View divider4;
                                                         if ((divider4 = ViewBindingFinder.findChildViewById(R.id.divider4, view)) != null) {
                                                            id = R.id.divider5;
                                                            // divider5 is checked and dropped; the binding
                                                            // receives no view for it.
                                                            if (ViewBindingFinder.findChildViewById(R.id.divider5, view) != null) {
                                                               id = R.id.dividerGiftCard;
                                                               View dividerGiftCard;
                                                               if ((dividerGiftCard = ViewBindingFinder.findChildViewById(R.id.dividerGiftCard, view)) != null) {
                                                                  id = R.id.fees;
                                                                  RowInput fees;
                                                                  if ((fees = (RowInput) ViewBindingFinder.findChildViewById(R.id.fees, view)) != null) {
                                                                     id = R.id.giftCard;
                                                                     RowPayment giftCard;
                                                                     // giftCard and payment both use the RowPayment type,
                                                                     // so the cast alone cannot tell them apart in the
                                                                     // layout.
                                                                     if ((giftCard = (RowPayment) ViewBindingFinder.findChildViewById(R.id.giftCard, view)) != null) {
                                                                        id = R.id.membershipDiscounts;
                                                                        RowInput membershipDiscounts;
                                                                        if ((membershipDiscounts = (RowInput) ViewBindingFinder.findChildViewById(R.id.membershipDiscounts, view)) != null) {
                                                                           id = R.id.payment;
                                                                           RowPayment payment;
                                                                           if ((payment = (RowPayment) ViewBindingFinder.findChildViewById(R.id.payment, view)) != null) {
                                                                              id = R.id.processing;
                                                                              ProcessingIndicator processing;
                                                                              if ((processing = (ProcessingIndicator) ViewBindingFinder.findChildViewById(R.id.processing, view)) != null) {
                                                                                 id = R.id.promo_code;
                                                                                 RowInput promoCode;
                                                                                 if ((promoCode = (RowInput) ViewBindingFinder.findChildViewById(R.id.promo_code, view)) != null) {
                                                                                    id = R.id.rebook;
                                                                                    RowAction rebook;
                                                                                    if ((rebook = (RowAction) ViewBindingFinder.findChildViewById(R.id.rebook, view)) != null) {
                                                                                       id = R.id.recurring;
                                                                                       RowInput recurring;
                                                                                       if ((recurring = (RowInput) ViewBindingFinder.findChildViewById(R.id.recurring, view)) != null) {
                                                                                          id = R.id.refunds;
                                                                                          RowInput refunds;
                                                                                          if ((refunds = (RowInput) ViewBindingFinder.findChildViewById(R.id.refunds, view)) != null) {
                                                                                             id = R.id.reschedule;
                                                                                             RowAction reschedule;
                                                                                             if ((reschedule = (RowAction) ViewBindingFinder.findChildViewById(R.id.reschedule, view)) != null) {
                                                                                                id = R.id.rib_booking_details;
                                                                                                // rib_booking_details and rib_root are
                                                                                                // ConstraintLayouts that are only checked, not kept.
                                                                                                // The binding's root is the inflated view itself,
                                                                                                // cast to FrameLayout at the end, not rib_root.
                                                                                                if ((ConstraintLayout) ViewBindingFinder.findChildViewById(R.id.rib_booking_details, view) != null) {
                                                                                                   id = R.id.rib_root;
                                                                                                   if ((ConstraintLayout) ViewBindingFinder.findChildViewById(R.id.rib_root, view) != null) {
                                                                                                      // This id comes from the com.privovik.entities R
                                                                                                      // class, not the app's own. It must equal the id the
                                                                                                      // layout gives its ScrollView, or the lookup returns
                                                                                                      // null and this id is reported. The view is checked
                                                                                                      // only, not stored.
                                                                                                      id = com.privovik.entities.R.id.scroll_view;
                                                                                                      if ((ScrollView) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.scroll_view, view) != null) {
                                                                                                         id = R.id.send_message;
                                                                                                         RowAction sendMessage;
                                                                                                         if ((sendMessage = (RowAction) ViewBindingFinder.findChildViewById(R.id.send_message, view)) != null) {
                                                                                                            id = R.id.service;
                                                                                                            RowInput service;
                                                                                                            if ((service = (RowInput) ViewBindingFinder.findChildViewById(R.id.service, view)) != null) {
                                                                                                               id = R.id.setRecurring;
                                                                                                               MaterialTextView setRecurring;
                                                                                                               if ((setRecurring = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.setRecurring, view)) != null) {
                                                                                                                  id = R.id.shop_address;
                                                                                                                  MaterialTextView shopAddress;
                                                                                                                  if ((shopAddress = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shop_address, view)) != null) {
                                                                                                                     id = R.id.shop_directions;
                                                                                                                     MaterialTextView shopDirections;
                                                                                                                     if ((shopDirections = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shop_directions, view)) != null) {
                                                                                                                        id = R.id.shopLocationImage;
                                                                                                                        AppCompatImageView shopLocationImage;
                                                                                                                        // AppCompatImageView extends ImageView. The pin
                                                                                                                        // lookup would accept either class, but this lookup
                                                                                                                        // rejects a plain ImageView.
                                                                                                                        if ((shopLocationImage = (AppCompatImageView) ViewBindingFinder.findChildViewById(R.id.shopLocationImage, view)) != null) {
                                                                                                                           id = R.id.shopLocationPin;
                                                                                                                           ImageView shopLocationPin;
                                                                                                                           if ((shopLocationPin = (ImageView) ViewBindingFinder.findChildViewById(R.id.shopLocationPin, view)) != null) {
                                                                                                                              id = R.id.shop_name;
                                                                                                                              MaterialTextView shopName;
                                                                                                                              if ((shopName = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.shop_name, view)) != null) {
                                                                                                                                 id = R.id.subtotal;
                                                                                                                                 RowInput subtotal;
                                                                                                                                 if ((subtotal = (RowInput) ViewBindingFinder.findChildViewById(R.id.subtotal, view)) != null) {
                                                                                                                                    id = R.id.taxes;
                                                                                                                                    RowInput taxes;
                                                                                                                                    if ((taxes = (RowInput) ViewBindingFinder.findChildViewById(R.id.taxes, view)) != null) {
                                                                                                                                       id = R.id.taxes_detailed_container;
                                                                                                                                       LinearLayout taxesDetailedContainer;
                                                                                                                                       // The container is cast to LinearLayout, so the
                                                                                                                                       // layout element with this id must be a LinearLayout
                                                                                                                                       // or a subclass of it.
                                                                                                                                       if ((taxesDetailedContainer = (LinearLayout) ViewBindingFinder.findChildViewById(R.id.taxes_detailed_container, view)) != null) {
                                                                                                                                          // Like scroll_view, this id comes from another
                                                                                                                                          // library's R class (Stripe's), not the app's own.
                                                                                                                                          // The layout's time row must carry that same id for
                                                                                                                                          // the lookup to succeed.
                                                                                                                                          id = com.stripe.android.R.id.time;
                                                                                                                                          RowInput time;
                                                                                                                                          if ((time = (RowInput) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.time, view)) != null) {
                                                                                                                                             id = R.id.tip;
                                                                                                                                             RowInput tip;
                                                                                                                                             if ((tip = (RowInput) ViewBindingFinder.findChildViewById(R.id.tip, view)) != null) {
                                                                                                                                                id = R.id.total;
                                                                                                                                                RowInput total;
                                                                                                                                                if ((total = (RowInput) ViewBindingFinder.findChildViewById(R.id.total, view)) != null) {
                                                                                                                                                   // Reached only after all lookups succeeded. The
                                                                                                                                                   // inflated root must itself be a FrameLayout, or
                                                                                                                                                   // this cast throws ClassCastException even though
                                                                                                                                                   // every child was found.
                                                                                                                                                   FrameLayout root = (FrameLayout) view;
                                                                                                                                                   // Arguments follow the lookup sequence, with root
                                                                                                                                                   // first and the views that were only checked left
                                                                                                                                                   // out. Many neighbours share a type (RowInput
                                                                                                                                                   // appears many times), so a swapped pair would still
                                                                                                                                                   // compile and bind the wrong view.
                                                                                                                                                   ScreenDetailBinding binding = new ScreenDetailBinding(root, addPromoCode, addToCalendar,
                                                                                                                                                           barber, bottomSheetScrim, cancel, cancelCard, cancelClose,
                                                                                                                                                           cancelNo, cancelProcessing, cancelYes, close,
                                                                                                                                                           confirmationValue, divider2, divider3, divider4, dividerGiftCard,
                                                                                                                                                           fees, giftCard, membershipDiscounts, payment,
                                                                                                                                                           processing, promoCode, rebook, recurring,
                                                                                                                                                           refunds, reschedule, sendMessage, service,
                                                                                                                                                           setRecurring, shopAddress, shopDirections, shopLocationImage, shopLocationPin,
                                                                                                                                                           shopName, subtotal, taxes, taxesDetailedContainer, time,
                                                                                                                                                           tip, total);
                                                                                                                                                   // Each call creates a new PublishRelay, so no relay
                                                                                                                                                   // is shared between views built by separate calls.
                                                                                                                                                   return new AppointmentSummaryView(binding, com.jakewharton.rxrelay2.PublishRelay.create());
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only the fall-through from a failed lookup reaches this line. getResourceName turns the id
      // into its full package:type/entry name, so the message names exactly which view the layout
      // lacks.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
