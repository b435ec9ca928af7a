// Stand-in for FullStory's InstrumentInjector (com.fullstory.instrumentation, not served): passes the calls through, adds no capture.
package com.fullstory.instrumentation;

import android.util.Log;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class InstrumentInjector {
    private InstrumentInjector() {
    }

    public static void okhttp_addNetworkInterceptor(OkHttpClient.Builder builder) {
    }

    public static int log_i(String tag, String message) {
        return Log.i(tag, message);
    }

    public static int log_v(String tag, String message) {
        return Log.v(tag, message);
    }

    public static void Resources_setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
