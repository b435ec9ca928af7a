package androidx.lifecycle;

import android.view.View;
import android.view.ViewGroup;

import app.fragment.delegates.FragmentLayoutDelegate;

/**
 * Observer of a fragment's view lifecycle owner for a layout delegate (kind 1): each new view gets
 * the delegate's layout added to its root; when that view is destroyed the delegate is told and
 * lets go of it.
 */
public final class m_2 implements Observer<LifecycleOwner> {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        FragmentLayoutDelegate<?> delegate = (FragmentLayoutDelegate<?>) this.target;
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner lifecycleOwner) {
                ViewGroup group = (ViewGroup) delegate.rootProvider.invoke();
                View layout = delegate.createLayout(group);
                group.addView(layout);
                delegate.rootView = layout;
            }

            @Override
            public void onDestroy(LifecycleOwner lifecycleOwner) {
                delegate.onLayoutReady();
                delegate.rootView = null;
            }
        });
    }
}
