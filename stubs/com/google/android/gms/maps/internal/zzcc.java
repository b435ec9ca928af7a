// Stand-in for the Maps SDK's loader of the maps renderer that Google Play services installs on a device (none under Robolectric): hands out the renderer stand-in, CreatorImpl.
package com.google.android.gms.maps.internal;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class zzcc {
    private static zzf creator;

    public static synchronized zzf zza(Context context, MapsInitializer.Renderer renderer) {
        if (creator == null) {
            creator = CreatorImpl.create();
        }
        return creator;
    }
}
