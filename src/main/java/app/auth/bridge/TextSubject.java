package app.auth.bridge;

import app.rx.Observable;
import com.privovik.resources.Text;

/**
 * One shared Observable of Text per instance, created when the holder is built.
 */
public final class TextSubject {
    public final Observable<Text> subject = new Observable<>();
}
