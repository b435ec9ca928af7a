package app.booking.adapters;

import android.view.View;

import app.binding3.ServiceCardBinding;

import app.booking.barberadapters.BarberActionClickListener;

/**
 * Attaches the click listener to the whole card once, when the delegate is set up, then registers
 * the selection binder.
 */
public final class AddonTitleDelegateInit extends wy.l_2 implements vy.l_2 {
    public final vy.l_2<String, ky.x_2> $onClick;

    public AddonTitleDelegateInit(vy.l_2<String, ky.x_2> function1) {
        super(1);
        this.$onClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        wu.a_2 $this$adapterDelegateViewBinding = (wu.a_2) obj;
        wy.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        View root = ((ServiceCardBinding) $this$adapterDelegateViewBinding.c).rootView;
        vy.l_2<String, ky.x_2> onClick = this.$onClick;
        // Binding never replaces this listener, so it stays the same for as long as the row's
        // views are reused.
        root.setOnClickListener(new BarberActionClickListener(onClick, $this$adapterDelegateViewBinding, 1));
        $this$adapterDelegateViewBinding.a(new ServiceSelectionBinder($this$adapterDelegateViewBinding));
        return ky.x_2.a;
    }
}
