/*
 * Implements many callback, factory and provider interfaces in one class, each backed by the
 * single mutable target field. The secondary constructors fill target from a cache file, a content
 * provider client, a registry, a device quirk or a loader source. Each override casts target to
 * the type it needs, so a handler only serves the interfaces that match what it was built with. In
 * constructor, onFailure, onSuccess, createLoader and accept(Any?), the kind value picks between
 * alternative behaviours.
 */
package app.wrappers

import actions.PendingAction

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.recyclerview.widget.k3_2
import androidx.viewpager2.widget.ViewPager2

import animlog.AnimationLog

import callbacks.SuccessListener

import cameracore.CameraLog

import com.airbnb.lottie.e0_2
import com.airbnb.lottie.n_2
import com.airbnb.lottie.network.FileExtension
import com.google.android.gms.common.internal.e_2
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.y_2
import com.google.android.material.internal.z_2

import consumers.ItemConsumer

import crypto.EngineSource
import crypto.ProviderEngine

import di.Definition

import fetch.ContentUriFetcher
import fetch.UriDataFetcher

import fonts.ContentQuery

import futures.ResultCallback

import handles.DisposableHandle

import headers.HeaderEncoding
import headers.HeadersBuilder

import ints.IntValue

import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.operators.observable.ObserverResourceWrapper

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import jsonio.JsonSources

import listeners.ListenerHolder
import listeners.ListenerKey
import listeners.RemoteCall
import listeners.ResultListener

import loading.DelegateLoader
import loading.FetcherFactory
import loading.IndexedLoader
import loading.Loader
import loading.LoaderFactory
import loading.LoaderRegistry
import loading.LoaderSource
import loading.ResourceLoader
import loading.ValuesBuilder

import messaging.InAppBottomSheet
import messaging.InputMenuListener

import netcache.CacheConfig

import observers.StreamObserver

import outcomes.Outcomes

import permissions.PermissionCompat

import quirks.DeviceQuirkSet

import recaptcha.RecaptchaCallback
import recaptcha.RecaptchaClient
import recaptcha.RecaptchaServiceProxy

import registry.DefinitionRegistry

import requests.RecaptchaRequest

import results.IntResult

import sizing.SizeSpec

import stringvalues.ValuesAppender
import stringvalues.ValuesView

import taskapi.CompletionSource

import transitions.GhostSurface

import valueutil.ValuesBuilders

import viewcompat.InsetsSnapshot
import viewcompat.ViewCommand

import wrap.ValueWrapper

import zendesk.classic.messaging.MessagingActivity

