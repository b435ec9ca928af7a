/*
 * Accepts a ChoosePictureBase event, throws if it is null, and returns null for every event.
 * INSTANCE is the one shared instance.
 */
package choosepicture;

import kotlin.jvm.functions.Function1;

import profile.choosepicture.ChoosePictureContract;

import kotlin.jvm.internal.Intrinsics;

public final class ChoosePictureEventSink
    implements Function1 {

    public static final ChoosePictureEventSink INSTANCE = new ChoosePictureEventSink();
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ChoosePictureContract.ChoosePictureBase) obj, "event");
        return null;
    }
}
