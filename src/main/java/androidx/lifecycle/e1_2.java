/*
 * Gathers unrelated helpers behind one ValueSupplier class: summing service durations, building
 * border modifiers, wiring a data flow to a lifecycle owner, creating a MediatorLiveData,
 * inflating agreement-prompt rows, comparing declaration descriptors, sizing card padding, editing
 * view flags by reflection and binary-searching sorted arrays. inflatePrompt sends the
 * cancellation-policy case to inflateCancellationPolicyDisabled when there is no future deadline.
 * areEquivalentDescriptors, areEquivalentCallables and matchesContainers call each other, climbing
 * the chain of containing declarations. setCardRadius updates the card drawable and then always
 * calls updatePadding. The only mutable shared state is the static reflected field and its fetched
 * flag, which addViewFlags uses.
 */
package androidx.lifecycle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView$a;
import androidx.compose.ui.platform.w1_2;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.mvrx.FlowExtensionsKt$assertOneActiveSubscription$observer$1;
import com.fullstory.instrumentation.InstrumentInjector;
import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.TimeTexts;
import com.privovik.resources.Color;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.screens.booking_flow_v3.booking.data.AgreementPrompt;

import delivery.UniqueDelivery;

import java.lang.reflect.Field;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import flags.FlagHolder;

import tasks.TaskHandle;

import suppliers.ValueSupplier;

/**
 * The class declares no instance fields, so INSTANCE and SHARED_INSTANCE behave the same and
 * either can serve callers of the instance methods.
 */
