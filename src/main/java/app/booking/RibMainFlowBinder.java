/*
 * Turns a parent ViewGroup into a MainFlowView. It inflates the rib_main_flow layout and checks
 * for each required child view in a fixed order. The found views are wrapped in a
 * NavigationDrawerBinding and then a MainFlowBinding. Top-level views are searched in the inflated
 * root, and the drawer's views inside the navigationDrawer view. The first view that is missing
 * stops the build with a NullPointerException naming its resource. Two ID variables, id2 for the
 * root and i for the drawer, hold the ID being looked up so the error can name it.
 */
package app.booking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding3.NavigationDrawerBinding;
import app.binding3.MainFlowBinding;
import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.images.SquireAvatarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class RibMainFlowBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance holds no state; each invoke builds a new view tree and a new
     * MainFlowView.
     */
    public static final RibMainFlowBinder INSTANCE = new RibMainFlowBinder();

    @Override
    public final Object invoke(Object obj) {
        // Only a ViewGroup is accepted; any other argument throws ClassCastException, and null
        // fails the check below.
        ViewGroup viewGroup = (ViewGroup) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        // The returned view is the root for every top-level lookup and is cast to DrawerLayout
        // when the binding is made, so the layout's root must be a DrawerLayout.
        View inflate = android.support.v4.media.d_2.d(viewGroup, R.layout.rib_main_flow, viewGroup, false);
        // id2 is set before each top-level lookup. Example: if appBarLayout and button_menu are
        // found but buttonSignIn is null, control falls out of the nest with id2 equal to
        // R.id.buttonSignIn, and that name appears in the exception.
        int id2 = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindingFinder.findChildViewById(R.id.appBarLayout, inflate);
        if (appBarLayout != null) {
            id2 = R.id.button_menu;
            ImageView imageView = (ImageView) ViewBindingFinder.findChildViewById(R.id.button_menu, inflate);
            if (imageView != null) {
                id2 = R.id.buttonSignIn;
                Button button = (Button) ViewBindingFinder.findChildViewById(R.id.buttonSignIn, inflate);
                if (button != null) {
                    // This ID is taken from com.stripe.android.R, not from the app's own R class.
                    id2 = com.stripe.android.R.id.coordinator;
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.coordinator, inflate);
                    if (coordinatorLayout != null) {
                        id2 = R.id.main_flow_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindingFinder.findChildViewById(R.id.main_flow_container, inflate);
                        if (frameLayout != null) {
                            id2 = R.id.main_header;
                            FrameLayout frameLayout2 = (FrameLayout) ViewBindingFinder.findChildViewById(R.id.main_header, inflate);
                            if (frameLayout2 != null) {
                                id2 = R.id.navigationDrawer;
                                // Kept as a plain View because it is both the parent for the
                                // drawer lookups and, further down, cast to ScrollView.
                                View navigationDrawer = ViewBindingFinder.findChildViewById(R.id.navigationDrawer, inflate);
                                if (navigationDrawer != null) {
                                    // From here on, i tracks the ID being looked up inside the
                                    // drawer, kept apart from id2 so a failure names the drawer
                                    // child.
                                    int i = R.id.avatar;
                                    SquireAvatarView squireAvatarView = (SquireAvatarView) ViewBindingFinder.findChildViewById(R.id.avatar, navigationDrawer);
                                    if (squireAvatarView != null) {
                                        i = R.id.buttonClose;
                                        CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(R.id.buttonClose, navigationDrawer);
                                        if (closeButton != null) {
                                            i = R.id.button_logout;
                                            MaterialButton materialButton = (MaterialButton) ViewBindingFinder.findChildViewById(R.id.button_logout, navigationDrawer);
                                            if (materialButton != null) {
                                                i = R.id.labelEnv;
                                                TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.labelEnv, navigationDrawer);
                                                if (textView != null) {
                                                    i = R.id.menuAppointments;
                                                    TextView textView2 = (TextView) ViewBindingFinder.findChildViewById(R.id.menuAppointments, navigationDrawer);
                                                    if (textView2 != null) {
                                                        i = R.id.menuCards;
                                                        TextView textView3 = (TextView) ViewBindingFinder.findChildViewById(R.id.menuCards, navigationDrawer);
                                                        if (textView3 != null) {
                                                            i = R.id.menu_privacy;
                                                            TextView textView4 = (TextView) ViewBindingFinder.findChildViewById(R.id.menu_privacy, navigationDrawer);
                                                            if (textView4 != null) {
                                                                i = R.id.menu_support;
                                                                TextView textView5 = (TextView) ViewBindingFinder.findChildViewById(R.id.menu_support, navigationDrawer);
                                                                if (textView5 != null) {
                                                                    i = R.id.menuTerms;
                                                                    TextView textView6 = (TextView) ViewBindingFinder.findChildViewById(R.id.menuTerms, navigationDrawer);
                                                                    if (textView6 != null) {
                                                                        // The drawer's root must be a ScrollView. The cast
                                                                        // runs before the navigationView lookup, so a wrong
                                                                        // type throws ClassCastException rather than the
                                                                        // missing-view error.
                                                                        ScrollView scrollView = (ScrollView) navigationDrawer;
                                                                        i = R.id.navigationView;
                                                                        NavigationView navigationView = (NavigationView) ViewBindingFinder.findChildViewById(R.id.navigationView, navigationDrawer);
                                                                        if (navigationView != null) {
                                                                            i = R.id.textGreeting;
                                                                            MaterialTextView materialTextView = (MaterialTextView) ViewBindingFinder.findChildViewById(R.id.textGreeting, navigationDrawer);
                                                                            if (materialTextView != null) {
                                                                                i = R.id.versionNumber;
                                                                                TextView textView7 = (TextView) ViewBindingFinder.findChildViewById(R.id.versionNumber, navigationDrawer);
                                                                                if (textView7 != null) {
                                                                                    i = R.id.viewProfile;
                                                                                    TextView textView8 = (TextView) ViewBindingFinder.findChildViewById(R.id.viewProfile, navigationDrawer);
                                                                                    if (textView8 != null) {
                                                                                        i = R.id.viewProfileHolder;
                                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindingFinder.findChildViewById(R.id.viewProfileHolder, navigationDrawer);
                                                                                        if (linearLayout != null) {
                                                                                            // The ScrollView root comes first, then the drawer's
                                                                                            // children.
                                                                                            NavigationDrawerBinding drawerBinding = new NavigationDrawerBinding(scrollView, squireAvatarView, closeButton, materialButton, textView, textView2, textView3, textView4, textView5, textView6, navigationView, materialTextView, textView8, linearLayout);
                                                                                            // The inflated root is passed twice, as first and
                                                                                            // last argument, each time cast to DrawerLayout; the
                                                                                            // drawer binding is nested inside.
                                                                                            MainFlowBinding binding = new MainFlowBinding((DrawerLayout) inflate, appBarLayout, imageView, button, frameLayout, frameLayout2, drawerBinding, (DrawerLayout) inflate);
                                                                                            return new MainFlowView(binding);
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
                                    // Reached only when navigationDrawer exists but one of its
                                    // children is missing. The name is read through the drawer's
                                    // resources, and i holds the ID of the child that was missing.
                                    String resourceName = navigationDrawer.getResources().getResourceName(i);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any top-level view, navigationDrawer included, is missing; id2 holds its
        // ID.
        String resourceName2 = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Arity 1 matches invoke's single ViewGroup parameter.
     */
    public RibMainFlowBinder() {
        super(1);
    }
}
