// Stand-in for AMap's com.amap.api.maps.AMap (not served; a plain renderer stand-in, AMap's real map is
// native code): keeps the camera and the markers in a list, converts coordinates for the view, and
// reports camera moves, marker taps and "map loaded" to the listeners. Nothing is drawn.
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private boolean loaded;

    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapLoadedListener onMapLoadedListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
        if (loaded && listener != null) {
            postMapLoaded();
        }
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** Called by Marker.remove(). */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
        notifyCameraChange(true);
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.getWidth(), mapView.getHeight());
    }

    /** The markers inside the view (all of them while the view has no size yet). */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        int w = mapView.getWidth();
        int h = mapView.getHeight();
        Projection projection = getProjection();
        for (Marker marker : markers) {
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            Point p = projection.toScreenLocation(position);
            if (w == 0 || h == 0 || p.x >= 0 && p.x <= w && p.y >= 0 && p.y <= h) {
                result.add(marker);
            }
        }
        return result;
    }

    void setCamera(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
    }

    /** A pan by the user: the map follows the finger. */
    void panBy(float dx, float dy, boolean finished) {
        if (dx != 0 || dy != 0) {
            Point centre = new Point(mapView.getWidth() / 2 - Math.round(dx), mapView.getHeight() / 2 - Math.round(dy));
            LatLng target = getProjection().fromScreenLocation(centre);
            camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
            if (onCameraChangeListener != null) {
                onCameraChangeListener.onCameraChange(camera);
            }
        }
        if (finished && onCameraChangeListener != null) {
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** A tap at view pixel (x, y): the nearest marker within radius px, last added first, is clicked. */
    boolean tap(int x, int y, int radius) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            LatLng position = marker.getPosition();
            if (position == null) {
                continue;
            }
            Point p = projection.toScreenLocation(position);
            if (Math.abs(p.x - x) <= radius && Math.abs(p.y - y) <= radius) {
                // A false answer only makes tap return false; the SDK's map then runs its default
                // marker action, which this stub lacks.
                return onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
            }
        }
        return false;
    }

    void onLaidOut() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedListener != null) {
                postMapLoaded();
            }
        }
    }

    void destroy() {
        markers.clear();
        onCameraChangeListener = null;
        onMarkerClickListener = null;
        onMapLoadedListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void postMapLoaded() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                }
            }
        });
    }

    private void notifyCameraChange(final boolean finished) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(camera);
                    if (finished) {
                        onCameraChangeListener.onCameraChangeFinish(camera);
                    }
                }
            }
        });
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }
}
