/*
 * Gathers 41 views of one detail screen into a single view binding whose root is a FrameLayout.
 * Every view arrives through the constructor and is kept in a final field. There is no bind
 * method, so the caller must find each view and pass them in the constructor's parameter order.
 * Many parameters share a type, so the compiler cannot catch two of them being swapped: twelve are
 * RowInput, seven MaterialTextView, five plain View, four RowAction, and two each are CloseButton,
 * RowPayment and ProcessingIndicator.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.privovik.squire.ribs.ui.RowAction;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.indicators.ProcessingIndicator;
import com.privovik.squireui.rows.RowInput;
import com.privovik.squireui.rows.RowPayment;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ScreenDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other 40 views are reached only through their own fields.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MaterialTextView headerTitle;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final RowInput emailInput;

    /**
     * divider and the four separators below are typed as plain View, so only View methods can be
     * called on them without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RowAction addressRow;

    @NonNull
    public final CardView card;

    /**
     * closeButton (8th argument) and secondCloseButton (12th) are separate parameters of one type,
     * and nothing stops a caller from passing the same view for both.
     */
    @NonNull
    public final CloseButton closeButton;

    @NonNull
    public final OutlineButton outlineButton;

    /**
     * This is paired with processingIndicatorSecondary of the same type; the constructor takes
     * them as its 10th and 22nd arguments.
     */
    @NonNull
    public final ProcessingIndicator processingIndicator;

    @NonNull
    public final PrimaryButton primaryButton;

    @NonNull
    public final CloseButton secondCloseButton;

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final View separatorA;

    @NonNull
    public final View separatorB;

    @NonNull
    public final View separatorC;

    @NonNull
    public final View separatorD;

    @NonNull
    public final RowInput nameInput;

    /**
     * paymentRow (19th argument) and paymentRowSecondary (21st) are both RowPayment, with only
     * phoneInput between them.
     */
    @NonNull
    public final RowPayment paymentRow;

    @NonNull
    public final RowInput phoneInput;

    @NonNull
    public final RowPayment paymentRowSecondary;

    @NonNull
    public final ProcessingIndicator processingIndicatorSecondary;

    @NonNull
    public final RowInput cityInput;

    @NonNull
    public final RowAction actionRow;

    @NonNull
    public final RowInput zipInput;

    @NonNull
    public final RowInput countryInput;

    @NonNull
    public final RowAction secondActionRow;

    @NonNull
    public final RowAction thirdActionRow;

    @NonNull
    public final RowInput stateInput;

    /**
     * captionOne, captionTwo and captionThree are adjacent MaterialTextView arguments, 30th to
     * 32nd, so the order the caller passes them in decides which field gets which view.
     */
    @NonNull
    public final MaterialTextView captionOne;

    @NonNull
    public final MaterialTextView captionTwo;

    @NonNull
    public final MaterialTextView captionThree;

    /**
     * icon is an AppCompatImageView, while logo is a plain ImageView. Because AppCompatImageView
     * extends ImageView, the logo parameter also accepts an AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final RowInput noteInputOne;

    @NonNull
    public final RowInput noteInputTwo;

    /**
     * container is the only LinearLayout held and is passed as the 38th argument, between
     * noteInputTwo and extraInputOne.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RowInput extraInputOne;

    @NonNull
    public final RowInput extraInputTwo;

    @NonNull
    public final RowInput extraInputThree;

    public ScreenDetailBinding(@NonNull FrameLayout root, @NonNull MaterialTextView headerTitle,
                             @NonNull MaterialTextView subtitle, @NonNull RowInput emailInput,
                             @NonNull View divider, @NonNull RowAction addressRow,
                             @NonNull CardView card, @NonNull CloseButton closeButton,
                             @NonNull OutlineButton outlineButton,
                             @NonNull ProcessingIndicator processingIndicator,
                             @NonNull PrimaryButton primaryButton,
                             @NonNull CloseButton secondCloseButton,
                             @NonNull MaterialTextView bodyText, @NonNull View separatorA,
                             @NonNull View separatorB, @NonNull View separatorC,
                             @NonNull View separatorD, @NonNull RowInput nameInput,
                             @NonNull RowPayment paymentRow, @NonNull RowInput phoneInput,
                             @NonNull RowPayment paymentRowSecondary,
                             @NonNull ProcessingIndicator processingIndicatorSecondary,
                             @NonNull RowInput cityInput, @NonNull RowAction actionRow,
                             @NonNull RowInput zipInput, @NonNull RowInput countryInput,
                             @NonNull RowAction secondActionRow, @NonNull RowAction thirdActionRow,
                             @NonNull RowInput stateInput, @NonNull MaterialTextView captionOne,
                             @NonNull MaterialTextView captionTwo,
                             @NonNull MaterialTextView captionThree,
                             @NonNull AppCompatImageView icon, @NonNull ImageView logo,
                             @NonNull MaterialTextView footerText, @NonNull RowInput noteInputOne,
                             @NonNull RowInput noteInputTwo, @NonNull LinearLayout container,
                             @NonNull RowInput extraInputOne, @NonNull RowInput extraInputTwo,
                             @NonNull RowInput extraInputThree) {
        this.root = root;
        this.headerTitle = headerTitle;
        this.subtitle = subtitle;
        this.emailInput = emailInput;
        this.divider = divider;
        this.addressRow = addressRow;
        this.card = card;
        this.closeButton = closeButton;
        this.outlineButton = outlineButton;
        this.processingIndicator = processingIndicator;
        this.primaryButton = primaryButton;
        this.secondCloseButton = secondCloseButton;
        this.bodyText = bodyText;
        this.separatorA = separatorA;
        this.separatorB = separatorB;
        this.separatorC = separatorC;
        this.separatorD = separatorD;
        this.nameInput = nameInput;
        this.paymentRow = paymentRow;
        this.phoneInput = phoneInput;
        this.paymentRowSecondary = paymentRowSecondary;
        this.processingIndicatorSecondary = processingIndicatorSecondary;
        this.cityInput = cityInput;
        this.actionRow = actionRow;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.secondActionRow = secondActionRow;
        this.thirdActionRow = thirdActionRow;
        this.stateInput = stateInput;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.icon = icon;
        this.logo = logo;
        this.footerText = footerText;
        this.noteInputOne = noteInputOne;
        this.noteInputTwo = noteInputTwo;
        this.container = container;
        this.extraInputOne = extraInputOne;
        this.extraInputTwo = extraInputTwo;
        this.extraInputThree = extraInputThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
