/*
 * Checks network connectivity and hands measurement batch uploads to the pipeline's renderNode.
 * uploadBatch parses the batch's address into a URL, serializes the payload and posts an
 * UploadRunnable carrying the app id, URL, bytes, the batch's map and the callback. If the address
 * is unparseable, it logs an error and posts nothing. Both public methods run the base class
 * guards before touching pipeline state.
 */
package app.adapter;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.k9_2;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class BatchUploader extends BaseUploader {
    public final int priority;

    public BatchUploader(com.google.android.gms.measurement.internal.d_2 host, int priority) {
        super(host);
        this.priority = priority;
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    @Override
    public final void resetCounters() {
        switch (this.priority) {
            case 1:
                return;
            default:
                return;
        }
    }

    /**
     * Returns false in three cases: the connectivity service is absent, there is no active
     * network, or reading it throws SecurityException (for example, when the app lacks
     * network-state permission). Otherwise the result is the active network's isConnected value.
     */
    public boolean isNetworkConnected() {
        checkStarted();
        Pipeline pipeline = (Pipeline) this.pipeline;
        ConnectivityManager connectivityManager = (ConnectivityManager) pipeline.context.getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                NetworkInfo networkInfo2 = connectivityManager.getActiveNetworkInfo();
                if (networkInfo2 != null) {
                    networkInfo = networkInfo2;
                }
            } catch (SecurityException unused) {
                return false;
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The str argument is the app id and is masked only when logged. Parsing through URI and then
     * toURL surfaces syntax errors, non-absolute addresses (IllegalArgumentException) and unknown
     * protocols alike, and all three take the same logging path.
     */
    public void uploadBatch(String str, MeasurementBatch measurementBatch, k9_2 payload, UploadCallback uploadCallback) {
        String str2 = measurementBatch.a;
        Pipeline pipeline = (Pipeline) this.pipeline;
        super.ensureInitialized();
        super.checkStarted();
        try {
            URL url = new URI(str2).toURL();
            this.logger.startUpload();
            byte[] bytes = payload.a();
            RenderNode renderNode = pipeline.renderNode;
            Pipeline.checkInitialized(renderNode);
            Map map = measurementBatch.b;
            // A null map is replaced with an empty one so the runnable never receives null.
            if (map == null) {
                map = Collections.EMPTY_MAP;
            }
            renderNode.post(new UploadRunnable(this, str, url, bytes, map, uploadCallback));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException unused) {
            Surface2 surface2 = pipeline.surface;
            Pipeline.checkInitialized(surface2);
            // The callback is not passed on in this path, so this method never hands it to
            // anything after a parse failure.
            surface2.logger.error("Failed to parse URL. Not uploading MeasurementBatch. appId", Surface2.maskAppId(str), str2);
        }
    }
}
