/*
 * Decides where camera output is written. It writes straight to the given surface unless the
 * device runs API 29 or later and either the occupied-surface quirk is present or
 * forceIntermediate is set. In that case it writes to an intermediate image reader with a listener
 * and creates an ImageWriter for the given surface. Producers target outputSurface in either case.
 */
package capture;

import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;

import analysis.FaceAnalysisInput;

import imagereader.SurfaceImageReader;

import app.dispatch4.Logger2;

import media.ImageReaderFactory;

import quirk.FunctionWrapper;

public final class CaptureOutputSurface {

    public final SurfaceImageReader intermediateSurface;
    public final ImageWriter imageWriter;

    /**
     * release holds this monitor while it sets released and closes the intermediate objects.
     */
    public final Object lock = new Object();
    public boolean released = false;
    public final boolean useIntermediate;
    public final boolean forceIntermediate;
    public final Surface outputSurface;
    public long timestampNanos = -1L;

    public CaptureOutputSurface(Surface surface, Size size, boolean forceIntermediate) {
        this.forceIntermediate = forceIntermediate;
        // This can be true below API 29, but the intermediate path is built only when both
        // conditions hold. release tests the same two conditions, so it never touches the null
        // reader and writer of the direct path.
        useIntermediate = FunctionWrapper.quirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null || forceIntermediate;
        if (Build.VERSION.SDK_INT >= 29 && useIntermediate) {
            Logger2.debug("CaptureOutputSurface", "Enabling intermediate surface");
            intermediateSurface = ImageReaderFactory.newInstance(size.getWidth(), size.getHeight(), 35, 2);
            outputSurface = intermediateSurface.getSurface();
            imageWriter = DaoFactory.imageWriterFor(surface);
            intermediateSurface.setOnImageAvailableListener(new FaceAnalysisInput(1, CaptureOutputSurface.this), io.sentry.config.a_2.p());
            return;
        }
        outputSurface = surface;
        intermediateSurface = null;
        imageWriter = null;
    }

    public final void release() {
        synchronized (lock) {
            released = true;
            if (Build.VERSION.SDK_INT >= 29 && useIntermediate) {
                intermediateSurface.clearOnImageAvailableListener();
                intermediateSurface.close();
                imageWriter.close();
            }
        }
    }
}