class DelegatingHandler : SizeSpec, ViewCommand, GhostSurface, EngineSource, LoaderFactory, FetcherFactory, RemoteCall,
    com.google.android.gms.common.internal.b_2, ResultListener, y_2, ValuesAppender, ResultCallback, InputMenuListener,
    ContentQuery, SuccessListener, ItemConsumer {
    val kind: Int
    /**
     * Mutable because updateValue can replace it after construction. Every other method reads it
     * and casts it.
     */
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(reqFile: RequestedFile, config: CacheConfig) {
        kind = 0
        target = reqFile
    }

    /**
     * Kind 10 gets a fresh registry and kind 11 gets the quirk found in the device quirk set,
     * which may be null. Kind 29 leaves target null, and every other kind gets LoaderSource(7).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> target = DefinitionRegistry()
            11 -> target = DeviceQuirkSet.all.find(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            29 -> {}
            else -> target = LoaderSource(7)
        }
    }

    constructor(ctx: Context, uri: Uri) {
        kind = 1
        // The unstable client may be null. query and close both check for that, and close releases
        // the client this handler acquired.
        target = ctx.contentResolver.acquireUnstableContentProviderClient(uri)
    }

    private fun discard(e: Throwable) {
    }

    override fun onFailure(param1Throwable: Throwable) {
        // Kind 22 ignores failures. Any other kind logs the cause and then calls b() on the
        // target.
        when (this.kind) {
            22 -> {}
            else -> {
                CameraLog.errorWithCause("VideoEncoderSession", "VideoEncoder configuration failed.", param1Throwable)
                (this.target as androidx.camera.video.k_2).b()
            }
        }
    }

    // Tries each preferred security provider in turn and keeps the first failure as the cause.
    @Throws(GeneralSecurityException::class)
    override fun createEngine(param1String: String): Any {
        // Providers are tried in the fixed order of this array, and names not installed on the
        // device are skipped. If none is installed, the loop never runs and the exception below
        // has a null cause.
        val arrayOfString = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(arrayOfString[i])
            if (provider != null)
                arrayList.add(provider)
        }
        var exception: Exception? = null
        for (provider in arrayList) {
            try {
                // The first provider whose create call succeeds wins. For example, if
                // AndroidOpenSSL throws and Conscrypt succeeds, Conscrypt's engine is returned
                // with AndroidOpenSSL's error discarded.
                return (this.target as ProviderEngine).create(param1String, provider)
            } catch (exception1: Exception) {
                if (exception == null)
                    exception = exception1
            }
        }
        throw GeneralSecurityException("No good Provider found.", exception)
    }

    override fun names(): Set<*> {
        // The header builder is built into a values view and only its names are returned.
        return (ValuesBuilders.build(this.target as HeadersBuilder) as ValuesView).names()
    }

    override fun query(param1Uri: Uri, param1ArrayOfString1: Array<String?>, param1ArrayOfString2: Array<String?>): Cursor? {
        val contentProviderClient = this.target as ContentProviderClient?
        if (contentProviderClient == null)
            // A missing client yields null rather than throwing, so callers must handle a null
            // cursor.
            return null
        try {
            // The selection is fixed to a single query parameter. param1ArrayOfString2 supplies
            // its argument, and the sort order is left null.
            return contentProviderClient.query(param1Uri, param1ArrayOfString1, "query = ?", param1ArrayOfString2, null, null)
        } catch (remoteException: RemoteException) {
            // A remote failure is logged and reported as null, exactly like a missing client.
            Log.w("FontsProvider", "Unable to query the content provider", remoteException)
            return null
        }
    }

    override fun close() {
        val contentProviderClient = this.target as ContentProviderClient?
        if (contentProviderClient != null) {
            contentProviderClient.release()
        }
    }

    override fun accept(p1: Any?, p2: Any?) {
        // The request is sent as a manual binder transaction on the client's service proxy. Its
        // answer comes back through the callback, which wraps the completion source.
        val client: e_2 = p1 as RecaptchaClient
        val source = p2 as CompletionSource
        val request: Parcelable = this.target as RecaptchaRequest
        val callback = RecaptchaCallback(1, source)
        val service = client.n() as RecaptchaServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.recaptchabase.internal.IRecaptchaBaseService")
        parcel.writeStrongBinder(callback)
        // Writing 1 before the request follows the AIDL convention of flagging a non-null
        // Parcelable ahead of its contents.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        service.call(1, parcel)
    }

    fun addDefinition(definition: Definition) {
        // The result of registering is passed to Outcomes.consume, and nothing is returned to the
        // caller.
        Outcomes.consume((target as DefinitionRegistry).register(definition))
    }

    override fun c() {
        (target as com.google.android.gms.common.api.f_2).onConnected(null)
    }

    override fun createFetcher(param1Uri: Uri): UriDataFetcher {
        return ContentUriFetcher(this.target as ContentResolver, param1Uri, 0)
    }

    override fun onConnectionSuspended(i: Int) {
        (this.target as com.google.android.gms.common.api.f_2).onConnectionSuspended(i)
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
        return ViewGroup.LayoutParams(-2, -2)
    }

    // Marks the listener inactive and unregisters it from the location client.
    override fun onResult(param1Object: Any?) {
        // The state object is the b field of the location target.
        val state = (this.target as com.google.android.gms.internal.location.k_2).b
        var key: ListenerKey?
        synchronized(state) {
            state.active = false
            key = (state.holder as ListenerHolder).key as ListenerKey?
        }
        // A null key skips unregistering, although the state has still been marked inactive.
        if (key != null)
            (state.client as com.google.android.gms.internal.location.d_2).c(key, 2441)
    }

    override fun g(p1: View, p2: InsetsSnapshot, p3: z_2): InsetsSnapshot {
        val param1View = this.target as BottomAppBar
        // The bottom inset is stored whenever x1 is set, but a bottom change alone never triggers
        // the relayout below.
        if (param1View.x1)
            param1View.E1 = p2.bottomInset()
        var bool1 = false
        if (param1View.y1) {
            // The left inset only counts when y1 is set. For example, if G1 is 0 and the new left
            // inset is 24, bool1 becomes true and G1 becomes 24.
            bool1 = param1View.G1 != p2.leftInset()
            param1View.G1 = p2.leftInset()
        }
        var bool2 = false
        if (param1View.z1) {
            bool2 = param1View.F1 != p2.rightInset()
            param1View.F1 = p2.rightInset()
        }
        // With neither the left nor the right inset changed, the insets are returned untouched and
        // nothing is recomputed.
        if (!bool1 && !bool2) {
            return p2
        }
        param1View.p0?.cancel()
        param1View.W?.cancel()
        param1View.I()
        param1View.H()
        return p2
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getWidth(): Int {
        val button = target as ExtendedFloatingActionButton
        // The collapsed padding is removed from both sides and the start and end paddings are
        // added back, the same w and x that getStartPadding and getEndPadding return. For example,
        // 200 - 16*2 + 12 + 12 = 192.
        return button.measuredWidth - button.collapsedPadding * 2 + button.w + button.x
    }

    override fun reserveEndTransition(p1: View, p2: ViewGroup) {
    }

    override fun getEndPadding(): Int {
        return (target as ExtendedFloatingActionButton).x
    }

    fun newResult(): IntResult {
        // target must hold a non-null Int, for example one set by updateValue or at construction.
        return IntResult(target as Int)
    }

    override fun appendAll(param1String: String, param1List: Iterable<String>) {
        val q: ValuesBuilder = target as HeadersBuilder

        // The name is encoded with false and each value with true, and all values are added under
        // that one encoded name.
        val s = HeaderEncoding.encode(param1String, false)
        val list = param1List.map { HeaderEncoding.encode(it, true) }
        q.addAll(s, list)
    }

    override fun perform(view: View): Boolean {
        val pager = view as ViewPager2
        val state = target as k3_2
        // The page index comes from the view's pager, but it is applied to the pager held in
        // state.e. For example, current item 3 asks for page 2 with smooth scrolling.
        val item = pager.currentItem - 1
        val ownerPager = state.e as ViewPager2
        // If ownerPager.r is false, nothing moves, yet true is still returned.
        if (ownerPager.r) {
            ownerPager.c(item, true)
        }
        return true
    }

    // Parses a downloaded animation; when a cache key is given the data is written to a temp cache file first.
    @Throws(IOException::class)
    fun processResponse(context: Context, str: String, inputStream: InputStream, contentType: String?, fileName: String?): e0_2 {
        val cache = this.target as RequestedFile
        // A null content type defaults to JSON, so only the path extension can then select ZIP or
        // GZIP.
        val mimeType: String = contentType ?: "application/json"
        val extension: FileExtension
        val result: e0_2

        // ZIP is checked before GZIP, and JSON is the fallback. The path check drops any query
        // string first, so "a/anim.lottie?v=2" becomes "a/anim.lottie" and is parsed as ZIP.
        if (!mimeType.contains("application/zip")
            && !mimeType.contains("application/x-zip")
            && !mimeType.contains("application/x-zip-compressed")
            && !str.split("?")[0].endsWith(".lottie")) {
            if (!mimeType.contains("application/gzip")
                && !mimeType.contains("application/x-gzip")
                && !str.split("?")[0].endsWith(".tgs")) {
                AnimationLog.debug()
                extension = FileExtension.JSON
                // A non-null fileName only switches on caching. The stream is copied to a temp
                // file under the key str and parsed from that file, and the result is cached under
                // str.
                if (fileName != null) {
                    val file = cache.writeTempFile(str, inputStream, extension)
                    val fis = FileInputStream(file.absolutePath)
                    result = n_2.e(JsonSources.fromStream(fis), str)
                } else {
                    // Without a file name, the network stream is parsed directly and the result is
                    // not keyed.
                    result = n_2.e(JsonSources.fromStream(inputStream), null)
                }
            } else {
                AnimationLog.debug()
                extension = FileExtension.GZIP
                if (fileName != null) {
                    val file = cache.writeTempFile(str, inputStream, extension)
                    val gzip = GZIPInputStream(FileInputStream(file))
                    result = n_2.e(JsonSources.fromStream(gzip), str)
                } else {
                    val gzip = GZIPInputStream(inputStream)
                    result = n_2.e(JsonSources.fromStream(gzip), null)
                }
            }
        } else {
            AnimationLog.debug()
            extension = FileExtension.ZIP
            if (fileName != null) {
                val file = cache.writeTempFile(str, inputStream, extension)
                result = n_2.i(context, ZipInputStream(FileInputStream(file)), str)
            } else {
                result = n_2.i(context, ZipInputStream(inputStream), null)
            }
        }

        // The temp file is only promoted when parsing produced a value in result.a. Promotion
        // strips every ".temp" occurrence from its absolute path.
        if (fileName != null && result.a != null) {
            val filename = RequestedFile.fileName(str, extension, true)
            val renamedCacheFile = File(cache.cacheDir(), filename)
            val path = renamedCacheFile.absolutePath.replace(".temp", "")
            val newFile = File(path)
            val renamed: Boolean = renamedCacheFile.renameTo(newFile)
            newFile.toString()
            AnimationLog.debug()
            // A failed rename is only logged. The parsed result is still returned, and the temp
            // file keeps its name.
            if (!renamed) {
                AnimationLog.warning("Unable to rename cache file ${renamedCacheFile.absolutePath} to ${newFile.absolutePath}.")
            }
        }
        return result
    }

    override fun setVisibility(i: Int) {
        return (target as View).setVisibility(i)
    }

    fun updateValue(i: Int?) {
        // This replaces target for any kind, so later casts see the new value, which may be null.
        this.target = i
    }

    override fun getStartPadding(): Int {
        return (this.target as ExtendedFloatingActionButton).w
    }

    override fun onSelectDocumentClicked() {
        val inAppBottomSheet: InAppBottomSheet = (target as MessagingActivity).y1
        // The document picker is launched with the MIME types in MessagingActivity.z1.
        val mimeTypes = MessagingActivity.z1
        inAppBottomSheet.documentPicker.launch(mimeTypes)
    }

    override fun onSelectMediaClicked() {
        (target as MessagingActivity).y1.selectMedia()
    }

    override fun onSuccess(p1: Any?) {
        // Only kind 22 runs the pending action, and every other kind ignores the success.
        if (this.kind == 22) {
            (target as PendingAction).run()
        }
    }

    override fun onTakePhotoClicked() {
        val activity = target as MessagingActivity
        // The Uri is stored on the activity before the permission check, so it is set whether the
        // photo is taken now or the permission is requested first.
        activity.p0 = activity.v1.createUriToSaveTakenPicture()
        // A result of 0 takes the photo at once. Any other result asks for the camera permission,
        // and the answer comes back with request code 1001.
        if (PermissionCompat.checkPermission(activity.w1.a, "android.permission.CAMERA") == 0) {
            activity.y1.takePhoto(activity.p0)
            return
        }
        PermissionCompat.requestPermissions(activity.w1.a, arrayOf("android.permission.CAMERA"), 1001)
    }

    override fun createLoader(z_1: LoaderRegistry): Loader? {
        // Kind 6 wraps the loader source in an IndexedLoader. Kind 7 builds a ResourceLoader
        // backed by the registry's Uri-to-InputStream loader, and any other kind delegates back to
        // this handler.
        when (this.kind) {
            6 -> {
                return IndexedLoader(1, target as LoaderSource)
            }
            7 -> {
                return ResourceLoader(target as Resources, z_1.loaderFor(Uri::class.java, InputStream::class.java))
            }
            else -> {
                return DelegateLoader(this)
            }
        }
    }

    override fun accept(param1Object1: Any?) {
        // Kind 27 forwards the item to the stream observer. Any other kind treats the item as a
        // disposable handle and passes it to DisposableHelper.d with the wrapper.
        if (this.kind == 27) {
            (this.target as StreamObserver).onNext(param1Object1)
            return
        }
        DisposableHelper.d(this.target as ObserverResourceWrapper<*>, param1Object1 as DisposableHandle)
    }

    companion object {
        /**
         * Each Fetched flag records that a lookup was attempted, so a lookup that failed leaves
         * its value null and is not retried.
         */
        @JvmField
        var ghostViewClass: Class<*>? = null

        @JvmField
        var ghostViewClassFetched: Boolean = false

        @JvmField
        var ghostViewMethod: Method? = null

        @JvmField
        var ghostViewMethodFetched: Boolean = false

        @JvmField
        var secondGhostViewMethod: Method? = null

        @JvmField
        var secondGhostViewMethodFetched: Boolean = false

        // Looks up the hidden GhostView class once.
        @JvmStatic
        fun fetchGhostViewClass() {
            // The flag is set even when the class is missing, so a failed lookup is logged once
            // and ghostViewClass stays null.
            if (!ghostViewClassFetched) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (classNotFoundException: ClassNotFoundException) {
                    Log.i("GhostViewApi21", "Failed to retrieve GhostView class", classNotFoundException)
                }
                ghostViewClassFetched = true
            }
        }

        @JvmStatic
        fun withValue(p1: Int): DelegatingHandler {
            // Kind 9 keeps the integer wrapped in an IntValue inside a ValueWrapper as its target.
            return DelegatingHandler(9, ValueWrapper.wrap(IntValue.of(p1)))
        }
    }
}
