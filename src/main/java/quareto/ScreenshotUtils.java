/*
 * Static helpers, mostly thin wrappers over platform calls. The main path is copySurfaceToBitmap.
 * It makes an ARGB_8888 bitmap the size of a SurfaceView, starts a HandlerThread and asks
 * PixelCopy to fill the bitmap. BitmapCopyListener then saves the result through ImageSaver and
 * quits the thread. Below API 24 it reports failure at once. The other methods format dates, parse
 * HTML, forward a camera callback and read context or activity state.
 */
package quareto;

import static android.os.Build.VERSION.SDK_INT;
import static android.os.Build.VERSION_CODES.N;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.icu.text.DateFormat;
import android.icu.text.DecimalFormatSymbols;
import android.icu.util.TimeZone;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceView;

import app.adapter.TaggedAdapter;

import com.google.android.material.datepicker.t_2;

import app.dispatch.DispatchAdapter;

import j$.util.stream.IntStream;

import java.io.File;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import app.lambda.ConfigHolder;

import app.task.PixelCopyCallback;

import app.tooltip.MultiTypeHandler;

import zendesk.core.ui.android.internal.xml.richtext.HtmlTagHandler;

public abstract class ScreenshotUtils {
  public static void copySurfaceToBitmap(
      SurfaceView sv,
      TaggedAdapter holder) {
    // Bitmap.createBitmap throws IllegalArgumentException when the view's width or height is 0,
    // for example before the view is laid out.
    final Bitmap bitmap = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
    final HandlerThread thread = new HandlerThread(ScreenshotUtils.class.getSimpleName());
    // The thread must be started before getLooper can return its looper. The PixelCopy result then
    // arrives on this thread instead of the main thread.
    thread.start();
    if (SDK_INT >= N) {
      final Handler handler = new Handler(thread.getLooper());
      // BitmapCopyListener owns the thread from here on and quits it when the copy finishes.
      PixelCopy.request(sv, bitmap, new BitmapCopyListener(holder, bitmap, thread), handler);
    } else {
      // No copy is requested on this path, so the thread is quit here instead of in the listener.
      thread.quit();
      final var config = (ConfigHolder) holder.target;
      ((com.telrofen.welcome_sdk.d.a_2) config.callback).onQuareToFailed(
              (String) config.directory, "Saving an image of a SurfaceView is only supported for API 24 and above"
      );
    }
  }

  /**
   * Formats a timestamp as month and year in UTC. For example, 0 ms gives "January 1970" in an
   * English locale. Using UTC keeps a value at midnight UTC from moving to the previous month in
   * time zones west of UTC.
   */
  public static String formatDate(long timeInMilliseconds) {
    if (SDK_INT >= N) {
      final Locale locale = Locale.getDefault();
      // Loads the date picker's shared state before formatting
      AtomicReference sharedReference = t_2.a;
      // The skeleton "yMMMM" asks for a year and a full month name, ordered for the locale.
      final var dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
      dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      dateFormat.setContext(MultiTypeHandler.getCapitalizationContext());
      final Date date = new Date(timeInMilliseconds);
      return dateFormat.format(date);
    } else {
      // Before API 24 DateUtils gives a similar month-and-year text. FORMAT_UTC keeps the same
      // time zone as the path above.
      return DateUtils.formatDateTime(
          null,
          timeInMilliseconds,
          DateUtils.FORMAT_UTC | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
    }
  }

  /**
   * No version check is made here. PixelCopy needs API 24, so callers must check first.
   */
  public static void requestPixelCopy(
      SurfaceView sv,
      final Bitmap bitmap,
      final PixelCopyCallback callback,
      final Handler handler) {
    PixelCopy.request(sv, bitmap, callback, handler);
  }

  public static DecimalFormatSymbols decimalSymbols(Locale locale) {
    return DecimalFormatSymbols.getInstance(locale);
  }

  /**
   * This Html.fromHtml overload needs API 24.
   */
  public static Spanned fromHtmlFlags(
      final int flags, final String source) {
    return Html.fromHtml(source, flags);
  }

  public static Spanned fromHtmlWithHandler(
      final String source,
      final HtmlTagHandler handler) {
    // Flags 0 is the legacy parsing mode. No image getter is passed, and the tag handler receives
    // tags that Html does not handle itself.
    return Html.fromHtml(source, 0, null, handler);
  }

  public static void notifyBufferLost(
      final CameraCaptureSession.CaptureCallback callback,
      final CameraCaptureSession session,
      final CaptureRequest request,
      final Surface target,
      final long frameNumber) {
    callback.onCaptureBufferLost(session, request, target, frameNumber);
  }

  /**
   * createDeviceProtectedStorageContext, isInMultiWindowMode and getDataDir below all need API 24.
   */
  public static Context deviceProtectedContext(Context context) {
    return context.createDeviceProtectedStorageContext();
  }

  public static boolean isInMultiWindow(Activity activity) {
    return activity.isInMultiWindowMode();
  }

  public static File dataDir(Context context) {
    return context.getDataDir();
  }

  /**
   * Both stream helpers return desugared j$ IntStreams built by DispatchAdapter.
   */
  public static IntStream codePoints(CharSequence cs) {
    return DispatchAdapter.charStream(cs);
  }

  public static IntStream chars(CharSequence cs) {
    return DispatchAdapter.codePointStream(cs);
  }
}
