package app.di;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;

import javax.inject.Provider;

/** The system clipboard, looked up on each injection (kind 0 is the only one AppModule passes). */
public final class ClipboardManagerProvider implements Provider<ClipboardManager> {
    public final Application application;
    public final int kind;

    public ClipboardManagerProvider(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public ClipboardManager get() {
        return (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
