package platform.compat

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.ColorStateList
import android.graphics.ImageDecoder
import android.graphics.Insets
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Build
import android.os.Trace
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession

import imaging.DecodeOptions

import common.ArrayUtils

import tasks.CredentialBlob

import fileio.FileSystems

import imagesource.AssetSource
import imagesource.FaceAnalysisInput
import imagesource.GeoPoint
import app.image.ImageSource
import imagesource.ResourceSource

import app.push.ParcelReader
import co.fentetia.atlas.android.core.firebase.remoteconfig.AssetDescriptorStream
import outline.ConvexOutlineHelper
import outline.PathOutlineHelper

/**
 * Helpers around platform APIs that depend on `Build.VERSION.SDK_INT`.
 */
object PlatformCompat {

    /**
     * Extract a [ColorStateList] from this drawable.
     *
     * Handles a flat [ColorDrawable] (the solid color wrapped in a
     * single-state list) and, on API 29+, a [ColorStateListDrawable]
     * (its color state list). Returns `null` for any other drawable.
     */
    @JvmStatic
    fun toColorStateList(drawable: Drawable?): ColorStateList? {
        // A null drawable fails both type checks and ends at null. A ColorDrawable yields a
        // single-color list that reports the same color for every state.
        if (drawable is ColorDrawable) {
            return ColorStateList.valueOf(drawable.color)
        }
        // The SDK test is evaluated first, so the API 29 drawable class is only checked on devices
        // that have it.
        if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
            return drawable.colorStateList
        }
        return null
    }

    /**
     * The [ContentCaptureSession] of a [View], or `null` if there is none.
     */
    @JvmStatic
    fun contentCaptureSessionOf(view: View): ContentCaptureSession? {
        return view.contentCaptureSession
    }

    /**
     * Configure the system notification delegate once per install.
     *   - Reads the `firebase_messaging_notification_delegation_enabled`
     *     manifest meta-data (default `true`).
     *   - On Q+, when the calling UID is this app's, marks the setup as
     *     done and either sets the GMS package as the notification
     *     delegate (when enabled) or clears it if GMS is the current
     *     delegate (when disabled).
     */
    @JvmStatic
    fun configureNotificationDelegate(context: Context) {
        // The flag is only written on Q+ when the calling UID matches this app. Otherwise every
        // call repeats the whole setup.
        if (!ParcelReader.getSharedPreferences(context).getBoolean("proxy_notification_initialized", false)) {
            // A missing package manager, application info, meta-data bundle or key, or a
            // NameNotFoundException, all count as enabled.
            val delegationEnabled = try {
                val applicationContext = context.applicationContext
                val packageManager = applicationContext.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(
                        applicationContext.packageName,
                        PackageManager.GET_META_DATA,
                    )
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null &&
                            metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                        ) {
                            applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                        } else {
                            true
                        }
                    } else {
                        true
                    }
                } else {
                    true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
            if (Build.VERSION.SDK_INT >= 29) {
                // The completion source is resolved in finally, so it completes even if a
                // NotificationManager call throws. That exception still propagates.
                val completionSource = CredentialBlob()
                try {
                    if (Binder.getCallingUid() == context.applicationInfo.uid) {
                        // The flag is set before the delegate is changed. A failure in the
                        // delegate calls still leaves setup marked as done.
                        val editor: SharedPreferences.Editor = ParcelReader.getSharedPreferences(context).edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)!!
                        if (delegationEnabled) {
                            notificationManager.setNotificationDelegate("com.google.android.gms")
                        } else if ("com.google.android.gms" == notificationManager.notificationDelegate) {
                            notificationManager.setNotificationDelegate(null)
                        }
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + context.packageName,
                        )
                    }
                } finally {
                    completionSource.trySetResult(null)
                }
            } else {
                // Below Q no delegate is touched and the flag stays unset.
                ArrayUtils.forResult(null)
            }
        }
    }

    /**
     * Whether the GMS package is currently set as this app's system
     * notification delegate.
     *   - Returns `false` (with a debug log) on API < Q because
     *     proxying isn't supported there.
     *   - On Q+ returns `false` (with an error log) when the calling UID
     *     is not this app's, otherwise compares
     *     `NotificationManager.getNotificationDelegate()` against the GMS package.
     */
    @JvmStatic
    fun isNotificationDelegateSet(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 29) {
            if (Binder.getCallingUid() != context.applicationInfo.uid) {
                Log.e(
                    "FirebaseMessaging",
                    "error retrieving notification delegate for package " + context.packageName,
                )
                return false
            }
            // The constant is on the left, so a null delegate compares as false instead of
            // throwing.
            if ("com.google.android.gms" ==
                context.getSystemService(NotificationManager::class.java)!!.notificationDelegate
            ) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "GMS core is set for proxying")
                }
                return true
            }
        } else if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Platform doesn't support proxying.")
        }
        return false
    }

    /**
     * Build an [Insets] from the four edges.
     */
    @JvmStatic
    fun insetsOf(left: Int, top: Int, right: Int, bottom: Int): Insets {
        return Insets.of(left, top, right, bottom)
    }

    /**
     * Apply [path] as the [Outline]'s shape.
     *   - API 30+: sets the path directly.
     *   - API 29:  sets it as a convex path, ignoring an
     *              `IllegalArgumentException`.
     *   - Older:   sets it as a convex path only when the path is
     *              convex; otherwise no-op.
     */
    @JvmStatic
    fun setOutlineConvexPath(outline: Outline, path: Path) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 30) {
            PathOutlineHelper.setPath(outline, path)
            return
        }
        if (sdkInt >= 29) {
            try {
                ConvexOutlineHelper.setConvexPath(outline, path)
            } catch (e: IllegalArgumentException) {
                // the outline is left unchanged
            }
            return
        }
        // Below API 29 a non-convex path is never passed on, so the outline keeps its previous
        // shape.
        if (path.isConvex) {
            ConvexOutlineHelper.setConvexPath(outline, path)
        }
    }

    /**
     * Build an [ImageDecoder.Source] from an [ImageSource], using
     * [contextHolder] for asset and resource variants.
     *
     * Branches by source type:
     *   - a file on the system file system → `ImageDecoder.createSource(File)`
     *   - an asset → `ImageDecoder.createSource(assets, name)`
     *   - an asset file descriptor, API 29+ → seeks to its start offset
     *     and creates a source from it
     *   - a resource of this package → `ImageDecoder.createSource(resources, id)`
     *   - a `ByteBuffer` on API 30+, or when [preferInputStreamSource] is
     *     `false`, or when the buffer is direct → `ImageDecoder.createSource(ByteBuffer)`
     *
     * Returns `null` when no decoder source applies.
     */
    @JvmStatic
    fun createImageSource(
        imageSource: ImageSource,
        contextHolder: DecodeOptions,
        preferInputStreamSource: Boolean,
    ): ImageDecoder.Source? {
        // A non-system file system, or a source with no file, falls through to the metadata
        // checks. The first matching variant wins.
        if (imageSource.fileSystem == FileSystems.SYSTEM) {
            val file = imageSource.fileOrNull()
            if (file != null) {
                return ImageDecoder.createSource(file.toFile())
            }
        }
        val metadata = imageSource.metadata()
        if (metadata is AssetSource) {
            return ImageDecoder.createSource(contextHolder.context.assets, metadata.fileName())
        }
        if (metadata is GeoPoint && Build.VERSION.SDK_INT >= 29) {
            try {
                val descriptor: AssetFileDescriptor = metadata.assetFileDescriptor()
                // The descriptor may cover only part of a larger file. Seeking to startOffset
                // makes reading begin at the entry's first byte rather than at the file's start.
                Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                return ImageDecoder.createSource(AssetDescriptorStream(5, descriptor))
            } catch (e: ErrnoException) {
                // A failed seek gives null without trying the remaining variants.
                return null
            }
        }
        if (metadata is ResourceSource) {
            // A resource of another package is not reachable through this context's Resources. It
            // falls through and ends at null.
            if (metadata.packageName() == contextHolder.context.packageName) {
                return ImageDecoder.createSource(contextHolder.context.resources, metadata.resId())
            }
        }
        // Below API 30, a heap buffer with preferInputStreamSource true yields null.
        if (metadata is FaceAnalysisInput &&
            (Build.VERSION.SDK_INT >= 30 || !preferInputStreamSource || metadata.byteBuffer().isDirect)
        ) {
            return ImageDecoder.createSource(metadata.byteBuffer())
        }
        return null
    }

    /**
     * Set a tracing counter value via `android.os.Trace.setCounter`.
     *
     * No-op below API 29.
     */
    @JvmStatic
    fun setTraceCounter(value: Long, name: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value)
        }
    }
}
