package app.booking.adapters;

import android.view.ViewGroup;

/**
 * Stateless, so the single INSTANCE is shared. The argument must be a ViewGroup.
 */
public final class ServiceParentBinder extends wy.l_2 implements vy.l_2 {
    public static final ServiceParentBinder INSTANCE = new ServiceParentBinder();

    public ServiceParentBinder() {
        super(1);
    }

    // Inflater taken from the parent's context.
    @Override
    public final Object invoke(Object obj) {
        return androidx.compose.ui.platform.x_2.b((ViewGroup) obj, "parent", "from(parent.context)");
    }
}
