// Plain stand-in for Google Maps' GoogleMap (play-services-maps, not served here before AndroidX): no tiles;
// keeps the camera and markers, draws the markers, reports marker taps, moves the camera on the main loop.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GoogleMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;
    /** Width of the whole world at zoom 0, in dp. */
    private static final double WORLD_DP = 256;
    /** Side of the square a marker answers taps in, in dp. */
    private static final float TAP_DP = 48;

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, MarkerOptions> markers = new LinkedHashMap<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMarkerClickListener onMarkerClickListener;
    private Runnable pendingMove;
    private CancelableCallback pendingCallback;

    GoogleMap(Context context) {
        view = new View(context) {
            @Override protected void onDraw(Canvas canvas) {
                drawMarkers(canvas);
            }

            @Override public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tap(event.getX(), event.getY());
                }
                return true;
            }
        };
    }

    View getView() {
        return view;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * There is no location source here, so no location layer is drawn.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 0, callback);
    }

    /**
     * Nothing is animated: the camera moves after durationMs. A move still pending is cancelled.
     */
    public void animateCamera(final CameraUpdate update, int durationMs, final CancelableCallback callback) {
        if (pendingMove != null) {
            handler.removeCallbacks(pendingMove);
            pendingMove = null;
            if (pendingCallback != null) {
                pendingCallback.onCancel();
            }
        }
        pendingCallback = callback;
        pendingMove = new Runnable() {
            @Override public void run() {
                pendingMove = null;
                pendingCallback = null;
                cameraPosition = update.apply(GoogleMap.this);
                view.invalidate();
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(cameraPosition);
                }
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        handler.postDelayed(pendingMove, Math.max(durationMs, 0));
    }

    public Projection getProjection() {
        // Only farRight, the view's top-right corner, is filled in, while the library's
        // VisibleRegion also carries the other three corners and latLngBounds.
        return new Projection(new VisibleRegion(toLatLng(view.getWidth(), 0)));
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options.getPosition());
        markers.put(marker, options);
        view.invalidate();
        return marker;
    }

    /**
     * Called by Marker.setIcon; a removed marker is left alone.
     */
    public void setMarkerIcon(Marker marker, BitmapDescriptor icon) {
        MarkerOptions options = markers.get(marker);
        if (options != null) {
            options.icon(icon);
            view.invalidate();
        }
    }

    /**
     * Called by Marker.remove.
     */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    /**
     * The largest zoom at which a span of these degrees fits between the padding.
     */
    float zoomToFit(double latitudeSpan, double longitudeSpan, int padding) {
        double width = view.getWidth() - paddingLeft - paddingRight - 2 * padding;
        double height = view.getHeight() - paddingTop - paddingBottom - 2 * padding;
        double pixelsPerDegree = Math.min(width / longitudeSpan, height / latitudeSpan);
        double zoom = Math.log(pixelsPerDegree * 360 / (WORLD_DP * density())) / Math.log(2);
        // Before the map view is laid out nothing fits: the zoom stays.
        if (Double.isNaN(zoom)) {
            return cameraPosition.zoom;
        }
        return (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double pixelsPerDegree() {
        return WORLD_DP * density() * Math.pow(2, cameraPosition.zoom) / 360;
    }

    // The camera target is drawn at the centre of the area inside the padding.
    private float centreX() {
        return paddingLeft + (view.getWidth() - paddingLeft - paddingRight) / 2f;
    }

    private float centreY() {
        return paddingTop + (view.getHeight() - paddingTop - paddingBottom) / 2f;
    }

    /**
     * Latitude maps linearly to pixels here, while the library's map uses the Mercator projection,
     * so points far from the equator land at other pixels than on the real map.
     */
    private LatLng toLatLng(float x, float y) {
        return new LatLng(cameraPosition.target.latitude + (centreY() - y) / pixelsPerDegree(),
                cameraPosition.target.longitude + (x - centreX()) / pixelsPerDegree());
    }

    private float toX(LatLng latLng) {
        return (float) (centreX() + (latLng.longitude - cameraPosition.target.longitude) * pixelsPerDegree());
    }

    private float toY(LatLng latLng) {
        return (float) (centreY() - (latLng.latitude - cameraPosition.target.latitude) * pixelsPerDegree());
    }

    private void drawMarkers(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xE8, 0xEA, 0xD8));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (MarkerOptions options : new ArrayList<>(markers.values())) {
            float x = toX(options.getPosition());
            float y = toY(options.getPosition());
            Bitmap icon = options.getIcon() != null ? options.getIcon().getBitmap(view.getResources()) : null;
            if (icon != null) {
                // Anchored at the middle of its bottom edge, like a pin.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            } else {
                // A marker without an icon is drawn as a red dot, where the library draws its
                // default pin.
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, 8 * density(), paint);
            }
        }
    }

    /**
     * A tap reaches the listener for the last drawn marker whose pin covers it.
     */
    private void tap(float x, float y) {
        float half = TAP_DP * density() / 2;
        List<Marker> hits = new ArrayList<>();
        for (Map.Entry<Marker, MarkerOptions> entry : markers.entrySet()) {
            LatLng position = entry.getValue().getPosition();
            if (Math.abs(toX(position) - x) <= half && y <= toY(position) && toY(position) - y <= 2 * half) {
                hits.add(entry.getKey());
            }
        }
        if (!hits.isEmpty() && onMarkerClickListener != null) {
            // The listener's result is ignored, while the library, when it returns false, centres
            // the camera on the marker and opens its info window.
            onMarkerClickListener.onMarkerClick(hits.get(hits.size() - 1));
        }
    }
}
