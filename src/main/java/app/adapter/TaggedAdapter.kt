/*
 * One class implements twelve interfaces: the integer kind picks the role an instance plays, and
 * target holds the single object that role works on. Each constructor fixes kind and fills target.
 * Each overridden method casts target to the type its role expects, so calling a method whose role
 * differs from the constructor used fails at that cast. Besides the single-int constructor, only
 * run and toString read kind, and run drives a URL connection request from its response headers
 * through to reporting the response start. Builder-style methods such as setParent, setSource and
 * addInitializer change target in place, so an instance carries state between calls.
 */
package app.adapter

import android.app.Application
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import com.bumptech.glide.manager.RequestManagerFragment
import com.google.android.material.behavior.SwipeDismissBehavior
import io.opentelemetry.api.trace.SpanKind
import java.io.FileInputStream
import java.io.IOException
import java.io.Serializable
import java.util.AbstractMap
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import org.chromium.net.impl.JavaCronetProvider
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

@Suppress("UNCHECKED_CAST", "unused")
class TaggedAdapter : FeatureProvider, sources.SourceFactory, listeners.SuccessListener,
    androidx.appcompat.view.menu.n_2, network.ResponseListener, remote.RemoteInvocation,
    visitors.AnnotationArgumentVisitor, graph.NeighborProvider, tracing.SpanBuilder,
    urlconnection.CheckedRunnable, accessibility.ViewCommand, futures.ResultCallback
{
    // Role selector read by the single-int constructor, run and toString; values used here include
    // 3, 7, 13, 15, 20, 22, 24, 25, 26 and 28.
    @JvmField
    var kind: Int = 0
    @JvmField
    var target: Any? = null
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // flag is not stored and target starts null, which startSpan treats as no parent set and
    // getSerializable returns as null.
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.target = null
    }
    // Plain values, class literals and enum entries are all ignored; only the array named "b" is
    // collected, through visitArray.
    override fun visit(name: names.Name, value: Any?) {
    }

    override fun visitClassLiteral(name: names.Name, value: constants.ClassLiteralValue) {
    }

    // Only params is kept, with kind 22; api is dropped, and accept later casts target back to
    // RequestParams.
    constructor(api: service.ServiceApi, params: requests.RequestParams) {
        this.kind = 22
        this.target = params
    }

    // The cast only checks that the result is null or a Void; nothing else is done with it.
    override fun onSuccess(result: Any?) {
        (result as Void?)
    }

    // The binder wrapping the completion is written before the params and the parcel goes out with
    // transaction code 3; a Parcel is read back in write order, so swapping the writes would
    // misalign what the receiver reads.
    override fun accept(clientObject: Any?, completionObject: Any?) {
        val client = clientObject as service.ServiceClient
        val completion = completionObject as tasks.TaskCompletion
        val binder = service.ResultBinder(2, completion)
        val proxy: service.ServiceProxy = client.n() as service.ServiceProxy
        val params = target as requests.RequestParams
        val parcel = proxy.obtainData()
        parcel.writeStrongBinder(binder)
        service.ParcelWriter.writeParcelable(parcel, params)
        proxy.transact(3, parcel)
    }

    @Throws(IOException::class)
    override fun run() {
        // Kind 24 forwards a pending call to its handler, kind 25 turns a connected request's
        // headers into a ResponseInfo and opens the body, and every other kind reports the
        // response start.
        when (kind) {
            24 -> {
                val call: urlconnection.PendingCall = (target as readers.ValueHolder).value as urlconnection.PendingCall
                call.handler.dispatch(call, call.argument)
            }
            25 -> {
                val request = target as urlconnection.UrlRequest
                val callbackWrapper: androidx.recyclerview.widget.k3_2 = request.callbackWrapper
                // With no connection, kind 25 does nothing at all, not even a callback.
                if (request.connection != null) {
                    val headers = ArrayList<AbstractMap.SimpleEntry<String, String>>()
                    // Stays http/1.1 unless the connection reports a selected-transport header.
                    var protocol: String? = "http/1.1"
                    var i = 0;
                    // Walks header indices from 0 upward until getHeaderFieldKey returns null.
                    while (true) {
                        val headerFieldKey: String = request.connection.getHeaderFieldKey(i) ?: break
                        // we will check for the presence of this header and
                        // use its value after this loop.
                        if (("X-Android-Selected-Transport").equals(headerFieldKey, ignoreCase = true)) {
                            protocol = request.connection.getHeaderField(i)
                        }
                        // Keys starting with X-Android, including the transport header read above,
                        // are left out of the headers passed on.
                        if (!headerFieldKey.startsWith("X-Android")) {
                            headers.add(
                                AbstractMap.SimpleEntry(
                                    headerFieldKey,
                                    request.connection.getHeaderField(i)
                                )
                            )
                        }
                        i++
                    }
                    // Reading the response code can throw IOException, which run declares and
                    // passes to its caller.
                    val responseCode: Int = request.connection.responseCode
                    // urlChain is copied, so later changes to request.urlChain don't reach this
                    // ResponseInfo, and the header list is wrapped read-only.
                    val responseInfo = urlconnection.ResponseInfo(
                        ArrayList(request.urlChain),
                        responseCode, request.connection.responseMessage,
                        Collections.unmodifiableList(headers), protocol
                    )
                    request.responseInfo = responseInfo
                    // A 3xx with a location header hands the first location to a new kind-25
                    // TaggedRunnable through transitionAndRun(1, 2, ...), and returns before
                    // finishHeaders, so no body is opened for the redirect; a 3xx without one
                    // falls through like any other response.
                    if (responseCode in 300..399) {
                        val locations = responseInfo.getAllHeaders().get("location") as List<*>?
                        if (locations != null) {
                            val location = locations[0] as String
                            request.transitionAndRun(1, 2, runnables.TaggedRunnable(25, request, location, false))
                            return
                        }
                    }
                    request.finishHeaders()
                    // errorStream can be null when the server sent no body, which leaves
                    // responseChannel null; a FileInputStream is read through its own channel and
                    // any other stream is wrapped in an InputStreamChannel.
                    if (responseCode >= 400) {
                        val errorStream = request.connection.errorStream
                        request.responseChannel =
                            if (errorStream == null) null else if (errorStream is FileInputStream) errorStream.channel else urlconnection.InputStreamChannel(
                                errorStream
                            )
                        callbackWrapper.javaClass
                        // A kind-26 adapter runs the final branch of run, which reports the response start.
                        callbackWrapper.R(TaggedAdapter(26, callbackWrapper))
                    } else {
                        // Codes below 400, including a 3xx without a location, read the normal
                        // input stream.
                        val inputStream = request.connection.inputStream
                        request.responseChannel =
                            if (inputStream is FileInputStream) inputStream.channel else urlconnection.InputStreamChannel(inputStream)
                        callbackWrapper.javaClass
                        callbackWrapper.R(TaggedAdapter(26, callbackWrapper))
                    }
                }
            }
            else -> {
                val callbackWrapper = target as androidx.recyclerview.widget.k3_2
                // The compare-and-set moves the request from state 1 to 4 (awaiting a read), so
                // onResponseStarted fires at most once and never after the request has left state 1.
                if ((callbackWrapper.e as urlconnection.UrlRequest).state.compareAndSet(1, 4)) {
                    val callback = callbackWrapper.b as urlconnection.RequestCallback
                    val request = callbackWrapper.e as urlconnection.UrlRequest
                    callback.onResponseStarted(request, request.responseInfo)
                }
            }
        }
    }

    // Kind 20 gathers the Cronet providers that can be added, picks one, and stores an
    // EngineBuilder for it in target for buildEngine.
    constructor(application: Application) {
        kind = 20
        val linkedHashSet = LinkedHashSet<cronet.EngineProvider>()
        val identifier =
            application.resources.getIdentifier("CronetProviderClassName", "string", application.packageName)
        // getIdentifier returns 0 when the app defines no such string resource, which skips the
        // custom provider.
        if (identifier != 0) {
            val string = application.resources.getString(identifier)
            // A custom name equal to one of the four built-in names is skipped here, since those
            // are added below; an error is logged only for another name for which addIfAvailable
            // returns false.
            if (string != null
                && !string.equals("com.google.android.gms.net.PlayServicesCronetProvider")
                && !string.equals("com.google.android.gms.net.GmsCoreCronetProvider")
                && !string.equals("org.chromium.net.impl.JavaCronetProvider")
                && !string.equals("org.chromium.net.impl.NativeCronetProvider")
                && !cronet.EngineProvider.addIfAvailable(application, string, linkedHashSet, true)
            ) {
                Log.e(
                    "a",
                    "Unable to instantiate Cronet implementation class $string that is listed as in the app string resource file under CronetProviderClassName key"
                )
            }
        }
        // The built-in names are tried in this fixed order, after any custom provider, and the
        // LinkedHashSet keeps first-insertion order.
        cronet.EngineProvider.addIfAvailable(
            application,
            "com.google.android.gms.net.PlayServicesCronetProvider",
            linkedHashSet,
            false
        )
        cronet.EngineProvider.addIfAvailable(
            application,
            "com.google.android.gms.net.GmsCoreCronetProvider",
            linkedHashSet,
            false
        )
        cronet.EngineProvider.addIfAvailable(
            application,
            "org.chromium.net.impl.NativeCronetProvider",
            linkedHashSet,
            false
        )
        cronet.EngineProvider.addIfAvailable(
            application,
            "org.chromium.net.impl.JavaCronetProvider",
            linkedHashSet,
            false
        )
        val unmodifiableList = Collections.unmodifiableList(ArrayList<cronet.EngineProvider>(linkedHashSet))
        val arrayList = ArrayList<cronet.EngineProvider>(unmodifiableList)
        // Throws when not one provider could be added.
        if (arrayList.isEmpty()) {
            throw RuntimeException("Unable to find any Cronet provider. Have you included all necessary jars?")
        }
        for (candidate in arrayList) {
            candidate.javaClass
        }
        if (arrayList.isEmpty()) {
            throw RuntimeException("All available Cronet providers are disabled. A provider should be enabled before it can be used.")
        }
        // Collections.sort is stable, so providers the comparator ranks equal keep their insertion
        // order, and the first one after sorting is used.
        Collections.sort(arrayList, androidx.coordinatorlayout.widget.i_2(19))
        val provider = arrayList[0]
        // Level 3 is Log.DEBUG, so the chosen provider is logged only when debug logging is
        // enabled for this tag.
        if (Log.isLoggable("CronetEngine.Builder", 3)) {
            Log.d(
                "CronetEngine.Builder",
                String.format("Using '%s' provider for creating CronetEngine.Builder.", provider)
            )
        }
        // The chosen provider must be a JavaCronetProvider; any other class that sorts first fails
        // here with ClassCastException.
        provider as JavaCronetProvider
        provider.javaClass
        target = cronet.EngineBuilder(org.chromium.net.impl.a_2(provider.context))
    }

    constructor(transactionContexts: io.sentry.k4_2) {
        kind = 3
        checks.Checks.requireNonNull(transactionContexts, "transactionContexts is required")
        target = transactionContexts
    }

    override fun e(
        menu: androidx.appcompat.view.menu.p_2?,
        item: MenuItem?
    ): Boolean {
        return false
    }

    // While the toolbar's overflow menu is showing, panel 108 is reported closed; otherwise the
    // menu is reported opened only if onPreparePanel, called with panel 0 and no view, returns
    // true.
    override fun l(menu: androidx.appcompat.view.menu.p_2?) {
        val menuHost = target as appbar.ToolbarMenuHost
        val windowCallback: Window.Callback = menuHost.windowCallback
        if (menuHost.decorToolbar.toolbar.isOverflowMenuShowing()) {
            windowCallback.onPanelClosed(108, menu)
            return
        }
        if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    // owner is not stored; target becomes a ConcurrentHashMap, so single operations on it are
    // thread-safe.
    constructor(owner: registries.RegistryOwner) {
        kind = 28
        target = ConcurrentHashMap<Any, Any>()
    }

    // Only an array argument named "b" is collected, by an ArrayCollector given this adapter and
    // 2; any other array, like every nested annotation below, is skipped by returning null.
    override fun visitArray(name: names.Name): visitors.ArrayArgumentVisitor? {
        return if ("b" == name.asString()) readers.ArrayCollector(this, 2) else null
    }

    override fun visitAnnotation(classId: names.ClassId?, name: names.Name): visitors.AnnotationArgumentVisitor? {
        return null
    }

    // Kind 13 gets an empty LinkedHashMap for addInitializer and build, kind 15 an AtomicBoolean
    // starting at false, and any other kind a Handler bound to the main looper.
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            13 -> {
                target = LinkedHashMap<Any?, Any?>()
            }
            15 -> {
                target = AtomicBoolean(false)
            }
            else -> {
                target = Handler(Looper.getMainLooper())
            }
        }
    }

    override fun visitEnum(name: names.Name, enumClassId: names.ClassId, entryName: names.Name) {
    }

    // A null context is logged through UsageLogger and leaves any earlier parent in place;
    // otherwise the context's span context becomes target, which startSpan later wraps.
    override fun setParent(context: tracecontext.TraceContext?): tracing.SpanBuilder {
        if (context == null) {
            logging.UsageLogger.logNullParam(tracing.SpanBuilder::class.java, "setParent", "context")
            return this
        }
        target = spans.Spans.fromContext(context).getSpanContext()
        return this
    }

    override fun visitEnd() {
    }

    // Kind, attributes and start time are accepted and dropped; only the parent span context
    // shapes the span this builder starts.
    override fun setSpanKind(spanKind: SpanKind?): tracing.SpanBuilder {
        return this
    }

    override fun setAttribute(key: attributekeys.AttributeKey?, value: Any?): tracing.SpanBuilder {
        return this
    }

    override fun setStartTimestamp(timestamp: Long): tracing.SpanBuilder {
        return this
    }

    // With no parent set, the span in the current context store is used, or
    // PropagatedSpans.INVALID when there is none; that span context is saved in target, so a later
    // call reuses it instead of reading the current context again.
    override fun startSpan(): tracing.Span {
        if (target as tracing.SpanContext? == null) {
            val currentSpan = contextstore.ContextStore.current().get(tracing.SpanKeys.SPAN) as tracing.Span?
            target = (currentSpan ?: tracing.PropagatedSpans.INVALID).getSpanContext()
        }

        return spans.Spans.wrap(target as tracing.SpanContext?)
    }

    override fun setAttributes(attributes: attributes.Attributes?): tracing.SpanBuilder {
        return this
    }

    // Each supertype whose classifier is a class is replaced by builtInsMapper.f's result when
    // that is non-null and otherwise kept as is; classifiers that are not classes, such as type
    // parameters, are dropped. Example: supertypes A and T, a type parameter, give just A, or f(A)
    // if that is non-null.
    override fun getNeighbors(current: Any?): MutableIterable<*> {
        val builtInsMapper = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.b_2
        val supertypes = (current as descriptors.ClassDescriptor).getTypeConstructor().getSupertypes()
        val neighbors = ArrayList<descriptors.ClassDescriptor>()
        for (supertype in supertypes as Iterable<types.KotlinType>) {
            val classifier = supertype.getConstructor().getDeclarationDescriptor()
            var mapped: descriptors.ClassDescriptor? = null
            val original: descriptors.ClassifierDescriptor? = classifier?.getOriginal()
            val classDescriptor = original as? descriptors.ClassDescriptor
            if (classDescriptor != null) {
                mapped = builtInsMapper.f(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                neighbors.add(mapped)
            }
        }
        return neighbors
    }

    override fun onResponse(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: MutableMap<String, MutableList<String>>?) {
        (target as com.google.android.gms.measurement.internal.d_2).B(name, status, error, body, headers)
    }

    // Both factories wrap the same target list in a new ListSource on each call.
    override fun createSource(): sources.ItemSource {
        return sources.ListSource(target as List<*>)
    }

    override fun createProvider(): sources.ItemProvider {
        return sources.ListSource(target as List<*>)
    }

    // Each call wraps the factory's converter in a fresh proxy of the boundary interface;
    // getStatics below does the same for statics.
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return boundary.BoundaryProxies.createProxy(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return boundary.BoundaryProxies.createProxy(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    // A MediaCodec.CodecException is passed on with code 1 and any other error with code 0; a null
    // error throws at the !! before anything is passed on.
    override fun onFailure(error: Throwable?) {
        val holder: pipelines.CallbackHolder = target as pipelines.CallbackHolder
        val processor = holder.callback as androidx.camera.video.internal.encoder.f_2
        if (error is MediaCodec.CodecException) {
            processor.a(error.message, 1, error)
        } else {
            processor.a(error!!.message, 0, error)
        }
    }

    fun setResult(result: Any?) {
        (target as completion.ResultSink).setResult(result)
    }

    fun setException(exception: Exception) {
        (target as completion.ResultSink).setException(exception)
    }

    // setSource replaces target, so createSettings builds from whichever source was set last.
    fun setSource(source: settings.SettingsSource) {
        target = source
    }

    fun createSettings(): settings.Settings {
        return settings.Settings(target as settings.SettingsSource)
    }

    // Keyed by clazz, so a second initializer for the same class throws IllegalArgumentException
    // rather than replacing the first; target must be the kind-13 LinkedHashMap.
    fun addInitializer(clazz: reflection.ClassReference, initializer: Function1<*, *>) {
        val initializers = target as LinkedHashMap<Any?, Any?>
        if (initializers.containsKey(clazz)) {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: " + clazz.getQualifiedName() + "."
            )
        }
        initializers[clazz] = viewmodel.Initializer(clazz, initializer)
    }

    // LinkedHashMap keeps insertion order, so the factory receives initializers in the order
    // addInitializer added them.
    fun build(): viewmodel.InitializerFactory {
        val initializers = (target as LinkedHashMap<Any?, Any?>).values as Collection<viewmodel.Initializer>
        val initializerArray = initializers.toTypedArray()
        return viewmodel.InitializerFactory(*initializerArray)
    }

    // The implementation's API level is read by reflection; if the class or method is missing or
    // the call fails, it stays -1 and no warning is given.
    fun buildEngine(): urlconnection.UrlEngine {
        val builder = target as cronet.EngineBuilder
        var apiLevel = -1
        try {
            apiLevel = builder.javaClass.classLoader
                .loadClass("org.chromium.net.impl.ImplVersion")
                .getMethod("getApiLevel")
                .invoke(null) as Int
        } catch (e: Exception) {
            // No implementation version available; the level stays unknown.
        }
        // Warns only for a known level below 26, and bumps it first so the message names the first
        // API the implementation lacks; for example, level 24 warns about methods from API 25
        // onward.
        if (apiLevel != -1 && apiLevel < 26) {
            apiLevel++
            Log.w(
                "CronetEngine.Builder",
                "The implementation version is lower than the API version. Calls to methods added in API $apiLevel and newer will likely have no effect."
            )
        }
        return builder.build()
    }

    fun getSerializable(): Any? {
        return target as Serializable?
    }

    // Acts only when swipeDismissBehavior.b(view) is true: the view is shifted by its full width
    // and made transparent, then any listener is told. Direction 0 in right-to-left or 1 in
    // left-to-right moves it left; any other case moves it right, so width 300, direction 0,
    // left-to-right gives +300.
    override fun perform(view: View?): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.b(view)) {
            val viewMap = viewsupport.ViewSupport.viewMap
            val rtl: Boolean = view!!.getLayoutDirection() == 1
            val swipeDirection: Int = swipeDismissBehavior.o
            view.offsetLeftAndRight(if ((swipeDirection == 0 && rtl) || (swipeDirection == 1 && !rtl)) -view.width else view.width)
            view.alpha = 0.0f
            val listener: dismissal.DismissListener? = swipeDismissBehavior.l
            listener?.onDismiss(view)
            return true
        }
        return false
    }

    // Only kind 7 appends the stored fragment to the default text; a null target prints as
    // fragment=null.
    override fun toString(): String {
        return when(kind) {
            7 -> "${super.toString()}{fragment=${target as RequestManagerFragment?}}"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun toSentryException(throwable: Throwable, exception: io.sentry.protocol.h_2?, threadId: Long?, list: MutableList<*>?, tru: Boolean): io.sentry.protocol.q_2 {
            val javaClass: Class<out Throwable?> = throwable.javaClass
            val `package` = javaClass.getPackage()
            var type: String = javaClass.getName()
            val sentryException = io.sentry.protocol.q_2()
            val message = throwable.message
            if (`package` != null) {
                type = type.replace(`package`.getName() + ".", "")
            }
            if (!list.isNullOrEmpty()) {
                val stackTraceInterface = io.sentry.protocol.w_2(list)
                if (tru) {
                    stackTraceInterface.c = true
                }
                sentryException.e = stackTraceInterface
            }
            sentryException.d = threadId
            sentryException.a = type
            sentryException.b = message
            sentryException.f = exception
            sentryException.c = if (`package` != null) `package`.getName() else null
            return sentryException
        }
    }
}
