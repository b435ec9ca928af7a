package android.support.v4.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Shared helpers of the app's screens: f gets the owner's view model of the given class, built by
 * the given factory the first time.
 */
public final class b_2 {
    private b_2() {
    }

    public static <T extends ViewModel> T f(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, Class<T> viewModelClass) {
        return new ViewModelProvider(owner, factory).get(viewModelClass);
    }
}
