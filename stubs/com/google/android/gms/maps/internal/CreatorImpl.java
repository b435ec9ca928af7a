// Stand-in for the maps renderer module of Google Play services (a device component, absent under Robolectric): a map view with
// the camera's place and zoom, markers as views placed by a Mercator projection, clicks on them and on the map, a snapshot.
// No tiles are drawn. Its delegates answer the SDK's calls by name; calls the app never makes get a plain default.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * create builds the zzf proxy that zzcc hands the SDK. Its calls give out the camera-update
 * factory, the bitmap factory, fragment delegates or a MapSurface. A MapSurface's map delegate
 * moves the camera, adds MarkerView children and posts listener callbacks to the main looper.
 * Unlike the renderer's binder objects, every delegate is a dynamic proxy that dispatches on the
 * method's name alone.
 */
public final class CreatorImpl {
    private static final Handler main = new Handler(Looper.getMainLooper());

    /** What a delegate answers to a call; UNHANDLED gives the return type's default. */
    interface Calls {
        Object call(String method, Object[] args) throws Exception;
    }

    private static final Object UNHANDLED = new Object();

    @SuppressWarnings("unchecked")
    static <T> T delegate(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "asBinder": return null;
                case "equals": if (method.getDeclaringClass() == Object.class) return proxy == a[0]; break;
                case "hashCode": if (method.getDeclaringClass() == Object.class) return System.identityHashCode(proxy); break;
                case "toString": if (method.getDeclaringClass() == Object.class) return type.getSimpleName(); break;
            }
            Object result = calls.call(method.getName(), a);
            if (result != UNHANDLED) return result;
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            return null;
        });
    }

    /** A camera move: a new target and/or zoom (null keeps the current one), or a change of zoom. */
    static final class CameraMove {
        final LatLng target;
        final Float zoom;
        final float zoomBy;

        CameraMove(LatLng target, Float zoom, float zoomBy) {
            this.target = target;
            this.zoom = zoom;
            this.zoomBy = zoomBy;
        }
    }

    static zzf create() {
        ICameraUpdateFactoryDelegate cameraUpdates = delegate(ICameraUpdateFactoryDelegate.class, (m, a) -> {
            switch (m) {
                // Only the target and zoom are taken; the tilt and bearing of the given position
                // are dropped, where the real map applies them.
                case "newCameraPosition": return ObjectWrapper.wrap(new CameraMove(((CameraPosition) a[0]).target, ((CameraPosition) a[0]).zoom, 0));
                case "newLatLng": return ObjectWrapper.wrap(new CameraMove((LatLng) a[0], null, 0));
                case "newLatLngZoom": return ObjectWrapper.wrap(new CameraMove((LatLng) a[0], (Float) a[1], 0));
                case "newLatLngBounds":
                // Bounds only recentre the camera on their centre and keep the zoom, where the
                // real map zooms so that the bounds and their padding fit the view.
                case "newLatLngBoundsWithSize": return ObjectWrapper.wrap(new CameraMove(((LatLngBounds) a[0]).getCenter(), null, 0));
                case "zoomTo": return ObjectWrapper.wrap(new CameraMove(null, (Float) a[0], 0));
                case "zoomBy":
                // The focus point is ignored, so the zoom acts about the camera's target, where
                // the real map keeps the focus point fixed on screen.
                case "zoomByWithFocus": return ObjectWrapper.wrap(new CameraMove(null, null, (Float) a[0]));
                case "zoomIn": return ObjectWrapper.wrap(new CameraMove(null, null, 1));
                case "zoomOut": return ObjectWrapper.wrap(new CameraMove(null, null, -1));
                default: return ObjectWrapper.wrap(new CameraMove(null, null, 0));
            }
        });
        // A bitmap descriptor is the bitmap itself (others: none, the default marker is drawn).
        zzi bitmaps = delegate(zzi.class, (m, a) -> ObjectWrapper.wrap(a.length == 1 && a[0] instanceof Bitmap ? a[0] : null));
        return delegate(zzf.class, (m, a) -> {
            switch (m) {
                case "zzd": return 1; // the renderer type: legacy
                case "zze": return cameraUpdates;
                case "zzj": return bitmaps;
                case "zzf": return fragment();
                case "zzg": return new MapSurface((Context) ObjectWrapper.unwrap((IObjectWrapper) a[0]), (com.google.android.gms.maps.GoogleMapOptions) a[1]).mapView;
                default: return UNHANDLED;
            }
        });
    }

    /**
     * A map fragment's delegate: its options from the fragment's arguments (MapOptions) or its layout, its map once its view is
     * made; callers that ask for the map before then get it as the view is made.
     */
    static IMapFragmentDelegate fragment() {
        com.google.android.gms.maps.GoogleMapOptions[] options = {null};
        MapSurface[] surface = {null};
        List<zzat> waiting = new ArrayList<>();
        return delegate(IMapFragmentDelegate.class, (m, a) -> {
            switch (m) {
                case "onInflate": options[0] = (com.google.android.gms.maps.GoogleMapOptions) a[1]; return null;
                case "onCreate": {
                    // the SDK hands the fragment's MapOptions (its arguments) inside the state's "map_state" bundle
                    Object given = a[0] == null ? null : zzcb.zza((android.os.Bundle) a[0], "MapOptions");
                    if (given != null) options[0] = (com.google.android.gms.maps.GoogleMapOptions) given;
                    return null;
                }
                case "onCreateView": {
                    android.view.LayoutInflater inflater = (android.view.LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    MapSurface made = new MapSurface(inflater.getContext(), options[0]);
                    surface[0] = made;
                    for (zzat ready : waiting) MapSurface.call(() -> ready.zzb(made.map));
                    waiting.clear();
                    return ObjectWrapper.wrap(made);
                }
                case "onDestroyView": surface[0] = null; return null;
                case "getMap": return surface[0] == null ? null : surface[0].map;
                case "isReady": return surface[0] != null;
                case "getMapAsync": {
                    MapSurface made = surface[0];
                    if (made == null) waiting.add((zzat) a[0]);
                    else MapSurface.call(() -> ((zzat) a[0]).zzb(made.map));
                    return null;
                }
                default: return UNHANDLED;
            }
        });
    }

    /** One map: its view, camera, markers and listeners. */
    static final class MapSurface extends FrameLayout {
        final IMapViewDelegate mapView;
        final IGoogleMapDelegate map;
        final List<MarkerView> markers = new ArrayList<>();
        CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
        boolean myLocationEnabled;
        zzav markerClick;
        zzan mapClick;
        zzp cameraIdle;
        zzv cameraMoveStarted;

        MapSurface(Context context, com.google.android.gms.maps.GoogleMapOptions options) {
            super(context);
            setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
            setWillNotDraw(false);
            if (options != null && options.getCamera() != null) camera = options.getCamera();
            setOnClickListener(v -> {
                // A map click always reports the view's centre, since a View click gives no
                // coordinates, where the real map reports the tapped place.
                if (mapClick != null) call(() -> mapClick.zzb(fromScreen(new Point(getWidth() / 2, getHeight() / 2))));
            });
            // All UiSettings calls fall to defaults here: setters do nothing and getters give
            // false, while the real map starts with, for example, its gestures enabled.
            IUiSettingsDelegate uiSettings = delegate(IUiSettingsDelegate.class, (m, a) -> UNHANDLED);
            IProjectionDelegate projection = delegate(IProjectionDelegate.class, (m, a) -> {
                switch (m) {
                    case "fromScreenLocation": return fromScreen((Point) ObjectWrapper.unwrap((IObjectWrapper) a[0]));
                    case "toScreenLocation": return ObjectWrapper.wrap(toScreen((LatLng) a[0]));
                    case "getVisibleRegion": {
                        LatLng nearLeft = fromScreen(new Point(0, getHeight())), farRight = fromScreen(new Point(getWidth(), 0));
                        return new VisibleRegion(nearLeft, fromScreen(new Point(getWidth(), getHeight())), fromScreen(new Point(0, 0)), farRight, new LatLngBounds(nearLeft, farRight));
                    }
                    default: return UNHANDLED;
                }
            });
            map = delegate(IGoogleMapDelegate.class, (m, a) -> {
                switch (m) {
                    case "getCameraPosition": return camera;
                    case "getUiSettings": return uiSettings;
                    case "getProjection": return projection;
                    case "getMaxZoomLevel": return 21f;
                    case "getMinZoomLevel": return 2f;
                    // The style is neither parsed nor applied, yet true is returned, where the
                    // real map returns false for a style it cannot parse.
                    case "setMapStyle": return true;
                    case "isMyLocationEnabled": return myLocationEnabled;
                    case "setMyLocationEnabled": myLocationEnabled = (Boolean) a[0]; return null;
                    case "addMarker": return new MarkerView(this, (MarkerOptions) a[0]).delegate;
                    case "clear": for (MarkerView marker : new ArrayList<>(markers)) marker.remove(); return null;
                    case "setOnMarkerClickListener": markerClick = (zzav) a[0]; return null;
                    case "setOnMapClickListener": mapClick = (zzan) a[0]; return null;
                    case "setOnCameraIdleListener": cameraIdle = (zzp) a[0]; return null;
                    case "setOnCameraMoveStartedListener": cameraMoveStarted = (zzv) a[0]; return null;
                    case "moveCamera":
                    case "animateCamera": move((IObjectWrapper) a[0], null); return null;
                    case "animateCameraWithCallback": move((IObjectWrapper) a[0], (zzd) a[1]); return null;
                    // The duration is ignored; the move is as instant as the others.
                    case "animateCameraWithDurationAndCallback": move((IObjectWrapper) a[0], (zzd) a[2]); return null;
                    case "setOnMapLoadedCallback": {
                        zzap loaded = (zzap) a[0];
                        if (loaded != null) main.post(() -> call(loaded::zzb)); // nothing to load: done at once
                        return null;
                    }
                    case "snapshot": {
                        zzbw ready = (zzbw) a[0];
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
                        draw(new Canvas(bitmap));
                        main.post(() -> call(() -> ready.zzb(bitmap)));
                        return null;
                    }
                    default: return UNHANDLED;
                }
            });
            mapView = delegate(IMapViewDelegate.class, (m, a) -> {
                switch (m) {
                    case "getView": return ObjectWrapper.wrap(this);
                    case "getMap": return map;
                    case "getMapAsync": ((zzat) a[0]).zzb(map); return null; // the map exists from onCreate on: ready at once
                    default: return UNHANDLED;
                }
            });
        }

        /** The camera moves at once (no animation is drawn); then the listeners hear that it started, finished and is idle. */
        private void move(IObjectWrapper update, zzd callback) {
            CameraMove move = (CameraMove) ObjectWrapper.unwrap(update);
            LatLng target = move.target != null ? move.target : camera.target;
            float zoom = Math.max(2f, Math.min(21f, (move.zoom != null ? move.zoom : camera.zoom) + move.zoomBy));
            camera = new CameraPosition(target, zoom, camera.tilt, camera.bearing);
            placeMarkers();
            invalidate();
            main.post(() -> {
                if (cameraMoveStarted != null) call(() -> cameraMoveStarted.zzb(3)); // REASON_DEVELOPER_ANIMATION
                if (callback != null) call(callback::zzb);
                if (cameraIdle != null) call(cameraIdle::zzb);
            });
        }

        /** A plain drawing in place of tiles: white streets on a grid (every 0.005 degrees) that moves with the camera. */
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            android.graphics.Paint street = new android.graphics.Paint();
            street.setColor(Color.WHITE);
            street.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
            LatLng topLeft = fromScreen(new Point(0, 0)), bottomRight = fromScreen(new Point(getWidth(), getHeight()));
            double step = 0.005;
            if ((bottomRight.longitude - topLeft.longitude) / step > 200) return; // zoomed out: no streets
            for (double lng = Math.floor(topLeft.longitude / step) * step; lng <= bottomRight.longitude; lng += step) {
                float x = toScreen(new LatLng(topLeft.latitude, lng)).x;
                canvas.drawLine(x, 0, x, getHeight(), street);
            }
            for (double lat = Math.floor(bottomRight.latitude / step) * step; lat <= topLeft.latitude; lat += step) {
                float y = toScreen(new LatLng(lat, topLeft.longitude)).y;
                canvas.drawLine(0, y, getWidth(), y, street);
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            placeMarkers(); // a marker added after the map's layout is placed once it is measured
        }

        void placeMarkers() {
            for (MarkerView marker : markers) marker.place();
        }

        /** Web Mercator: the world is 256 * 2^zoom pixels wide; the camera's target is the view's centre. */
        private double scale() {
            return 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        }

        private static double x(LatLng p) {
            return (p.longitude + 180) / 360;
        }

        private static double y(LatLng p) {
            double sin = Math.sin(Math.toRadians(p.latitude));
            return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        }

        Point toScreen(LatLng p) {
            return new Point((int) Math.round((x(p) - x(camera.target)) * scale() + getWidth() / 2.0),
                (int) Math.round((y(p) - y(camera.target)) * scale() + getHeight() / 2.0));
        }

        LatLng fromScreen(Point point) {
            double x = x(camera.target) + (point.x - getWidth() / 2.0) / scale();
            double y = y(camera.target) + (point.y - getHeight() / 2.0) / scale();
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
            return new LatLng(lat, x * 360 - 180);
        }

        interface RemoteCall {
            void run() throws Exception;
        }

        static void call(RemoteCall call) {
            try {
                call.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** A marker: a view at its place on the map showing its icon; a tap on it is the marker's click. */
    static final class MarkerView extends ImageView {
        final MapSurface surface;
        final zzah delegate;
        LatLng position;
        String title;
        String snippet;
        Object tag;
        float zIndex;
        boolean visible;

        MarkerView(MapSurface surface, MarkerOptions options) {
            super(surface.getContext());
            this.surface = surface;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            zIndex = options.getZIndex();
            visible = options.isVisible();
            setIcon(options.getIcon() == null ? null : options.getIcon().zza());
            delegate = delegate(zzah.class, (m, a) -> {
                switch (m) {
                    case "zzg": return System.identityHashCode(this);
                    case "zzE": return a[0] == MarkerView.this.delegate;
                    case "zzj": return position;
                    case "zzk": return "m" + System.identityHashCode(this);
                    case "zzl": return snippet;
                    case "zzm": return title;
                    case "zzf": return zIndex;
                    case "zzi": return ObjectWrapper.wrap(tag);
                    case "zzI": return visible;
                    case "zzo": remove(); return null;
                    case "zzt": setIcon((IObjectWrapper) a[0]); return null;
                    case "zzw": position = (LatLng) a[0]; place(); return null;
                    case "zzy": snippet = (String) a[0]; describe(); return null;
                    case "zzA": title = (String) a[0]; describe(); return null;
                    case "zzz": tag = ObjectWrapper.unwrap((IObjectWrapper) a[0]); return null;
                    case "zzC": zIndex = (Float) a[0]; setZ(zIndex); return null;
                    case "zzB": visible = (Boolean) a[0]; setVisibility(visible ? VISIBLE : GONE); return null;
                    default: return UNHANDLED;
                }
            });
            setZ(zIndex);
            setVisibility(visible ? VISIBLE : GONE);
            describe();
            // The listener's boolean answer is not read, and nothing else follows a click. The
            // real map, when the listener returns false or none is set, centres the camera on the
            // marker and opens its info window.
            setOnClickListener(v -> {
                if (surface.markerClick != null) MapSurface.call(() -> surface.markerClick.zzb(MarkerView.this.delegate));
            });
            surface.markers.add(this);
            surface.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            place();
        }

        private void setIcon(IObjectWrapper icon) {
            Object bitmap = icon == null ? null : ObjectWrapper.unwrap(icon);
            if (bitmap instanceof Bitmap) {
                setImageBitmap((Bitmap) bitmap);
            } else {
                // A red block, 16 by 24 dp, is drawn in place of the real default pin image.
                setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.RED));
                setMinimumWidth((int) (16 * getResources().getDisplayMetrics().density));
                setMinimumHeight((int) (24 * getResources().getDisplayMetrics().density));
            }
        }

        /** Said by its title, else its snippet, else its place ("lat,lng"). */
        private void describe() {
            setContentDescription(title != null ? title : snippet != null ? snippet : position.latitude + "," + position.longitude);
        }

        /** Its bottom centre stands on its place. */
        void place() {
            // The bottom centre is always used, which is the real default anchor. An anchor,
            // rotation or flat setting in MarkerOptions is never read here.
            Point p = surface.toScreen(position);
            setTranslationX(p.x - getMeasuredWidth() / 2f);
            setTranslationY(p.y - getMeasuredHeight());
            describe();
        }

        void remove() {
            surface.markers.remove(this);
            surface.removeView(this);
        }
    }
}
