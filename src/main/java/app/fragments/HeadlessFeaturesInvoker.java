/*
 * Function reference that calls getHeadlessFeatures on the receiver cast to HeadlessFeaturesHost
 * each time it is invoked. A receiver of another type throws ClassCastException.
 */
package app.fragments;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeadlessFeaturesInvoker extends FunctionReferenceImpl implements Function0 {
    public HeadlessFeaturesInvoker(Object receiver) {
        super(0, receiver, HeadlessFeaturesHost.class, "getHeadlessFeatures", "getHeadlessFeatures()Ljava/util/List;", 0);
    }

    @Override
    public final Object invoke() {
        return ((HeadlessFeaturesHost) receiver).getHeadlessFeatures();
    }
}
