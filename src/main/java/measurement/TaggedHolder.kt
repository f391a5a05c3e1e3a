/*
 * Treats three untyped slots (arch, libraryName, buildId) as the state of whichever role the
 * integer tag picks at construction. The roles include a build-info builder, AES key builders, an
 * object pool, a request-body converter, a camera surface transform node, a cached video-profile
 * provider, an expression evaluator, a layout tracker and an upload-result handler. Each
 * constructor sets the tag and fills the slots with the types its role's methods later cast them
 * back to, so calling a method meant for another role fails on those casts. Some roles keep state
 * across calls in the slots: the profile cache, the observer map, the last-layout map and the
 * output-edge map.
 */
package measurement

import adapters.LayoutAdapter
import aead.EaxKey
import aead.EaxParams
import aead.GcmKey
import aead.GcmParams
import aead.GcmSivKey
import aead.GcmSivParams
import aead.PrefixVariant
import android.app.Activity
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.util.Log
import android.util.Size
import android.view.View
import androidx.camera.core.processing.SurfaceProcessorNode.Out
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk
import arguments.ArgumentList
import asyncs.Async
import bitmapres.BitmapResourceHolder
import bitmaps.BitmapCache
import buildinfo.BuildIdEntry
import bytes.ByteSequence
import camera.CameraHandle
import camera.CameraInfoHandle
import camera.CaptureCallbackHandle
import camera.ObserverTask
import camera.ProfileSet
import camera.ProfileSets
import camera.ProfilesProvider
import camera.StateObservable
import camera.StateObserver
import camera.VideoProfile
import cameracore.CameraLog
import cameracore.EdgeTransformInfo
import cameracore.FetchTask
import checks.Checks
import com.google.common.util.concurrent.ListenableFuture
import concurrency.FutureResolver
import contexts.CallContext
import conversion.BodyConverter
import daead.SivKey
import daead.SivParams
import daead.SivVariant
import daylight.DaylightState
import delay.DelayedSingle
import delivery.DispatchTask
import disposables.DisposableHandle
import drawables.PlaceholderDrawable
import edgetasks.EdgeLinkCallback
import edgetasks.ProcessorReleaseTask
import expressions.Expression
import expressions.Literal
import expressions.Reference
import futures.FutureChains
import futures.ResultCallback
import futures.ValueTask
import geometry.Transforms
import gif.AnimatedGifDrawable
import handlers.ErrorTask
import http.SerializingConverter
import imageloading.LoadStateListener
import images.ImageSlot
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.disposables.SequentialDisposable
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import keys.StoreKeys
import kotlin.jvm.internal.PropertyReference0Impl
import masks.MaskShape
import okhttp3.MediaType
import okhttp3.RequestBody
import options.LoadOptions
import outputs.OutputSpec
import pooling.InstanceFactory
import pooling.Recyclable
import pools.BackingPool
import pools.ObjectPool
import prefixes.OutputPrefixes
import processing.EdgeLinkTask
import processing.StreamEdge
import processing.SurfaceProcessorHandle
import processing.TransformInput
import ranges.IndexRange
import reactive.ResultObserver
import registry.RouteRegistry
import resetting.PoolResetter
import resources.LoadedResource
import routing.Route
import routing.RouteBuilder
import routing.RouteFactory
import routing.RouteKey
import scheduling.ScheduledTask
import secrets.KeyMaterial
import serial.ValueSerializer
import shapeanim.ShapeAnimation
import store.ValueStore
import text.MessageText
import threading.MainThread
import tracking.ActivityListener
import tracking.ListenerRegistry
import transcoding.GifBytesTranscoder
import transcoding.Transcoder
import transfer.IoTask
import transfer.TransferHandler
import transfer.TransferResponse
import transfer.TransferSession
import values.ValueProvider
import windowinfo.LayoutInfo

/**
 * Shared holder whose behaviour depends on [tag]; the three slots hold the objects
 * each variant works on.
 */
