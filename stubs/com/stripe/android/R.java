// Stand-in for the Stripe Android SDK's R class (stripe-android, not served): its ids and attrs are the merged ones of the app's R.
package com.stripe.android;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int confirm_button = com.privovik.SquireHobokenHair.R.id.confirm_button;
        public static final int content = com.privovik.SquireHobokenHair.R.id.content;
        public static final int coordinator = com.privovik.SquireHobokenHair.R.id.coordinator;
        public static final int fragment_container_view_tag = com.privovik.SquireHobokenHair.R.id.fragment_container_view_tag;
        public static final int image = com.privovik.SquireHobokenHair.R.id.image;
        public static final int message = com.privovik.SquireHobokenHair.R.id.message;
        public static final int text = com.privovik.SquireHobokenHair.R.id.text;
        public static final int time = com.privovik.SquireHobokenHair.R.id.time;
        public static final int title = com.privovik.SquireHobokenHair.R.id.title;

        private id() {
        }
    }

    public static final class attr {
        public static final int buttonStyle = com.privovik.SquireHobokenHair.R.attr.buttonStyle;
        public static final int colorError = com.privovik.SquireHobokenHair.R.attr.colorError;
        public static final int colorSecondary = com.privovik.SquireHobokenHair.R.attr.colorSecondary;
        public static final int textAppearanceBody1 = com.privovik.SquireHobokenHair.R.attr.textAppearanceBody1;
        public static final int textAppearanceBody2 = com.privovik.SquireHobokenHair.R.attr.textAppearanceBody2;
        public static final int textAppearanceButton = com.privovik.SquireHobokenHair.R.attr.textAppearanceButton;

        private attr() {
        }
    }
}
