/*
 * Holds one PublishRelay of Text values, shared by whoever holds this object to publish and
 * observe texts.
 */
package app.auth.bridge;

import com.jakewharton.rxrelay2.PublishRelay;
import com.privovik.resources.Text;

public final class TextSubject {
    public final PublishRelay<Text> subject = PublishRelay.create();
}