class TaggedHolder : UploadCallback, BodyConverter, ResultObserver, FutureResolver, Transcoder,
    StateObservable, ProfilesProvider, LoadStateListener, ResultCallback, RouteFactory, ObjectPool, IoTask {

    /**
     * Fixed when the holder is built. Only run (26), onSuccess (3), onUploadResult (0),
     * toRequestBody (2) and the Int constructor (28) branch on it; every other method relies on
     * the slot types its constructor chose.
     */
    @JvmField
    val tag: Int

    /**
     * First slot. Per role it holds a build-info string, AEAD parameters, a media type, a pool
     * factory, a surface processor, an ImageSlot, a route key or similar, so each reader casts it.
     */
    @JvmField
    var arch: Any? = null

    /**
     * Second slot. It holds key material, a serializer, a lock, an observer map, the camera or a
     * pending list, depending on the constructor used.
     */
    @JvmField
    var libraryName: Any? = null

    /**
     * Third slot. It holds the optional key ID, a pool, a route registry, a profile cache or the
     * output-edge map that transformSurface stores.
     */
    @JvmField
    var buildId: Any? = null

    // The trailing flag only selects this overload.
    constructor(tag: Int, arch: Any?, libraryName: Any?, buildId: Any?, flag: Boolean) {
        // Stores the values as given with no null check, unlike the String setters below.
        this.tag = tag
        this.arch = arch
        this.libraryName = libraryName
        this.buildId = buildId
    }

    /**
     * All three slots stay null, so buildInfo and the key builders report them as missing until a
     * setter or a direct field write fills them.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Same slots as the first constructor, but the arguments come in a different order with the
     * tag last, so callers must match this order.
     */
    constructor(buildId: Any?, arch: Any?, libraryName: Any?, tag: Int) {
        this.tag = tag
        this.arch = arch
        this.libraryName = libraryName
        this.buildId = buildId
    }

    // The trailing marker only selects this overload.
    constructor(buildId: Any?, libraryName: Any?, arch: Any?, tag: Int, marker: Byte) {
        // Another argument order, with buildId first and arch last; the marker byte is not stored.
        this.tag = tag
        this.buildId = buildId
        this.libraryName = libraryName
        this.arch = arch
    }

    constructor(flag: Boolean) {
        // Tag 25 with all three slots null.
        this.tag = 25
    }

    constructor(contentType: MediaType, serializer: ValueSerializer?, converter: SerializingConverter?) {
        // Tag 2 sends toRequestBody into its first branch; the slots hold the content type, the
        // serializer and the converter.
        this.tag = 2
        this.arch = contentType
        this.libraryName = serializer
        this.buildId = converter
    }

    constructor(contentType: MediaType, serializer: ValueSerializer?, converter: SerializingConverter?, marker: Byte) {
        // Same slots as the tag-2 constructor; tag 11 takes the else branch of toRequestBody,
        // which encodes the same way.
        this.tag = 11
        this.arch = contentType
        this.libraryName = serializer
        this.buildId = converter
    }

    constructor(property: PropertyReference0Impl?) {
        // Tag 7: arch holds the property that onTokenChanged reads. libraryName starts null, so
        // onTokenChanged writes nothing until a store is assigned to it.
        this.tag = 7
        this.arch = property
    }

    constructor(masks: List<*>) {
        // Tag 19: buildId keeps the mask list, libraryName gets one ShapeAnimation per mask path
        // and arch gets one opacity animation per mask, so index i in each list refers to
        // masks[i].
        this.tag = 19
        this.buildId = masks
        this.libraryName = ArrayList<Any?>(masks.size)
        this.arch = ArrayList<Any?>(masks.size)
        // Both lists are presized to masks.size; an empty mask list leaves both lists empty.
        for (index in 0 until masks.size) {
            val shapeAnimations = libraryName as ArrayList<Any?>
            val path = (masks[index] as MaskShape).path
            shapeAnimations.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[index] as MaskShape).opacity
            (arch as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    constructor(tag: Int) {
        this.tag = tag
        // Tag 28 gets three maps, the shape getValue casts arch and libraryName to. Any other tag
        // gets a MutableLiveData in arch and a HashMap in libraryName, the map addListener and
        // removeListener synchronize on.
        when (tag) {
            28 -> {
                arch = HashMap<Any?, Any?>()
                libraryName = HashMap<Any?, Any?>()
                buildId = HashMap<Any?, Any?>()
            }
            else -> {
                arch = androidx.lifecycle.MutableLiveData()
                libraryName = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(provider: ProfilesProvider?, quirks: io.sentry.e1_2?) {
        // Tag 15: buildId is the per-quality cache that getResolution fills, arch is the wrapped
        // provider and libraryName is searched for StretchedVideoResolutionQuirk entries.
        this.tag = 15
        this.buildId = HashMap<Int, ProfileSet?>()
        this.arch = provider
        this.libraryName = quirks
    }

    constructor(context: Context?, locationManager: LocationManager?) {
        // Tag 9 with a fresh DaylightState in buildId; getInstance builds this role once.
        this.tag = 9
        this.buildId = DaylightState()
        this.arch = context
        this.libraryName = locationManager
    }

    constructor(argumentRange: IndexRange, argumentLists: Array<List<*>>?, method: Method?) {
        // Tag 23 stores the argument range, the argument lists and the method as given.
        this.tag = 23
        this.arch = argumentRange
        this.libraryName = argumentLists
        this.buildId = method
    }

    constructor(camera: CameraHandle?, processor: SurfaceProcessorHandle?) {
        // Tag 29: the camera goes in libraryName and the processor in arch, as transformSurface,
        // linkOutputEdge and registerCallback expect. buildId stays null until transformSurface
        // stores its output map.
        this.tag = 29
        this.libraryName = camera
        this.arch = processor
    }

    constructor(registry: RouteRegistry?, key: RouteKey?) {
        // Tag 20: libraryName is a fresh list. fetchRequest hands it to the builder, and
        // flushPending files that same list under the key in arch.
        this.tag = 20
        this.buildId = registry
        this.arch = key
        this.libraryName = ArrayList<Any?>()
    }

    constructor(adapter: LayoutAdapter?) {
        // Tag 24: the lock in libraryName guards the last-layout map in buildId. As a WeakHashMap,
        // that map does not keep an activity alive.
        this.tag = 24
        this.arch = adapter
        this.libraryName = ReentrantLock()
        this.buildId = WeakHashMap<Activity, LayoutInfo>()
    }

    fun setArch(arch: String?) {
        // Null is refused here, so buildInfo can only find this slot missing if it was never set
        // or a constructor left it null.
        this.arch = arch ?: throw NullPointerException("Null arch")
    }

    fun setLibraryName(libraryName: String?) {
        this.libraryName = libraryName ?: throw NullPointerException("Null libraryName")
    }

    fun setBuildId(buildId: String?) {
        this.buildId = buildId ?: throw NullPointerException("Null buildId")
    }

    /**
     * Collects every missing slot before failing, so one exception names all the gaps. For
     * example, with only arch set the collected text is " libraryName buildId", each name led by a
     * space.
     */
    fun buildInfo(): BuildIdEntry {
        val missing = StringBuilder()

        if (arch == null) missing.append(" arch")
        if (libraryName == null) missing.append(" libraryName")
        if (buildId == null) missing.append(" buildId")

        // With all three present, each slot must hold a String, as the setters ensure; a
        // constructor that put another type there fails the cast here.
        if (missing.isEmpty()) {
            return BuildIdEntry(
                arch as String,
                libraryName as String,
                buildId as String
            )
        }

        // The message is built by MessageText.withPrefix from the collected names and the prefix
        // text.
        throw IllegalStateException(MessageText.withPrefix(missing, "Missing required properties:"))
    }

    /**
     * Checks run in this order: inputs present, key length matching the parameters, and an ID
     * present exactly when the parameters require one. Only then is the output prefix chosen from
     * the variant and the key assembled.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesEaxKey(): EaxKey {
        if (arch == null || libraryName == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        val parameters = arch as EaxParams
        val keyBytes = libraryName as KeyMaterial

        // Compares the configured size with the actual byte count. Parameters for 16 bytes with 32
        // bytes of material fail here.
        if (parameters.keySizeBytes != (keyBytes.material as ByteSequence).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }

        // buildId holds the optional Int key ID here; a non-Int value there fails this cast before
        // any check.
        if (parameters.hasIdRequirement() && buildId as Int? == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters "
                        + "with ID requirement"
            )
        }

        if (!(arch as EaxParams).hasIdRequirement() && buildId as Int? != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID"
                        + " requirement"
            )
        }

        // NO_PREFIX gives the empty prefix; CRUNCHY and TINK each derive a prefix from the same ID
        // through OutputPrefixes.
        val idRequirement = buildId as Int?
        val dprefix =
            if (parameters.variant === PrefixVariant.EAX_NO_PREFIX) {
                OutputPrefixes.EMPTY
            } else if (parameters.variant === PrefixVariant.EAX_CRUNCHY) {
                OutputPrefixes.legacyPrefix(idRequirement)
            } else if (parameters.variant === PrefixVariant.EAX_TINK) {
                OutputPrefixes.tinkPrefix(idRequirement)
            } else {
                // Reached only for a variant outside the three handled here.
                throw IllegalStateException(
                    "Unknown AesEaxParameters.Variant: " + (arch as EaxParams).variant
                )
            }
        return EaxKey(
            arch as EaxParams, libraryName as KeyMaterial,
            dprefix, buildId as Int?
        )
    }

    /**
     * Same checks and prefix choice as buildAesEaxKey, applied to GcmParams and the GCM variants.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesGcmKey(): GcmKey {
        if (arch == null || libraryName == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        val parameters = arch as GcmParams
        val keyBytes = libraryName as KeyMaterial

        if (parameters.keySizeBytes != (keyBytes.material as ByteSequence).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }

        if (parameters.hasIdRequirement() && buildId as Int? == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters "
                        + "with ID requirement"
            )
        }

        if (!(arch as GcmParams).hasIdRequirement() && buildId as Int? != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID"
                        + " requirement"
            )
        }

        val idRequirement = buildId as Int?
        val dprefix =
            if (parameters.variant === PrefixVariant.GCM_NO_PREFIX) {
                OutputPrefixes.EMPTY
            } else if (parameters.variant === PrefixVariant.GCM_CRUNCHY) {
                OutputPrefixes.legacyPrefix(idRequirement)
            } else if (parameters.variant === PrefixVariant.GCM_TINK) {
                OutputPrefixes.tinkPrefix(idRequirement)
            } else {
                throw java.lang.IllegalStateException(
                    "Unknown AesGcmParameters.Variant: " + (arch as GcmParams).variant
                )
            }
        return GcmKey(
            arch as GcmParams, libraryName as KeyMaterial,
            dprefix, buildId as Int?
        )
    }

    /**
     * Same flow for GcmSivParams, where the prefix depends on the GCM_SIV variants.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesGcmSivKey(): GcmSivKey {
        if (arch == null || libraryName == null) {
            throw GeneralSecurityException("Cannot build without parameters and/or key material")
        }
        val parameters = arch as GcmSivParams
        val keyBytes = libraryName as KeyMaterial

        if (parameters.keySizeBytes != (keyBytes.material as ByteSequence).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }

        if (parameters.hasIdRequirement() && buildId as Int? == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters "
                        + "with ID requirement"
            )
        }

        if (!(arch as GcmSivParams).hasIdRequirement() && buildId as Int? != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID"
                        + " requirement"
            )
        }

        val idRequirement = buildId as Int?
        val dprefix =
            if (parameters.variant === PrefixVariant.GCM_SIV_NO_PREFIX) {
                OutputPrefixes.EMPTY
            } else if (parameters.variant === PrefixVariant.GCM_SIV_CRUNCHY) {
                OutputPrefixes.legacyPrefix(idRequirement)
            } else if (parameters.variant === PrefixVariant.GCM_SIV_TINK) {
                OutputPrefixes.tinkPrefix(idRequirement)
            } else {
                throw IllegalStateException(
                    "Unknown AesGcmSivParameters.Variant: " + (arch as GcmSivParams).variant
                )
            }
        return GcmSivKey(
            arch as GcmSivParams, libraryName as KeyMaterial,
            dprefix, buildId as Int?
        )
    }

    /**
     * Same size, ID and prefix checks as the AEAD builders, applied to SivParams and SivVariant.
     */
    @Throws(GeneralSecurityException::class)
    fun buildAesSivKey(): SivKey {
        if (arch == null || libraryName == null) {
            throw IllegalArgumentException("Cannot build without parameters and/or key material")
        }
        val parameters = arch as SivParams
        val keyBytes = libraryName as KeyMaterial

        if (parameters.keySizeBytes != (keyBytes.material as ByteSequence).data.size) {
            throw GeneralSecurityException("Key size mismatch")
        }

        if (parameters.hasIdRequirement() && buildId as Int? == null) {
            throw GeneralSecurityException(
                "Cannot create key without ID requirement with parameters "
                        + "with ID requirement"
            )
        }

        if (!(arch as SivParams).hasIdRequirement() && buildId as Int? != null) {
            throw GeneralSecurityException(
                "Cannot create key with ID requirement with parameters without ID"
                        + " requirement"
            )
        }

        val idRequirement = buildId as Int?
        val dprefix =
            if (parameters.variant === SivVariant.NO_PREFIX) {
                OutputPrefixes.EMPTY
            } else if (parameters.variant === SivVariant.CRUNCHY) {
                OutputPrefixes.legacyPrefix(idRequirement)
            } else if (parameters.variant === SivVariant.TINK) {
                OutputPrefixes.tinkPrefix(idRequirement)
            } else {
                throw IllegalStateException(
                    "Unknown AesSivParameters.Variant: " + (arch as SivParams).variant
                )
            }
        return SivKey(
            arch as SivParams, libraryName as KeyMaterial,
            dprefix, buildId as Int?
        )
    }

    /**
     * The future comes from Async.futureFrom applied to a FetchTask that receives this holder.
     */
    override fun toFuture(): ListenableFuture<*> {
        return Async.futureFrom(
            FetchTask(20, this)
        )
    }

    /**
     * Marks a Recyclable as recycled before handing it back, so the flag matches acquire, which
     * clears it. Unless the resetter kind is 16, the object is cleared as a MutableList first, so
     * any other object type fails the cast. The result is whatever the backing pool's release
     * returns.
     */
    override fun release(o: Any?): Boolean {
        if (o is Recyclable) {
            o.verifier().recycled = true
        }

        when ((libraryName as PoolResetter).kind) {
            16 -> {}
            else -> (o as MutableList<*>).clear()
        }

        return (buildId as BackingPool).release(o)
    }

    /**
     * Reuses a pooled instance when there is one and calls the factory only when the pool returns
     * null. The log check comes first, so the message string is built only when verbose logging is
     * on.
     */
    override fun acquire(): Any? {
        var instance = (buildId as BackingPool).acquire()
        if (instance == null) {
            instance = (arch as InstanceFactory).create()
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass.toString())
            }
        }
        // Every instance handed out, new or reused, has recycled reset to false.
        if (instance is Recyclable) {
            instance.verifier().recycled = false
        }
        return instance
    }

    @Throws(IOException::class)
    override fun run() {
        // Tag 26 passes a text response, with the response in libraryName and the text in arch.
        // Other tags use the slots the other way round: arch holds the response and libraryName
        // the byte buffer.
        if (tag == 26) {
            val runnable = (buildId as androidx.recyclerview.widget.k3_2)
            (runnable.b as TransferHandler).handleText(
                runnable.e as TransferSession,
                libraryName as TransferResponse, arch as String?
            )
            return
        }
        val runnable = (buildId as androidx.recyclerview.widget.k3_2)
        // The bytes are passed only if the session's state moves from 5 to 4 atomically. If the
        // state is not 5, the call does nothing, so among concurrent runs only one makes that
        // move.
        if ((runnable.e as TransferSession).state.compareAndSet(5, 4)) {
            (runnable.b as TransferHandler).handleBytes(
                runnable.e as TransferSession, arch as TransferResponse, libraryName as ByteBuffer?
            )
        }
    }

    /**
     * Runs under the map's monitor. Removing the last observer queues ObserverTask(this, 0), the
     * counterpart of the task addListener queues for the first observer. Removing an observer that
     * is not present still queues it when the map is empty.
     */
    override fun removeListener(observer: StateObserver) {
        synchronized(libraryName as HashMap<StateObserver, Executor>) {
            (libraryName as HashMap<StateObserver, Executor>).remove(observer)
            if ((libraryName as HashMap<StateObserver, Executor>).isEmpty()) {
                io.sentry.config.a_2.V().execute(
                    ObserverTask(
                        this,
                        0
                    )
                )
            }
        }
    }

    /**
     * Emptiness is checked before put, so only the first observer queues ObserverTask(this, 1);
     * later observers instead get an ObserverNotifyTask on their own executor. Adding an observer
     * again replaces its executor.
     */
    override fun addListener(executor: Executor, observer: StateObserver) {
        synchronized(libraryName as HashMap<StateObserver, Executor>) {
            val needRegisterCallback: Boolean = (libraryName as HashMap<StateObserver, Executor>).isEmpty()
            (libraryName as HashMap<StateObserver, Executor>).put(observer, executor)
            if (needRegisterCallback) {
                io.sentry.config.a_2.V().execute(
                    ObserverTask(
                        this,
                        1
                    )
                )
            } else {
                executor.execute(
                    notify.ObserverNotifyTask(
                        9,
                        this,
                        observer
                    )
                )
            }
        }
    }

    /**
     * Builds the route with the registry's builder, passing the list that flushPending later files
     * under the key in arch.
     */
    override fun fetchRequest(context: CallContext, arguments: ArgumentList): Route {
        return ((buildId as RouteRegistry).builder as RouteBuilder).build(
            context, arguments, libraryName as ArrayList<*>
        )
    }

    fun flushPending() {
        val library = libraryName as ArrayList<*>
        // An empty list is not stored, so a key with nothing collected never appears in
        // pendingRoutes. The stored value is the same list instance, not a copy.
        if (library.isNotEmpty()) {
            ((buildId as RouteRegistry).pendingRoutes as HashMap<RouteKey?, Collection<*>>)[arch as RouteKey?] = library
        }
    }

    /**
     * Must run on the main thread. Builds one StreamEdge per output config into a new map kept in
     * buildId, then hands the processor the input surface request. Next it links each output edge,
     * registers invalidation listeners, adds a cleanup task to the input edge's close tasks and
     * returns the map.
     */
    fun transformSurface(input: TransformInput): Out {
        MainThread.checkMainThread()
        val processor = arch as SurfaceProcessorHandle?
        val processorString = processor.toString()
        val inputEdge = input.inputEdge
        CameraLog.debug("SurfaceProcessorNode", "SurfaceProcessorNode Transform (Processor=$processorString\n" +
                "   inputEdge = $inputEdge")
        val outConfigs = input.outputConfigs as List<OutputSpec>
        for (outConfig in outConfigs) {
            CameraLog.debug("SurfaceProcessorNode", "   outputConfig = $outConfig")
        }
        // buildId gets a fresh Out on each call, so the linking loop below sees only this call's
        // edges.
        buildId = Out()
        for (outConfig in outConfigs) {
            val outputEdges = buildId as MutableMap<Any?, Any?>
            val cropRect: Rect = outConfig.cropRect
            val targetRotation: Int = outConfig.rotationDegrees
            val mirroring: Boolean = outConfig.mirroring
            // Starts from a copy of the input's sensor-to-buffer matrix and appends the
            // crop-to-output mapping, so the result maps sensor coordinates into the output
            // buffer.
            val destinationTransform = Matrix(inputEdge.sensorToBufferTransform)
            val edgeRect = RectF(cropRect)
            val size: Size = outConfig.size
            destinationTransform.postConcat(
                Transforms.rectToRectMatrix(
                    edgeRect, Transforms.sizeToRectF(size), targetRotation,
                    mirroring
                )
            )
            // The rotated crop must keep the aspect ratio of the output size.
            Checks.checkArgument(
                Transforms.aspectRatioMatches(
                    Transforms.rotateSize(Transforms.rectToSize(cropRect), targetRotation),
                    false,
                    size
                )
            )
            // The output crop is the whole output buffer, e.g. 0,0 to 1280x720 for a 1280x720
            // size.
            val rect = Rect(0, 0, size.width, size.height)
            val specBuilder = inputEdge.streamSpec.toBuilder()
            specBuilder.resolution = size
            val streamSpec = specBuilder.build()
            // The output rotation is the input rotation minus the rotation applied here, so an
            // input of 90 with a 90-degree target gives 0. Mirroring is flagged only when the
            // input's and the config's mirroring differ.
            outputEdges.put(
                outConfig,
                StreamEdge(
                    outConfig.targets, outConfig.format, streamSpec, destinationTransform, false,
                    rect, inputEdge.rotationDegrees - targetRotation, -1,
                    inputEdge.mirroring != mirroring
                )
            )
        }
        // processor!! throws if arch is null, and by then the edge map has already been stored.
        processor!!.onInputSurface(inputEdge.createSurfaceRequest(libraryName as CameraHandle?, true))
        for (entry in (buildId as MutableMap<OutputSpec, StreamEdge>).entries) {
            linkOutputEdge(inputEdge, entry)
            // Each output edge gets an invalidation listener built from this holder, the input
            // edge and its map entry.
            entry.value.addInvalidationListener(androidx.fragment.app.d_2(this, inputEdge, entry, 26))
        }
        val outputEdges = buildId as Out
        val inputEdgeCleanup = com.telrofen.welcome_sdk.ui.camera.id_validation.base.e_2(7, outputEdges)
        // The cleanup task, built over the output map, runs with the input edge's other close
        // tasks.
        inputEdge.onCloseTasks.add(inputEdgeCleanup)
        return (buildId as Out)
    }

    fun linkOutputEdge(inputEdge: StreamEdge, entry: Map.Entry<*, *>) {
        val outputEdge = entry.value as StreamEdge
        CameraLog.debug("SurfaceProcessorNode", "     -> outputEdge = $outputEdge")
        val resolution = inputEdge.streamSpec.resolution
        val cropRect = (entry.key as OutputSpec).cropRect
        // The camera is passed only when the input edge carries a camera transform; otherwise the
        // transform info gets null.
        val camera = if (inputEdge.hasCameraTransform) libraryName as CameraHandle? else null
        val rotation = (entry.key as OutputSpec).rotationDegrees
        val mirroring = (entry.key as OutputSpec).mirroring
        val transformInfo = EdgeTransformInfo(resolution, cropRect, camera, rotation, mirroring)
        val format = (entry.key as OutputSpec).format
        MainThread.checkMainThread()
        outputEdge.checkNotClosed()
        // Each output edge may be linked once: consumerLinked is checked, then set, so a second
        // call fails this state check.
        Checks.checkState("Consumer can only be linked once.", !outputEdge.consumerLinked)
        outputEdge.consumerLinked = true
        val provider = outputEdge.provider
        // The provider's surface future is transformed by EdgeLinkTask, and the outcome goes to
        // EdgeLinkCallback, both on the executor from io.sentry.config.a_2.V().
        FutureChains.addCallback(
            FutureChains.transformAsync(
                provider.surface(),
                EdgeLinkTask(outputEdge, provider, format, transformInfo, null),
                io.sentry.config.a_2.V()
            ),
            EdgeLinkCallback(12, this, outputEdge),
            io.sentry.config.a_2.V()
        )
    }

    /**
     * Releases the processor in arch first, then posts a ProcessorReleaseTask holding this holder
     * to the main thread.
     */
    fun registerCallback() {
        (arch as SurfaceProcessorHandle).release()
        MainThread.runOnMainThread(ProcessorReleaseTask(17, this))
    }

    /**
     * Tag 3 schedules a ValueTask carrying the value after the DelayedSingle's time and unit,
     * passing the result to DisposableHelper.c with the SequentialDisposable. Any other tag sets
     * field e of the object in buildId to null.
     */
    override fun onSuccess(o: Any?) {
        if (tag == 3) {
            val disposable = arch as SequentialDisposable
            val delayed = buildId as DelayedSingle
            DisposableHelper.c(
                disposable,
                delayed.scheduler.scheduleDelayed(ValueTask(19, this, o, false), delayed.time, delayed.unit)
            )
            return
        }

        (buildId as androidx.camera.view.a_2).e = null
    }

    /**
     * Errors go through the same scheduler with delay 0 in the delayed unit, while values wait
     * delayed.time.
     */
    override fun onError(e: Throwable) {
        val disposable = arch as SequentialDisposable
        val delayed = buildId as DelayedSingle
        DisposableHelper.c(
            disposable,
            delayed.scheduler.scheduleDelayed(ErrorTask(18, this, e, false), 0L, delayed.unit)
        )
    }

    override fun onSubscribe(b_: DisposableHandle) {
        val runnable = (arch as SequentialDisposable)
        DisposableHelper.c(runnable, b_)
    }

    override fun onCancel() {
        // Shows the placeholder again.
        (arch as ImageSlot).placeholder.setVisibility(View.VISIBLE)
    }

    /** Starts the animation.  */
    override fun onStart() {
        // The animation is optional; when it is null, only the start is skipped. The drawable in
        // libraryName becomes the view background while loading.
        val imageContainerState = arch as ImageSlot
        imageContainerState.animation?.start()
        imageContainerState.imageView.setBackground(libraryName as PlaceholderDrawable?)
        imageContainerState.placeholder.setVisibility(View.GONE)
    }

    /** Stops the animation and clears the placeholder background.  */
    override fun onSuccess() {
        // Clears the loading background so the loaded image shows without it.
        val imageContainerState = arch as ImageSlot
        imageContainerState.animation?.stop()
        imageContainerState.imageView.setBackground(null)
        imageContainerState.placeholder.setVisibility(View.GONE)
    }

    /** Stops the animation and shows the fallback drawable.  */
    override fun onError() {
        // The ColorDrawable in buildId replaces the image, and the placeholder view becomes
        // visible again.
        val imageContainerState = arch as ImageSlot
        imageContainerState.animation?.stop()
        imageContainerState.imageView.setImageDrawable(buildId as ColorDrawable?)
        imageContainerState.placeholder.setVisibility(View.VISIBLE)
    }

    /**
     * Caches per quality, null results included, so the provider and the quirks are consulted once
     * per quality. Qualities 4, 5 and 6 become 640x480, 960x720 and 1440x1080 when a non-null
     * quirk entry is found. Other qualities, or no quirk, keep the provider's profiles.
     */
    fun getResolution(quality: Int): ProfileSet? {
        val provider = arch as ProfilesProvider
        val map = buildId as HashMap<Int, ProfileSet?>
        if (map.containsKey(quality)) {
            return map[quality]
        }
        var profiles: ProfileSet?
        if (provider.hasOutput(quality)) {
            // Throws if the provider claims the quality but returns null for it.
            val found: ProfileSet = Objects.requireNonNull(provider.getOutput(quality))
            profiles = found
            val iterator = (libraryName as io.sentry.e1_2).c(StretchedVideoResolutionQuirk::class.java).iterator()
            var stretchedSize: Size? = null
            while (iterator.hasNext()) {
                // Null entries are skipped; the first non-null entry decides, and the loop stops
                // after it.
                if (iterator.next() as StretchedVideoResolutionQuirk? == null) {
                    continue
                }
                stretchedSize = when (quality) {
                    4 -> Size(640, 480)
                    5 -> Size(960, 720)
                    6 -> Size(1440, 1080)
                    else -> null
                }
                break
            }
            if (stretchedSize == null) {
                // No stretched resolution applies, so the provider's profiles are cached as they are.
                map[quality] = profiles
                return profiles
            }

            // Every video profile gets the stretched resolution.
            val sizes = ArrayList<VideoProfile>()
            for (planeInfo in found.videoProfiles() as List<VideoProfile>) {
                sizes.add(
                    VideoProfile(
                        planeInfo.codec,
                        planeInfo.mediaType,
                        planeInfo.bitrate,
                        planeInfo.frameRate,
                        stretchedSize.width,
                        stretchedSize.height,
                        planeInfo.profile,
                        planeInfo.bitDepth,
                        planeInfo.chromaSubsampling,
                        planeInfo.hdrFormat
                    )
                )
            }
            // A set without video profiles leaves sizes empty, so it falls through and the quality
            // is cached as null.
            if (!sizes.isEmpty()) {
                profiles = ProfileSets.create(
                    found.defaultDurationSeconds(), found.fileFormat(), found.audioProfiles(), sizes
                )
                map[quality] = profiles
                return profiles
            }
        }

        // Also reached when the provider lacks the quality; caching null here stops later calls
        // from asking again.
        profiles = null
        map[quality] = profiles
        return profiles
    }

    /**
     * A Reference is looked up by name in libraryName first (ValueProvider values), then in arch,
     * where numbers are truncated, so 2.7 yields 2.0f. A Literal returns its number. Any other
     * expression, or an unknown name, yields 0f.
     */
    fun getValue(key: Expression): Float {
        val alphaInterpolator = arch as HashMap<*, *>
        val alphaMap = libraryName as HashMap<*, *>
        if (key is Reference) {
            val node = key.name()
            if (alphaMap.containsKey(node)) {
                return (alphaMap[node]!! as ValueProvider).value()
            }
            if (alphaInterpolator.containsKey(node)) {
                return (alphaInterpolator[node]!! as Number).toInt().toFloat()
            }
        } else if (key is Literal) {
            return key.number()
        }
        return 0f
    }

    /**
     * Under the lock, returns early when the layout equals the last one recorded for this
     * activity, so repeated events are not dispatched. Dispatch then runs after the lock is
     * released.
     */
    fun onLayoutChanged(activity: Activity, layoutInfo: LayoutInfo) {
        val lastLayouts = buildId as WeakHashMap<Activity, LayoutInfo>
        val lock = libraryName as ReentrantLock
        lock.lock()
        try {
            if (layoutInfo == lastLayouts[activity]) {
                return
            }
            lastLayouts[activity] = layoutInfo
        } finally {
            lock.unlock()
        }
        // Only listeners bound to this activity are updated; each gets lastInfo set and a
        // DispatchTask on its own executor.
        val iterator = ((arch as LayoutAdapter).backend as ListenerRegistry).listeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as ActivityListener
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = layoutInfo
            listener.executor.execute(DispatchTask(8, listener, layoutInfo))
        }
    }

    /**
     * Tag 0 forwards everything to z with true. Otherwise status 200 or 204 with no exception
     * deletes the batch; any other status, or an exception, marks the batch failed and logs. The
     * finally block always resets u and calls O().
     */
    override fun onUploadResult(s: String, i: Int, e: Throwable?, bs: ByteArray?, ms: Map<String, List<String>>?) {
        if (tag == 0) {
            (buildId as com.google.android.gms.measurement.internal.d_2).z(
                true, i, e, bs, arch as String?, libraryName as ArrayList<Long>, ms)
        } else {
            // libraryName holds a BatchRef in this branch, and its id picks the batch to delete or
            // mark failed.
            val batchId = (libraryName as BatchRef).id
            val service = (buildId as com.google.android.gms.measurement.internal.d_2)
            val appId = arch as String?

            service.l().Z()
            service.m0()

            try {
                // A null body is treated as empty, so the log snippets below always have a string.
                val breturn: ByteArray = bs ?: ByteArray(0)

                val code: Int
                when (i) {
                    200 -> code = i
                    204 -> code = 204
                    else -> {
                        val _bgetStr = String(breturn, StandardCharsets.UTF_8)
                        // Logs at most 32 characters of the body, so a 100-character error page is
                        // cut to its first 32 and shorter bodies are logged whole.
                        val strLogMsg: String = _bgetStr.substring(0, Math.min(32, _bgetStr.length))

                        service.f().l.d("Network upload failed. Will retry later. appId, status, error",
                            appId, i, if (e == null) strLogMsg else e)
                        val queue = service.c
                        com.google.android.gms.measurement.internal.d_2.U(queue)
                        queue.markBatchFailed(batchId)
                        service.N()
                        return
                    }
                }

                // Upload succeeded
                if (e == null) {
                    val queue = service.c
                    com.google.android.gms.measurement.internal.d_2.U(queue)
                    queue.deleteBatch(batchId)

                    service.f().o.c("Successfully uploaded batch from upload queue. appId, status",
                        appId, code)

                    // After deleting, more pending uploads for this appId on a connected network
                    // lead to s(appId) instead of N().
                    val network = service.b
                    com.google.android.gms.measurement.internal.d_2.U(network)
                    if (network.isConnected()) {
                        val pendingQueue = service.c
                        com.google.android.gms.measurement.internal.d_2.U(pendingQueue)
                        if (pendingQueue.hasPendingUploads(appId)) {
                            service.s(appId)
                            return
                        }
                    }

                    service.N()
                    return
                }

                // Network upload failed
                val _bgetStr = String(breturn, StandardCharsets.UTF_8)
                // Reached with status 200 or 204 when an exception was passed. The exception is
                // logged in place of the body because e is not null here.
                val strLogMsg: String = _bgetStr.substring(0, Math.min(32, _bgetStr.length))

                service.f().l.d("Network upload failed. Will retry later. appId, status, error",
                    appId, code, if (e == null) strLogMsg else e)
                val queue = service.c
                com.google.android.gms.measurement.internal.d_2.U(queue)
                queue.markBatchFailed(batchId)
                service.N()
            } finally {
                // Runs on every path, the early returns included.
                service.u = false
                service.O()
            }
        }
    }

    /**
     * Writes the property's current value under CURRENT only when a store is set and the value is
     * non-null and differs from s2; equal values write nothing.
     */
    fun onTokenChanged(s2: String) {
        val store = libraryName as ValueStore?
        if (store != null) {
            val s1 = (arch as PropertyReference0Impl).get() as String?
            if (s1 != null && s2 != s1) {
                store.write(StoreKeys.CURRENT, s1)
            }
        }
    }

    /**
     * A BitmapDrawable is wrapped with the cache in arch and passed to f of libraryName's object.
     * An AnimatedGifDrawable goes to the transcoder in buildId, and any other drawable, or null,
     * yields null.
     */
    override fun transcode(resource: LoadedResource, options: LoadOptions): LoadedResource? {
        val drawable = resource.get() as Drawable?
        return if (drawable is BitmapDrawable) {
            (libraryName as com.google.android.gms.internal.clearcut.t0).f(
                BitmapResourceHolder.obtain(
                    drawable.bitmap,
                    arch as BitmapCache?
                ),
                options
            )
        } else if (drawable is AnimatedGifDrawable) {
            (buildId as GifBytesTranscoder).transcode(resource, options)
        } else null
    }

    /**
     * Both tag branches encode the value with the converter's format and the stored serializer,
     * then wrap it with the stored content type.
     */
    override fun toRequestBody(value: Any?): RequestBody {
        if (tag == 2) {
            val converter = buildId as SerializingConverter
            val contentType = arch as MediaType
            val serializer = libraryName as ValueSerializer?

            val body = RequestBody.create(contentType, converter.format.encodeToString(serializer, value))
            return body
        } else {
            val converter = buildId as SerializingConverter
            val contentType = arch as MediaType
            val serializer = libraryName as ValueSerializer?

            val body = RequestBody.create(contentType, converter.format.encodeToString(serializer, value))
            return body
        }
    }

    /**
     * Registers a listener on the completer and stores the completer in the ScheduledTask's
     * reference so the task can reach it later.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b_2): Any {
        completer.a(io.sentry.android.replay.capture.c_2(8, this), io.sentry.config.a_2.p())
        (buildId as ScheduledTask).completerRef.set(completer)
        // The description is "HandlerScheduledFuture-" followed by the callable's toString.
        return "HandlerScheduledFuture-" + (libraryName as Callable<*>).toString()
    }

    /**
     * Goes through the cache, so the stretched-resolution profiles are returned where they apply.
     */
    override fun getOutput(i: Int): ProfileSet? {
        return getResolution(i)
    }

    /**
     * A quality the wrapped provider lacks is rejected without touching the cache. Otherwise the
     * answer comes from getResolution, which may cache null when the profile set has no video
     * profiles.
     */
    override fun hasOutput(i: Int): Boolean {
        return if ((arch as ProfilesProvider).hasOutput(i) == false) {
            false
        } else {
            getResolution(i) != null
        }
    }

    companion object {
        @JvmField
        var instance: TaggedHolder? = null

        @JvmStatic
        fun getInstance(context: Context): TaggedHolder? {
            if (instance == null) {
                // Uses the application context, so the shared instance does not hold the caller's
                // activity.
                val app = context.applicationContext
                instance = TaggedHolder(
                    app,
                    app.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                )
            }
            return instance
        }
    }

    /**
     * Clears field e on the object in buildId, then detaches every callback in libraryName from
     * the camera info in arch.
     */
    override fun releaseAll(e: Throwable?) {
        (buildId as androidx.camera.view.a_2).e = null
        val edgeListeners = libraryName as ArrayList<CaptureCallbackHandle>
        // An empty list skips the removal loop. Clearing the list afterwards keeps a second call
        // from removing the same callbacks again.
        if (!edgeListeners.isEmpty()) {
            for (callback in edgeListeners) {
                (arch as CameraInfoHandle).removeCaptureCallback(callback)
            }
            edgeListeners.clear()
        }
    }

}
