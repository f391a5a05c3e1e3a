/*
 * Writes a bitmap to a file on a background AsyncTask. doInBackground picks the directory,
 * defaulting to a Pictures folder under the app's files directory when none is given. It creates
 * that directory and compresses the bitmap into fileName plus extension. On any failure it records
 * errorMessage and cancels, so AsyncTask calls onCancelled instead of onPostExecute. On success
 * onPostExecute reports the absolute path to the callback and, on older API levels, asks the media
 * scanner to index the file. The Context is held only weakly, so the task does not keep it
 * reachable.
 */
package quareto;

import static android.os.Build.VERSION.SDK_INT;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import app.compat2.MiscHelpers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

/**
 * Saves a bitmap to a file in the background.
 */
public final class ImageSaver extends AsyncTask<Void, Void, Void> {
    /**
     * Set in doInBackground before the write and read in onPostExecute.
     */
    public File imageFile;
    public final WeakReference<Context> contextRef;
    public Bitmap bitmap;
    public final boolean logErrors;
    public String directory;
    public final String fileName;
    public final String extension;
    public final int quality;
    public final com.telrofen.welcome_sdk.d.a_2 callback;
    public String errorMessage;
    /**
     * Bound to the main looper, so runnables posted from onCancelled run on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageSaver(
            Context context,
            Bitmap bitmap,
            String directory,
            String fileName,
            com.telrofen.welcome_sdk.d.a_2 callback
    ) {
        this.contextRef = new WeakReference<>(context);
        this.bitmap = bitmap;
        this.logErrors = true;
        this.directory = directory;
        this.fileName = fileName;
        this.extension = ".jpg";
        this.quality = 100;
        this.callback = callback;
    }

    @Override
    public Void doInBackground(Void... params) {
        if (directory == null) {
            final Context context = contextRef.get();
            if (context == null) {
                errorMessage = "Context is no longer available";
                // cancel(true) makes AsyncTask skip onPostExecute, whose imageFile would still be
                // null on this path.
                cancel(true);
                return null;
            }
            // For example, a files directory F gives F/Pictures. The result is written back to the
            // directory field.
            directory = context.getFilesDir() + File.separator + Environment.DIRECTORY_PICTURES;
        }
        final var directoryFile = new File(directory);
        // The mkdirs result is ignored. If the directory cannot be made, opening the
        // FileOutputStream throws and the catch below handles it.
        directoryFile.mkdirs();
        imageFile = new File(directoryFile, MiscHelpers.appendTwoStrings(new StringBuilder(), fileName, extension));
        try (final var outputStream = new BufferedOutputStream(new FileOutputStream(imageFile))) {
            final String extension = this.extension;
            switch (extension) {
                case ".png" -> {
                    bitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            0 /*ignored for PNG*/,
                            outputStream
                    );
                }
                case ".jpg" -> {
                    // JPEG at quality 100, the highest encoder quality.
                    bitmap.compress(
                            Bitmap.CompressFormat.JPEG,
                            quality,
                            outputStream
                    );
                }
            }
        } catch (Exception e) {
            if (logErrors) {
                e.printStackTrace();
            }
            // Keeps the exception's text in errorMessage before cancelling.
            errorMessage = e.toString();
            cancel(true);
            return null;
        } finally {
            // Drops the bitmap reference whether the write succeeded or failed.
            bitmap = null;
        }
        return null;
    }

    @Override
    public void onCancelled() {
        // Posts to the main looper a runnable built from this task and the value 11.
        final Runnable runnable = new io.sentry.android.replay.capture.c_2(11, this);
        mainHandler.post(runnable);
    }

    @Override
    public void onPostExecute(Void nothing) {
        // imageFile is set here because every path that leaves it unset, or fails to write it, has
        // cancelled the task.
        final String absolutePath = imageFile.getAbsolutePath();
        callback.onQuareToSuccess(absolutePath);
        // The media scan runs only below API 29, and only while the Context is still reachable.
        final Context context = contextRef.get();
        if (SDK_INT >= Build.VERSION_CODES.Q || context == null) return;
        MediaScannerConnection.scanFile(
                context,
                new String[]{imageFile.getAbsolutePath()},
                null,
                null
        );
    }
}
