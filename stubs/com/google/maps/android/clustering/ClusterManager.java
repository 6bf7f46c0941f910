// Plain stand-in for maps-utils' ClusterManager (android-maps-utils 0.4.3 needs the unserved play-services-maps):
// groups the items lying in one square of the screen at the camera's zoom; the renderer draws the groups.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem>
        implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    /** Side of the square whose items make one cluster, in dp. */
    private static final double CELL_DP = 100;

    private final GoogleMap map;
    private final List<T> items = new ArrayList<>();
    private DefaultClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;
    private float clusteredZoom = -1;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        renderer = new DefaultClusterRenderer<>(context, map, this);
    }

    public void setRenderer(DefaultClusterRenderer<T> renderer) {
        this.renderer.removeMarkers();
        this.renderer = renderer;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public void addItem(T item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Groups the items again at the camera's zoom and redraws them.
     */
    public void cluster() {
        // Clustering and rendering run at once on the calling thread, while the library does the
        // clustering in a background task.
        clusteredZoom = map.getCameraPosition().zoom;
        // Degrees of longitude in CELL_DP at this zoom (the world is 256 dp wide at zoom 0).
        double cell = CELL_DP * 360 / (256 * Math.pow(2, clusteredZoom));
        Map<String, StaticCluster<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            LatLng position = item.getPosition();
            // Items share a cluster only when they fall in the same fixed grid square, while the
            // library's default algorithm groups items that lie within a set distance of each
            // other.
            String key = Math.floor(position.latitude / cell) + "," + Math.floor(position.longitude / cell);
            StaticCluster<T> cluster = cells.get(key);
            if (cluster == null) {
                cluster = new StaticCluster<>();
                cells.put(key, cluster);
            }
            cluster.items.add(item);
        }
        renderer.render(new ArrayList<Cluster<T>>(cells.values()));
    }

    /**
     * The groups change only with the zoom.
     */
    @Override public void onCameraChange(CameraPosition position) {
        if (position.zoom != clusteredZoom) {
            cluster();
        }
    }

    @Override public boolean onMarkerClick(Marker marker) {
        Cluster<T> cluster = renderer.getCluster(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        T item = renderer.getClusterItem(marker);
        return item != null && onClusterItemClickListener != null
                && onClusterItemClickListener.onClusterItemClick(item);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {

        final List<T> items = new ArrayList<>();

        /**
         * The mean of the items' positions.
         */
        @Override public LatLng getPosition() {
            double latitude = 0;
            double longitude = 0;
            for (T item : items) {
                latitude += item.getPosition().latitude;
                longitude += item.getPosition().longitude;
            }
            return new LatLng(latitude / items.size(), longitude / items.size());
        }

        @Override public Collection<T> getItems() {
            return items;
        }

        @Override public int getSize() {
            return items.size();
        }
    }
}
