package app.webview;

import androidx.activity.n_2;
import androidx.lifecycle.e0_2;

import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;

import kotlin.jvm.internal.Intrinsics;

/**
 * Interactor for the web viewer. It shows the title and URL from the build params and forwards
 * view actions to the output.
 */
public final class WebViewerInteractor extends u9.d_2<WebViewContract> {
    public final v9.b_2<WebViewerParams> buildParams;
    public final io.reactivex.ObservableSource<Object> input;
    public final io.reactivex.functions.Consumer<WebViewEvent> output;

    public WebViewerInteractor(v9.b_2<WebViewerParams> buildParams, io.reactivex.ObservableSource<Object> input, io.reactivex.functions.Consumer<WebViewEvent> output) {
        super(buildParams, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.buildParams = buildParams;
        this.input = input;
        this.output = output;
    }

    @Override
    public final void d(e0_2 lifecycle, ha.a_2 view) {
        // A caught Throwable is rethrown as the same object, not wrapped, so callers see its
        // original type.
        try {
            WebViewContract contract = (WebViewContract) view;
            WebViewerParams params;
            // The view receives its title and URL before the start-stop binding is made.
            contract.accept(new WebViewContract.WebViewState((params = this.buildParams.a).title, params.url));
            n_2.V(lifecycle, new StartStopAction(contract, this));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void c(e0_2 lifecycle) {
        // Nothing is bound for the create-destroy scope.
        n_2.j(lifecycle, CreateDestroyAction.instance);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
