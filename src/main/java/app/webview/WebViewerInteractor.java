/*
 * Drives the web viewer. When the view is created, it pushes one view model with the payload's
 * title and URL, then binds view actions to the output consumer for each start-stop span.
 * Attaching registers an empty create-destroy setup. Any throwable from view setup is rethrown
 * unchanged.
 */
package app.webview;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewerInteractor extends com.badoo.ribs.core.Interactor<WebViewContract> {
    /**
     * Its payload supplies the title and URL each time a view is created.
     */
    public final com.badoo.ribs.core.modality.BuildParams<WebViewerParams> buildParams;
    public final io.reactivex.ObservableSource<Object> input;
    /**
     * Receives the events that StartStopAction maps from view actions.
     */
    public final io.reactivex.functions.Consumer<WebViewEvent> output;

    public WebViewerInteractor(com.badoo.ribs.core.modality.BuildParams<WebViewerParams> buildParams, io.reactivex.ObservableSource<Object> input, io.reactivex.functions.Consumer<WebViewEvent> output) {
        super(buildParams, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        this.buildParams = buildParams;
        this.input = input;
        this.output = output;
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycle, WebViewContract view) {
        try {
            WebViewContract contract = (WebViewContract) view;
            WebViewerParams params;
            // The view model is sent before the binding is registered, so the view has its content
            // before any action is forwarded. A recreated view gets the same title and URL again.
            contract.accept(new WebViewContract.ViewModel((params = this.buildParams.payload).getTitle(), params.getUrl()));
            LifecycleExtensionsKt.startStop(lifecycle, new StartStopAction(contract, this));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAttach(Lifecycle lifecycle) {
        LifecycleExtensionsKt.createDestroy(lifecycle, CreateDestroyAction.instance);
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
