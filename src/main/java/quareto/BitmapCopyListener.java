/*
 * Handles the result of a PixelCopy request. The configuration comes from holder.target cast to
 * ConfigHolder. On success it passes the copied bitmap, the context, the directory, the file name
 * and the callback to an ImageSaver, which writes the image in the background. On failure it
 * reports onQuareToFailed with the directory and a message. After either branch it quits the
 * HandlerThread that delivered this callback.
 */
package quareto;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;

import app.adapter.TaggedAdapter;

import app.lambda.ConfigHolder;

public final class BitmapCopyListener
        implements PixelCopy.OnPixelCopyFinishedListener {
    public final TaggedAdapter holder;
    public final Bitmap bitmap;
    public final HandlerThread thread;
    public BitmapCopyListener(TaggedAdapter holder, Bitmap bitmap, HandlerThread thread) {
        this.holder = holder;
        this.bitmap = bitmap;
        this.thread = thread;
    }
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            final var config = (ConfigHolder) holder.target;
            final Context context = (Context) config.context;
            if (context == null) {
                throw new NullPointerException("Attempt to save the picture failed: View or Context was null");
            }
            new ImageSaver(
                    context,
                    bitmap,
                    (String) config.directory,
                    (String) config.fileName,
                    (com.telrofen.welcome_sdk.d.a_2) config.callback
            ).execute();
        } else {
            final var config = (ConfigHolder) holder.target;
            ((com.telrofen.welcome_sdk.d.a_2) config.callback).onQuareToFailed(
                    (String) config.directory, "Couldn't create bitmap of the SurfaceView"
            );
        }
        // Ends the HandlerThread that copySurfaceToBitmap created for this copy. quitSafely lets
        // messages already queued finish first.
        thread.quitSafely();
    }
}