public class e1_2 implements ValueSupplier {
   public static final e1_2 INSTANCE = new e1_2();
   /**
    * Shared zero-length arrays let callers avoid allocating new empty arrays; a zero-length array
    * has no elements to change, so sharing one is harmless.
    */
   public static final int[] EMPTY_INT_ARRAY = new int[0];
   public static final long[] EMPTY_LONG_ARRAY = new long[0];
   public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];
   public static final e1_2 SHARED_INSTANCE = new e1_2();
   /**
    * Reflective handle to View's private mViewFlags, filled on the first addViewFlags call; it
    * stays null if the lookup failed.
    */
   public static Field viewFlagsField;
   /**
    * Set after the first lookup attempt whether or not it succeeded, so later calls skip the
    * lookup and reuse whatever viewFlagsField holds.
    */
   public static boolean viewFlagsFetched;

   /**
    * Sums durations in minutes. A DefaultService uses its own duration and a RangeOfServices uses
    * its durationRange's duration; any other Service subtype throws NoWhenBranchMatchedException.
    * Example: a 30-minute default service plus a range whose duration is 45 minutes gives 75. An
    * empty list gives 0.
    */
   public static final long totalMinutes(List services) {
      Iterator iterator = services.iterator();
      long total = 0L;
      while (iterator.hasNext()) {
         Service service = (Service) iterator.next();
         long minutes;
         if (service instanceof Service.DefaultService) {
            minutes = service.getDuration().toMinutes();
         } else {
            if (!(service instanceof Service.RangeOfServices)) {
               throw new NoWhenBranchMatchedException();
            }

            minutes = ((Service.RangeOfServices) service).durationRange.duration.toMinutes();
         }

         total += minutes;
      }

      return total;
   }

   /**
    * Unpacks the stroke's width and brush and passes them, with the shape, to a BorderFactory that
    * ModifierComposer composes onto the given modifier. The brush is null-checked on its own
    * because it comes out of the stroke rather than being a parameter.
    */
   public static final modifiers.BaseModifier borderBrush(modifiers.BaseModifier modifier, strokes.StrokeSpec border, graphics.ShapeSpec shape) {
      checks.Checks.checkParameter(modifier, "<this>");
      checks.Checks.checkParameter(border, "border");
      checks.Checks.checkParameter(shape, "shape");
      float width = border.width;
      graphics.BrushSpec brush = border.brush;
      checks.Checks.checkParameter(brush, "brush");
      return modifiers.ModifierComposer.composed(modifier, w1_2.a_5, new strokes.BorderFactory(width, brush, shape));
   }

   /**
    * Same composition as borderBrush, but a single color is wrapped in a SolidBrush so a plain
    * color and width go down the same BorderFactory path.
    */
   public static final modifiers.BaseModifier borderColor(modifiers.BaseModifier modifier, float width, long color, shapes.CornerShape shape) {
      checks.Checks.checkParameter(modifier, "$this$border");
      checks.Checks.checkParameter(shape, "shape");
      graphics.SolidBrush brush = new graphics.SolidBrush(color, null);
      return modifiers.ModifierComposer.composed(modifier, w1_2.a_5, new strokes.BorderFactory(width, brush, shape));
   }

   /**
    * Launches a task, in the owner's lifecycle scope plus the configured subscription context,
    * that collects the flow into action and returns its handle. Unless the debug flag turns it
    * off, the flow is first wrapped in lifecycle handling. For UniqueDelivery the wrapping also
    * involves the activeSubscriptions set and the lastDeliveredStates map.
    */
   public static final TaskHandle subscribeLifecycleAware(flows.DataFlow flow, LifecycleOwner lifecycleOwner, ConcurrentHashMap lastDeliveredStates,
         Set activeSubscriptions, delivery.DeliveryPolicy deliveryMode, functions.TwoArgFunction action) {
      checks.Checks.checkParameter(flow, "<this>");
      checks.Checks.checkParameter(lifecycleOwner, "lifecycleOwner");
      checks.Checks.checkParameter(lastDeliveredStates, "lastDeliveredStates");
      checks.Checks.checkParameter(activeSubscriptions, "activeSubscriptions");
      checks.Checks.checkParameter(deliveryMode, "deliveryMode");
      checks.Checks.checkParameter(action, "action");
      Boolean forceDisable = delivery.DebugFlags.forceDisableLifecycleAwareObserver;
      checks.Checks.checkExpression(forceDisable, "FORCE_DISABLE_LIFECYCLE_AWARE_OBSERVER");
      // When the force-disable flag is true, the flow reaches the collector unchanged, with none
      // of the wrapping below.
      if (!forceDisable) {
         if (deliveryMode instanceof UniqueDelivery) {
            String subscriptionId = deliveryMode.subscriptionId();
            checks.Checks.checkParameter(subscriptionId, "subscriptionId");
            // The observer gets the subscription id and the shared activeSubscriptions set. The
            // same instance goes to the owner's lifecycle and to the cleanup block, so both refer
            // to one observer.
            FlowExtensionsKt$assertOneActiveSubscription$observer$1 observer = new FlowExtensionsKt$assertOneActiveSubscription$observer$1(subscriptionId,
                  activeSubscriptions);
            lifecycleOwner.getLifecycle().a(observer);
            delivery.SubscriptionCleanupBlock cleanupBlock = new delivery.SubscriptionCleanupBlock(activeSubscriptions, subscriptionId, lifecycleOwner, observer, null);
            // Layers build from the inside out: the cleanup block wraps the source, the state
            // filter wraps that, lifecycle handling wraps the filtered flow, and the state
            // recorder is the outermost layer. The recorder therefore sees whatever the earlier
            // layers emit, and reordering these lines changes what gets filtered and recorded.
            flows.BlockWrappedFlow cleanupFlow = new flows.BlockWrappedFlow(flow, cleanupBlock);
            delivery.DeliveredStateFilter stateFilter = new delivery.DeliveredStateFilter(lastDeliveredStates, deliveryMode, null);
            flows.ActionWrappedFlow filteredFlow = new flows.ActionWrappedFlow(cleanupFlow, stateFilter);
            delivery.LifecycleFlowBlock lifecycleBlock = new delivery.LifecycleFlowBlock(lifecycleOwner, filteredFlow, null);
            flows.DataFlow lifecycleFlow = flowops.FlowOperators.wrapFlow(new flows.BlockFlow<>(lifecycleBlock));
            delivery.DeliveredStateRecorder stateRecorder = new delivery.DeliveredStateRecorder(lastDeliveredStates, deliveryMode, null);
            flow = new flows.BlockTransformFlow(lifecycleFlow, stateRecorder);
         } else {
            // Non-unique delivery gets only the lifecycle layer; lastDeliveredStates and
            // activeSubscriptions are left untouched on this path.
            delivery.LifecycleFlowBlock lifecycleBlock = new delivery.LifecycleFlowBlock(lifecycleOwner, flow, null);
            flow = new flows.BlockFlow<>(lifecycleBlock);
         }
      }

      // The scope comes from the lifecycle owner, so the launched collection belongs to that
      // owner's scope, not to the caller.
      return tasks.TaskLauncher.launch(scopes.ScopeUtils.plusContext(helpers.MiscHelpers.lifecycleScopeOf(lifecycleOwner),
            delivery.SubscriptionConfig.get().subscriptionContext), null, 4, new delivery.CollectBlock(flow, action, null), 1);
   }

   /**
    * Creates a fresh MediatorLiveData and registers source with a d1_2 observer built around that
    * mediator. The source is observed forever at once only when the mediator already has active
    * observers. Otherwise the mediator attaches its sources when it becomes active, as
    * MediatorLiveData does.
    */
   public static MediatorLiveData addSource(m0_2 source) {
      MediatorLiveData result = new MediatorLiveData<>();
      d1_2 observer = new d1_2(result);
      MediatorLiveData.Source newSource = new MediatorLiveData.Source<>(source, observer);
      MediatorLiveData.Source existing = (MediatorLiveData.Source) result.a.d(source, newSource);
      // A previous Source with a different observer is rejected with IllegalArgumentException. If
      // the observer is the same, the mediator is returned without observing the source a second
      // time.
      if (existing != null && existing.b != observer) {
         throw new IllegalArgumentException("This source was already added with the different observer");
      } else {
         if (existing == null && result.hasActiveObservers()) {
            source.observeForever(newSource);
         }

         return result;
      }
   }

   /**
    * The appearance wraps the text and the theme color wraps the appearance, so the primary-label
    * color is layered over the SubHeadline1Medium style.
    */
   public static Text.ColoredText primaryColoredText(Text text) {
      return new Text.ColoredText(new Color.ThemeColor(R.attr.squireColorPrimaryLabel),
            new Text.AppearanceText(R.style.TextAppearance_Squire_SubHeadline1Medium, text));
   }

   /**
    * Inflates the disabled cancellation-policy row, using the default or the rib layout according
    * to useDefaultLayout. It checks the description, icon and top guideline children in that
    * order. The first missing child's resource name goes into a NullPointerException; the root is
    * returned as a ConstraintLayout only when all three are present.
    */
   public static final ConstraintLayout inflateCancellationPolicyDisabled(LayoutInflater inflater, ViewGroup parent, boolean useDefaultLayout) {
      // Pre-set to the top guideline id because that check is the only one whose failure falls out
      // of the if-chain without assigning missingId.
      int missingId = R.id.top_guideline;
      ConstraintLayout layout;
      if (useDefaultLayout) {
         View root = inflater.inflate(R.layout.item_agreement_prompt_cancellation_policy_disabled, parent, false);
         if ((TextView) app.compat.ViewBindingFinder.findChild(com.privovik.entities.R.id.description, root) == null) {
            missingId = com.privovik.entities.R.id.description;
         } else if ((ImageView) app.compat.ViewBindingFinder.findChild(com.google.firebase.R.id.icon, root) == null) {
            missingId = com.google.firebase.R.id.icon;
         } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.top_guideline, root) != null) {
            layout = (ConstraintLayout) root;
            checks.Checks.checkExpression(layout, "inflate(layoutInflater, parent, false)\n      .root");
            return layout;
         }

         // getResourceName gives the full package:type/name form, so the message names exactly
         // which view the layout lacks.
         String resourceName = root.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      // Rib variant: the same three checks, in the same order, against a different layout.
      View root = inflater.inflate(R.layout.item_agreement_prompt_rib_cancellation_policy_disabled, parent, false);
      if ((TextView) app.compat.ViewBindingFinder.findChild(com.privovik.entities.R.id.description, root) == null) {
         missingId = com.privovik.entities.R.id.description;
      } else if ((ImageView) app.compat.ViewBindingFinder.findChild(com.google.firebase.R.id.icon, root) == null) {
         missingId = com.google.firebase.R.id.icon;
      } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.top_guideline, root) != null) {
         layout = (ConstraintLayout) root;
         checks.Checks.checkExpression(layout, "inflate(layoutInflater, parent, false)\n      .root");
         return layout;
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Builds the row for one AgreementPrompt by subtype. MinimumAge fills an age badge and a partly
    * bold description. ConsentPhone and ConsentEmail make links in the second description
    * clickable. CancellationPolicy shows either the disabled row or a dynamic row with the
    * deadline's time, AM/PM, zone and date. Every branch checks its required children first and
    * throws NullPointerException naming the first missing id. useDefaultLayout matters only for
    * the cancellation-policy layouts.
    */
   public static final View inflatePrompt(LayoutInflater inflater, ViewGroup parent, AgreementPrompt prompt, boolean useDefaultLayout) {
      checks.Checks.checkParameter(prompt, "prompt");
      boolean isMinimumAge = prompt instanceof AgreementPrompt.MinimumAge;
      int missingId = com.privovik.entities.R.id.description;
      // Default for the consent branches, where a missing top guideline falls out of the if-chain
      // without assigning an id.
      int consentMissingId = R.id.top_guideline;
      View view;
      if (isMinimumAge) {
         View root = inflater.inflate(R.layout.item_agreement_prompt_minimum_age, parent, false);
         TextView ageText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.ageText, root);
         TextView description;
         if (ageText == null) {
            missingId = R.id.ageText;
         } else if ((description = (TextView) app.compat.ViewBindingFinder.findChild(com.privovik.entities.R.id.description, root)) == null) {
            missingId = com.privovik.entities.R.id.description;
         } else if ((ImageView) app.compat.ViewBindingFinder.findChild(com.google.firebase.R.id.icon, root) == null) {
            missingId = com.google.firebase.R.id.icon;
         } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.top_guideline, root) == null) {
            missingId = R.id.top_guideline;
         } else {
            view = (ConstraintLayout) root;
            AgreementPrompt.MinimumAge agePrompt = (AgreementPrompt.MinimumAge) prompt;
            // Example: minimumAge 18 gives the badge text "18+".
            ageText.setText(agePrompt.minimumAge + "+");
            // The description is the plain prompt string, a space, then the value string formatted
            // with the age. start marks where the value begins, so only that part is styled.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(parent.getContext().getString(R.string.agreement_prompts_text_minimum_age));
            builder.append(" ");
            StyleSpan span = new StyleSpan(1);
            int start = builder.length();
            builder.append(parent.getContext()
                  .getString(R.string.agreement_prompts_text_minimum_age_value, Integer.valueOf(agePrompt.minimumAge)));
            // StyleSpan(1) is Typeface.BOLD, and flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text
            // inserted at the span's start would also be bold, but text appended after its end
            // would not.
            builder.setSpan(span, start, builder.length(), 17);
            description.setText(builder);
            checks.Checks.checkExpression(view, "{\n      val binding = It\u2026\n      binding.root\n    }");
            return view;
         }

         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      if (prompt instanceof AgreementPrompt.ConsentPhone) {
         View root = inflater.inflate(R.layout.item_agreement_prompt_consent_phone, parent, false);
         TextView secondDescription;
         if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.description1, root) == null) {
            consentMissingId = R.id.description1;
         } else if ((secondDescription = (TextView) app.compat.ViewBindingFinder.findChild(R.id.description2, root)) == null) {
            consentMissingId = R.id.description2;
         } else if ((ImageView) app.compat.ViewBindingFinder.findChild(com.google.firebase.R.id.icon, root) == null) {
            consentMissingId = com.google.firebase.R.id.icon;
         } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.top_guideline, root) != null) {
            view = (ConstraintLayout) root;
            // LinkMovementMethod makes ClickableSpan links in the second description respond to
            // taps; without it, the links would show but do nothing.
            secondDescription.setMovementMethod(LinkMovementMethod.getInstance());
            checks.Checks.checkExpression(view, "{\n      val binding = It\u2026\n      binding.root\n    }");
            return view;
         }

         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(consentMissingId));
         throw new NullPointerException(message);
      }

      // Email consent repeats the phone branch exactly, apart from the layout it inflates.
      if (prompt instanceof AgreementPrompt.ConsentEmail) {
         View root = inflater.inflate(R.layout.item_agreement_prompt_consent_email, parent, false);
         TextView secondDescription;
         if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.description1, root) == null) {
            consentMissingId = R.id.description1;
         } else if ((secondDescription = (TextView) app.compat.ViewBindingFinder.findChild(R.id.description2, root)) == null) {
            consentMissingId = R.id.description2;
         } else if ((ImageView) app.compat.ViewBindingFinder.findChild(com.google.firebase.R.id.icon, root) == null) {
            consentMissingId = com.google.firebase.R.id.icon;
         } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.top_guideline, root) != null) {
            view = (ConstraintLayout) root;
            secondDescription.setMovementMethod(LinkMovementMethod.getInstance());
            checks.Checks.checkExpression(view, "{\n      val binding = It\u2026\n      binding.root\n    }");
            return view;
         }

         String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(consentMissingId));
         throw new NullPointerException(message);
      }

      // CancellationPolicy is the last subtype handled; any other prompt type that reaches this
      // point throws.
      if (!(prompt instanceof AgreementPrompt.CancellationPolicy)) {
         throw new NoWhenBranchMatchedException();
      }

      AgreementPrompt.CancellationPolicy policy = (AgreementPrompt.CancellationPolicy) prompt;
      slots.SlotTime cancellationTime = policy.lastCancellationTime;
      // With no deadline, or a deadline at or before now in the deadline's own zone, the row shows
      // as disabled. Example: a deadline of 10:00 checked at exactly 10:00 gives compareTo 0,
      // which already counts as passed.
      if (cancellationTime == null) {
         view = inflateCancellationPolicyDisabled(inflater, parent, useDefaultLayout);
      } else if (cancellationTime.dateTime.compareTo(ZonedDateTime.now(cancellationTime.getZone())) <= 0) {
         view = inflateCancellationPolicyDisabled(inflater, parent, useDefaultLayout);
      } else {
         // Read again from the policy and null-checked; the branches above have already ruled out
         // null on this path.
         slots.SlotTime lastCancellationTime = policy.lastCancellationTime;
         checks.Checks.checkParameter(lastCancellationTime, "lastCancellationTime");
         app.agreement.TimeBinding binding;
         // The labeled block lets either layout branch leave with binding assigned via break. A
         // missing child throws instead, so the code after the block always has a complete
         // binding.
         bindingFound: {
            if (useDefaultLayout) {
               View root = inflater.inflate(R.layout.item_agreement_prompt_cancellation_policy_dynamic, parent, false);
               TextView description;
               TextView amPmText;
               TextView clockText;
               TextView monthDayText;
               TextView zoneText;
               // The dynamic layout has sixteen required children, checked in a fixed order. Only
               // five of them, plus the root, are kept in the TimeBinding; the rest are checked
               // only for presence.
               if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.appointment, root) == null) {
                  missingId = R.id.appointment;
               } else if ((description = (TextView) app.compat.ViewBindingFinder.findChild(com.privovik.entities.R.id.description, root)) == null) {
                  missingId = com.privovik.entities.R.id.description;
               } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.lineFilled, root) == null) {
                  missingId = R.id.lineFilled;
               } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.line_top_guideline, root) == null) {
                  missingId = R.id.line_top_guideline;
               } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.lineUnfilled, root) == null) {
                  missingId = R.id.lineUnfilled;
               } else if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.now, root) == null) {
                  missingId = R.id.now;
               } else if ((amPmText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeAmPmTextView, root)) == null) {
                  missingId = R.id.timeAmPmTextView;
               } else if (app.compat.ViewBindingFinder.findChild(R.id.time_center_guideline, root) == null) {
                  missingId = R.id.time_center_guideline;
               } else if (app.compat.ViewBindingFinder.findChild(R.id.time_center_offset, root) == null) {
                  missingId = R.id.time_center_offset;
               } else if ((clockText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeClockTextView, root)) == null) {
                  missingId = R.id.timeClockTextView;
               } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.timeContainer, root) == null) {
                  missingId = R.id.timeContainer;
               } else if ((Barrier) app.compat.ViewBindingFinder.findChild(R.id.time_end_barrier, root) == null) {
                  missingId = R.id.time_end_barrier;
               } else if ((ConstraintLayout) app.compat.ViewBindingFinder.findChild(R.id.timeInfos, root) == null) {
                  missingId = R.id.timeInfos;
               } else if ((monthDayText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeMonthDayTextView, root)) == null) {
                  missingId = R.id.timeMonthDayTextView;
               } else if ((Barrier) app.compat.ViewBindingFinder.findChild(R.id.time_start_barrier, root) == null) {
                  missingId = R.id.time_start_barrier;
               } else if ((zoneText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeZoneTextView, root)) == null) {
                  missingId = R.id.timeZoneTextView;
               } else {
                  ConstraintLayout layout = (ConstraintLayout) root;
                  checks.Checks.checkExpression(layout, "it.root");
                  binding = new app.agreement.TimeBinding(layout, clockText, amPmText, zoneText, monthDayText, description);
                  break bindingFound;
               }

               String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
               throw new NullPointerException(message);
            }

            // Rib variant of the dynamic row with the same sixteen checks. It runs only when
            // useDefaultLayout is false, because the default branch either breaks out of the block
            // or throws.
            View root = inflater.inflate(R.layout.item_agreement_prompt_rib_cancellation_policy_dynamic, parent, false);
            TextView description;
            TextView amPmText;
            TextView clockText;
            TextView monthDayText;
            TextView zoneText;
            if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.appointment, root) == null) {
               missingId = R.id.appointment;
            } else if ((description = (TextView) app.compat.ViewBindingFinder.findChild(com.privovik.entities.R.id.description, root)) == null) {
               missingId = com.privovik.entities.R.id.description;
            } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.lineFilled, root) == null) {
               missingId = R.id.lineFilled;
            } else if ((Guideline) app.compat.ViewBindingFinder.findChild(R.id.line_top_guideline, root) == null) {
               missingId = R.id.line_top_guideline;
            } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.lineUnfilled, root) == null) {
               missingId = R.id.lineUnfilled;
            } else if ((TextView) app.compat.ViewBindingFinder.findChild(R.id.now, root) == null) {
               missingId = R.id.now;
            } else if ((amPmText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeAmPmTextView, root)) == null) {
               missingId = R.id.timeAmPmTextView;
            } else if (app.compat.ViewBindingFinder.findChild(R.id.time_center_guideline, root) == null) {
               missingId = R.id.time_center_guideline;
            } else if (app.compat.ViewBindingFinder.findChild(R.id.time_center_offset, root) == null) {
               missingId = R.id.time_center_offset;
            } else if ((clockText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeClockTextView, root)) == null) {
               missingId = R.id.timeClockTextView;
            } else if ((ImageView) app.compat.ViewBindingFinder.findChild(R.id.timeContainer, root) == null) {
               missingId = R.id.timeContainer;
            } else if ((Barrier) app.compat.ViewBindingFinder.findChild(R.id.time_end_barrier, root) == null) {
               missingId = R.id.time_end_barrier;
            } else if ((ConstraintLayout) app.compat.ViewBindingFinder.findChild(R.id.timeInfos, root) == null) {
               missingId = R.id.timeInfos;
            } else if ((monthDayText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeMonthDayTextView, root)) == null) {
               missingId = R.id.timeMonthDayTextView;
            } else if ((Barrier) app.compat.ViewBindingFinder.findChild(R.id.time_start_barrier, root) == null) {
               missingId = R.id.time_start_barrier;
            } else if ((zoneText = (TextView) app.compat.ViewBindingFinder.findChild(R.id.timeZoneTextView, root)) == null) {
               missingId = R.id.timeZoneTextView;
            } else {
               ConstraintLayout layout = (ConstraintLayout) root;
               checks.Checks.checkExpression(layout, "it.root");
               binding = new app.agreement.TimeBinding(layout, clockText, amPmText, zoneText, monthDayText, description);
               break bindingFound;
            }

            String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }

         TextView clockView = binding.timeClockTextView;
         // The clock text comes from TimeTexts. The AM/PM and month-day parts are format-string
         // resources, each resolved against the parent's context.
         Text.TimeText clockText = TimeTexts.toTimeText(lastCancellationTime, 1);
         Context context = parent.getContext();
         checks.Checks.checkExpression(context, "parent.context");
         clockView.setText(clockText.resolve(context));
         TextView amPmView = binding.timeAmPmTextView;
         Text.TemporalText amPmText = new Text.TemporalText(lastCancellationTime,
               R.string.agreement_prompts_cancellation_policy_am_pm_format, null, 4, null);
         Context amPmContext = parent.getContext();
         checks.Checks.checkExpression(amPmContext, "parent.context");
         amPmView.setText(amPmText.resolve(amPmContext));
         Context viewContext = amPmView.getContext();
         checks.Checks.checkExpression(viewContext, "it.context");
         // 0 is View.VISIBLE and 8 is View.GONE: the AM/PM label shows only when the device uses a
         // 12-hour clock, and GONE also removes its space from the layout.
         amPmView.setVisibility(!DateFormat.is24HourFormat(viewContext) ? 0 : 8);
         // A java.util.TimeZone is built from the zone id so its daylight-aware display name can
         // be used below.
         TimeZone timeZone = TimeZone.getTimeZone(lastCancellationTime.getZone().getId());
         // The daylight flag reflects whether the zone is in daylight time at the cancellation
         // time. Style 0 is TimeZone.SHORT, which gives an abbreviation
         // such as "EST".
         String displayName = timeZone.getDisplayName(timeZone.inDaylightTime(Date.from(lastCancellationTime.zonedDateTime.toInstant())), 0);
         TextView zoneView = binding.timeZoneTextView;
         checks.Checks.checkExpression(displayName, "timezoneSimpleName");
         // The same displayName is reused later as the zone argument of the description, so the
         // label and the sentence show the same abbreviation.
         Text.PlainText zoneText = new Text.PlainText(displayName);
         checks.Checks.checkExpression(parent.getContext(), "parent.context");
         zoneView.setText(zoneText.text);
         TextView monthDayView = binding.timeMonthDayTextView;
         Text.TemporalText monthDayText = new Text.TemporalText(lastCancellationTime,
               R.string.agreement_prompts_cancellation_policy_day_month_format, null, 4, null);
         Context monthDayContext = parent.getContext();
         checks.Checks.checkExpression(monthDayContext, "parent.context");
         monthDayView.setText(monthDayText.resolve(monthDayContext));
         TextView descriptionView = binding.description;
         // The description takes three arguments: the deadline's time, the zone abbreviation and
         // the day-month-year date. Each is resolved to a String before formatting, so the exact
         // same strings can be searched for again when bolding.
         Iterable<Text> arguments = listops.ListFactory.arrayToList(new Text[]{TimeTexts.toTimeText(lastCancellationTime, 8),
               new Text.PlainText(displayName),
               new Text.TemporalText(lastCancellationTime, R.string.agreement_prompts_cancellation_policy_day_month_year_format,
               null, 4, null)});
         int capacity = listops.IterableSizes.sizeOrDefault(arguments, 10);
         ArrayList<String> resolvedArguments = new ArrayList<>(capacity);
         for (Text argument : arguments) {
            Context argumentContext = parent.getContext();
            checks.Checks.checkExpression(argumentContext, "parent.context");
            resolvedArguments.add(argument.resolveString(argumentContext));
         }

         // The dynamic description resource is formatted with the three resolved strings as its
         // arguments.
         Text.ResText descriptionText = new Text.ResText(R.string.agreement_prompts_text_cancellation_policy_dynamic, resolvedArguments);
         Context descriptionContext = parent.getContext();
         checks.Checks.checkExpression(descriptionContext, "parent.context");
         CharSequence sequence = descriptionText.resolve(descriptionContext);
         // The builder copies the formatted sequence, so spans can be added while sequence stays
         // available for searching.
         SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
         // Bold each inserted argument inside the formatted description.
         for (String argument : resolvedArguments) {
            // Each search starts at index 0 of the formatted sequence, so each argument's lookup
            // does not depend on the others; start is where that argument's bold span begins.
            int start = strings.StringSearch.indexOf(sequence, argument, 0, false, 6);
            builder.setSpan(new StyleSpan(1), start, argument.length() + start, 17);
         }

         descriptionView.setText(builder);
         // The dynamic branch returns the binding's root, the same ConstraintLayout whose children
         // were checked above.
         view = binding.root;
      }

      return view;
   }

   /**
    * Shrinks a packed width and height by amount on each axis, clamping each at zero. Example:
    * width 100, height 40 and amount 50 give 50 by 0, because 40 − 50 is clamped. The amount is
    * taken off once per axis, not once per side.
    */
   public static final long deflateSize(long size, float amount) {
      return helpers.MiscHelpers.packSize(Math.max(0.0F, geometry.PackedSize.width(size) - amount),
            Math.max(0.0F, geometry.PackedSize.height(size) - amount));
   }

   /**
    * Follows fake overrides down to a declaration they override, one step at a time, until it
    * reaches a callable that is not a fake override, then returns that callable's source. At each
    * step, only the element elementOrNull picks from the overridden set is followed, and null
    * comes back when it yields none. A callable that is not a member returns its own source
    * straight away.
    */
   public static descriptors.SourceInfo getOriginalSource(descriptors.CallableDecl callable) {
      while (callable instanceof descriptors.MemberCallableDecl) {
         descriptors.MemberCallableDecl member = (descriptors.MemberCallableDecl) callable;
         if (member.getKind() != descriptors.MemberCallableDecl.Kind.FAKE_OVERRIDE) {
            break;
         }

         Collection overridden = member.getOverriddenDescriptors();
         checks.Checks.checkExpression(overridden, "overriddenDescriptors");
         callable = (descriptors.MemberCallableDecl) listops.CollectionOps.elementOrNull(overridden);
         if (callable == null) {
            return null;
         }
      }

      return callable.getSource();
   }

   /**
    * Classes match by type constructor, type parameters go through areEquivalentCallables,
    * callables go through the checks below, packages match by qualified name, and any other pair
    * falls back to areEqual. allowCopiesFromTheSameDeclaration and distinguishExpectsAndNonExpects
    * affect only the callable case, and the first is also passed along to the type-parameter case.
    */
   public boolean areEquivalentDescriptors(descriptors.Declaration first, descriptors.Declaration second, boolean allowCopiesFromTheSameDeclaration,
         boolean distinguishExpectsAndNonExpects) {
      boolean equivalent;
      if (first instanceof descriptors.ClassDecl && second instanceof descriptors.ClassDecl) {
         descriptors.ClassifierDecl firstClass = (descriptors.ClassDecl) first;
         descriptors.ClassifierDecl secondClass = (descriptors.ClassDecl) second;
         equivalent = checks.Checks.areEqual(firstClass.getTypeConstructor(), secondClass.getTypeConstructor());
      } else if (first instanceof descriptors.TypeParameterDecl && second instanceof descriptors.TypeParameterDecl) {
         // DefaultEquivalence is the callback matchesContainers uses when a container is itself a
         // member callable.
         equivalent = areEquivalentCallables((descriptors.TypeParameterDecl) first, (descriptors.TypeParameterDecl) second,
               allowCopiesFromTheSameDeclaration, resolution.DefaultEquivalence.INSTANCE);
      } else if (first instanceof descriptors.CallableDecl && second instanceof descriptors.CallableDecl) {
         descriptors.CallableDecl firstCallable = (descriptors.CallableDecl) first;
         descriptors.CallableDecl secondCallable = (descriptors.CallableDecl) second;
         typing.TypeRefiner.Default refiner = typing.TypeRefiner.Default.INSTANCE;
         checks.Checks.checkParameter(firstCallable, "a");
         checks.Checks.checkParameter(secondCallable, "b");
         checks.Checks.checkParameter(refiner, "kotlinTypeRefiner");
         // Equal callables skip every check below and count as equivalent.
         if (!checks.Checks.areEqual(firstCallable, secondCallable)) {
            // Rejected when: the names differ; distinguishExpectsAndNonExpects is set and both are
            // MemberDecl with different markers; they share a container and either copies are not
            // allowed or their original sources differ; either one is local; or their containers
            // do not match. Example: two callables named f in one container, with copies allowed
            // and the same original source, pass this step.
            if (!checks.Checks.areEqual(firstCallable.getName(), secondCallable.getName())
                  || distinguishExpectsAndNonExpects && firstCallable instanceof descriptors.MemberDecl
                  && secondCallable instanceof descriptors.MemberDecl
                  && ((descriptors.MemberDecl) firstCallable).getMarker() != ((descriptors.MemberDecl) secondCallable).getMarker()
                  || checks.Checks.areEqual(firstCallable.getContainingDeclaration(), secondCallable.getContainingDeclaration())
                  && (!allowCopiesFromTheSameDeclaration
                  || !checks.Checks.areEqual(getOriginalSource(firstCallable), getOriginalSource(secondCallable)))
                  || resolution.DescriptorChecks.isLocal(firstCallable) || resolution.DescriptorChecks.isLocal(secondCallable)
                  || !matchesContainers(firstCallable, secondCallable, resolution.CallableEquivalence.INSTANCE, allowCopiesFromTheSameDeclaration)) {
               return false;
            }

            // The equality object carries allowCopiesFromTheSameDeclaration into the override
            // check, which is then run in both directions.
            resolution.DescriptorEquality equality = new resolution.DescriptorEquality(firstCallable, secondCallable, allowCopiesFromTheSameDeclaration);
            resolution.OverrideChecker checker = new resolution.OverrideChecker(equality, refiner, typing.TypeCheckerProvider.Default.INSTANCE);
            resolution.OverrideChecker.Outcome.Result firstResult = checker.checkOverride(firstCallable, secondCallable, null, true).getResult();
            resolution.OverrideChecker.Outcome.Result overridable = resolution.OverrideChecker.Outcome.Result.OVERRIDABLE;
            // Both directions must be overridable for the callables to be equivalent.
            if (firstResult != overridable || checker.checkOverride(secondCallable, firstCallable, null, true).getResult() != overridable) {
               return false;
            }
         }

         equivalent = true;
      } else {
         // Packages with equal qualified names count as equivalent even when the descriptor
         // objects differ; anything else needs plain equality.
         equivalent = first instanceof descriptors.PackageDecl && second instanceof descriptors.PackageDecl
               ? checks.Checks.areEqual(((descriptors.PackageDecl) first).getQualifiedName(), ((descriptors.PackageDecl) second).getQualifiedName())
               : checks.Checks.areEqual(first, second);
      }

      return equivalent;
   }

   /**
    * Two type parameters are equivalent when they are equal, or when they sit in different
    * containers that match through matchesContainers and have the same index. Unequal parameters
    * in one container are never equivalent. Example: index 0 in two matching containers passes;
    * index 0 against index 1 does not.
    */
   public boolean areEquivalentCallables(descriptors.TypeParameterDecl first, descriptors.TypeParameterDecl second, boolean allowCopiesFromTheSameDeclaration,
         functions.TwoArgFunction equivalentCallables) {
      checks.Checks.checkParameter(first, "a");
      checks.Checks.checkParameter(second, "b");
      checks.Checks.checkParameter(equivalentCallables, "equivalentCallables");
      if (checks.Checks.areEqual(first, second)) {
         return true;
      } else if (checks.Checks.areEqual(first.getContainingDeclaration(), second.getContainingDeclaration())) {
         return false;
      } else if (!this.matchesContainers(first, second, equivalentCallables, allowCopiesFromTheSameDeclaration)) {
         return false;
      } else if (first.getIndex() != second.getIndex()) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * If neither container is a MemberCallableDecl, they are compared through
    * areEquivalentDescriptors with expect markers distinguished; otherwise the supplied
    * equivalentCallables function decides. This is the step that makes the three methods recurse
    * up the chain of containers.
    */
   public boolean matchesContainers(descriptors.Declaration first, descriptors.Declaration second, functions.TwoArgFunction equivalentCallables,
         boolean allowCopiesFromTheSameDeclaration) {
      descriptors.Declaration firstContainer = first.getContainingDeclaration();
      descriptors.Declaration secondContainer = second.getContainingDeclaration();
      return !(firstContainer instanceof descriptors.MemberCallableDecl) && !(secondContainer instanceof descriptors.MemberCallableDecl)
            ? this.areEquivalentDescriptors(firstContainer, secondContainer, allowCopiesFromTheSameDeclaration, true)
            : ((Boolean) equivalentCallables.invoke(firstContainer, secondContainer)).booleanValue();
   }

   /**
    * Copies padding and the card's compat-padding and corner-overlap settings into the drawable,
    * recomputing bounds and invalidating only when one of them changed. updatePadding then runs in
    * every case, so the card's padding is refreshed even when the drawable is left alone.
    */
   public void setCardRadius(cards.CardDelegate cardDelegate, float padding) {
      CardView$a delegate = (CardView$a) cardDelegate;
      cards.RoundedCardDrawable drawable = (cards.RoundedCardDrawable) delegate.a;
      boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
      boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
      if (padding != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
         drawable.padding = padding;
         drawable.insetForPadding = useCompatPadding;
         drawable.insetForRadius = preventCornerOverlap;
         // Bounds are recomputed before invalidateSelf so the requested redraw uses the new
         // values.
         drawable.updateBounds(null);
         drawable.invalidateSelf();
      }

      updatePadding(delegate);
   }

   // Replaces bits 0x0C of the view's private mViewFlags with the given flags via reflection.
   public void addViewFlags(int flags, View view) {
      // The lookup is cached. The fetched flag is set even when the field is missing, so a failed
      // lookup is not retried and every later call finds a null field and changes nothing.
      if (!viewFlagsFetched) {
         try {
            viewFlagsField = View.class.getDeclaredField("mViewFlags");
            viewFlagsField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            InstrumentInjector.log_i("ViewUtilsBase", "fetchViewFlagsField: ");
         }

         viewFlagsFetched = true;
      }

      Field field = viewFlagsField;
      if (field != null) {
         int currentFlags;
         try {
            currentFlags = field.getInt(view);
            // & binds tighter than |: bits 2 and 3 of the current value are cleared, then flags is
            // ORed in. Example: current 13 and flags 4 give 13 & ~12 = 1, then 1 | 4 = 5.
            viewFlagsField.setInt(view, flags | currentFlags & -13);
         } catch (IllegalAccessException e) {
         }
      }

   }

   /**
    * Without compat padding, all four values passed to the delegate are zero. With it, the
    * horizontal value is the drawable's padding plus (1 − CORNER_FACTOR) × radius when corner
    * overlap is prevented, or the padding alone otherwise. The vertical value comes from
    * ShadowMath.verticalPadding. Both are rounded up with ceil, so a horizontal 6.2 becomes 7, and
    * the horizontal value fills the first and third arguments.
    */
   public void updatePadding(cards.CardDelegate cardDelegate) {
      CardView$a delegate = (CardView$a) cardDelegate;
      if (!delegate.this$0.getUseCompatPadding()) {
         delegate.a(0, 0, 0, 0);
      } else {
         Drawable drawable = delegate.a;
         // The drawable's padding field serves as the elevation term in both formulas.
         float elevation = ((cards.RoundedCardDrawable) drawable).padding;
         float radius = ((cards.RoundedCardDrawable) drawable).radius;
         float horizontal;
         if (delegate.this$0.getPreventCornerOverlap()) {
            horizontal = (float) ((double) elevation + (1.0D - cards.ShadowMath.CORNER_FACTOR) * (double) radius);
         } else {
            int paddingStep = cards.ShadowMath.PADDING_STEP;
            horizontal = elevation;
         }

         int horizontalPadding = (int) Math.ceil((double) horizontal);
         float vertical = cards.ShadowMath.verticalPadding(elevation, radius, delegate.this$0.getPreventCornerOverlap());
         int verticalPadding = (int) Math.ceil((double) vertical);
         delegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
      }
   }

   @Override
   public Object get() {
      List defaults = suppliers.SupplierDefaults.VALUES;
      return FlagHolder.supplier.get().value();
   }

   public static final String joinWithSemicolons(List list) {
      // Items are separated by ";" and each one is rendered through ListItemFormatter.
      return listops.CollectionOps.joinToString(list, ";", null, null, formatting.ListItemFormatter.INSTANCE, 30);
   }

   // Binary search over the first size elements; returns ~insertionPoint when the value is absent.
   public static int binarySearchInts(int size, int value, int[] array) {
      // Searches only the first size elements, which must be sorted ascending; with duplicate
      // values, any one matching index may be returned.
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         // + binds tighter than >>>, and the unsigned shift keeps the midpoint correct even if low
         // + high overflows int.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else if (midValue > value) {
            high = mid - 1;
         } else {
            return mid;
         }
      }

      // ~low is negative for every insertion point, including 0 (giving −1), so a negative result
      // always means absent and ~result recovers where to insert. Example: [2, 5, 9] with value 7:
      // mid 1 (5 < 7) sets low to 2, mid 2 (9 > 7) sets high to 1, the loop ends, and the result
      // is ~2 = −3.
      return ~low;
   }

   // Binary search over the first size elements; returns ~insertionPoint when the value is absent.
   public static int binarySearchLongs(int size, long value, long[] array) {
      // Same algorithm as binarySearchInts, with long comparisons. size, not array.length, bounds
      // the search, so slots past size are never read.
      int high = size - 1;
      int low = 0;
      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else if (midValue > value) {
            high = mid - 1;
         } else {
            return mid;
         }
      }

      // As in the int version, a negative result means absent, and ~result gives the sorted
      // insertion index.
      return ~low;
   }
}
