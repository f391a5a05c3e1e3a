/*
 * Packs many unrelated roles into one class; kind selects the role, and value and extra are cast
 * to whatever each method needs. Constructors set kind and fill the two slots. Examples are a
 * CameraManager with a CameraManagerState for camera calls, a LoadRequest with a DataLoadState for
 * load callbacks, an event-type list with a per-type map for subscriber lookup, and an AES key
 * with a Provider for CMAC. Each method assumes an instance built for its role, and a mismatched
 * instance typically fails at the first cast. onFailure and onSuccess branch on kind themselves:
 * kinds 10 and 13 handle surface outputs and capture sessions, and other kinds take a default
 * path.
 */
package common

import actions.Action
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.view.Surface
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.camera2.internal.i_2
import attributes.AttributeSets
import boxes.ValueBox
import buckets.Bucket
import bytestream.ByteStringOptions
import bytestream.Utf8Buffer
import cameracompat.AvailabilityCallbackWrapper
import cameracompat.CameraManagerState
import cameracore.CaptureSession
import cameracore.ExecutorStateCallback
import camerautil.TargetNames
import com.google.crypto.tink.config.internal.TinkFipsUtil
import com.telrofen.welcome_sdk.commons.`SardineRiskSdkWrapper$5`
import components.ComponentId
import crypto.KeyedHash
import digest.DigestHolder
import events.EventHandler
import fetch.FetchCallback
import filesets.FilesResult
import futures.ResultCallback
import hex.HexChars
import holders.PairHolder
import instruments.InstrumentSource
import io.sentry.android.core.p_2
import jvmmembers.DescriptorTransform
import jvmmembers.MemberSignature
import jvmmembers.MemberSource
import jvmmembers.MethodRef
import keys.CacheKey
import lambdas.IndexedLambda
import loading.DataLoadState
import logging.CameraLogger
import meterapi.Meter
import meterapi.MeterBuilder
import metersdk.MeterImpl
import metricsdk.MeterRegistry
import metricsdk.ReaderAttributes
import metricsdk.TypedComponentId
import naming.SymbolName
import okio.ByteString
import otelattrs.AttributeConstants
import pools.ObjectPools
import registry.SignatureTable
import requests.LoadRequest
import signatures.MethodSignature
import signatures.MethodSpecBuilder
import signatures.TypeInfo
import surfaces.OutputConsumer
import surfaces.OutputSpec
import surfaces.SurfaceOutputs
import textutil.TextJoin
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Multi-purpose holder; what [value] and [extra] contain depends on [kind].
 */
open class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var value: Any?,
    @JvmField var extra: Any?,
) : EventHandler, MeterBuilder, ResultCallback, FetchCallback, KeyedHash {

    private fun ignoreFailure(e: Throwable) {}

    /**
     * For kind 10, value holds an OutputSpec; a failure is logged and swallowed, and a
     * cancellation for targets == 2 is logged only at debug level. Kind 13 ignores failures. Every
     * other kind treats a failure as impossible and rethrows it wrapped in IllegalStateException.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            10 -> {
                val targets = (value as OutputSpec).targets
                if (targets == 2 && e is CancellationException) {
                    CameraLogger.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                    return
                }
                CameraLogger.warn(
                    "DualSurfaceProcessorNode",
                    "Downstream node failed to provide Surface. Target: " + TargetNames.nameOf(targets),
                    e,
                )
            }
            13 -> return
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
        }
    }

    /**
     * Only the load still recorded as state.currentLoad may report; the identity check drops
     * callbacks from a request that has been replaced or cleared. The failure is passed on with
     * the original key, the fetcher and its data source.
     */
    override fun onLoadFailed(e: Exception) {
        val state = extra as DataLoadState
        val request = value as LoadRequest
        val current = state.currentLoad
        if (current == null || current !== request) {
            return
        }
        val callback = state.callback
        val originalKey = state.originalKey
        val fetcher = request.fetcher
        callback.a(originalKey, e, fetcher, fetcher.dataSource())
    }

    /**
     * Role used by defineMethod: value holds the class's internal name, and extra holds the table
     * that receives the signatures.
     */
    constructor(table: SignatureTable?, className: String) : this(
        kind = 3,
        value = className,
        extra = table,
    )

    /**
     * Works like a builder's finish step: files must have been set through setFiles, while the
     * class name in extra may stay null.
     */
    fun buildWithFiles(): FilesResult {
        val files = (this.value as List<*>?)
            ?: throw IllegalStateException("Missing required properties: files")
        return FilesResult(files, extra as String?)
    }

    /**
     * value must be a MeterRegistry; extra, which may be null, is passed to meterFor as the name,
     * along with two null arguments and empty attributes.
     */
    override fun build(): Meter {
        return (value as MeterRegistry)
            .meterFor(extra as String?, null, null, AttributeConstants.EMPTY) as MeterImpl
    }

    /**
     * Feeds the key into a digest borrowed from the PairHolder pool and returns the digest as hex
     * text. The digest goes back to the pool in finally, so it is returned even when the key
     * update or hashing throws.
     */
    fun computeDiskCacheKey(cacheKey: CacheKey): String {
        val holder = (extra as PairHolder).acquire() as DigestHolder
        return try {
            cacheKey.updateDiskCacheKey(holder.digest)
            val bytes = holder.digest.digest()
            val buffer = HexChars.HEX_BUFFER
            // HEX_BUFFER is a shared static array, so writing it and copying it into a String
            // happen under one lock. Each byte fills two chars; for example 0xF1 (-15 as a byte)
            // becomes 241, giving digits[15] then digits[1].
            synchronized(buffer) {
                for (i in bytes.indices) {
                    val byte = bytes[i].toInt()
                    val position = i * 2
                    val digits = HexChars.HEX_DIGITS
                    buffer[position] = digits[(byte and 0xff) ushr 4]
                    buffer[position + 1] = digits[byte and 0xf]
                }
                String(buffer)
            }
        } finally {
            (extra as PairHolder).release(holder)
        }
    }

    /**
     * Runs configure on a fresh MethodSpecBuilder, then stores the result under
     * "internalName.name(params)return". Parameter types are joined through DescriptorTransform
     * with no separator. A return type longer than one character goes through TextJoin.concat with
     * ';' and "L", while a single-character one is appended unchanged. Defining the same key twice
     * replaces the first entry.
     */
    fun defineMethod(name: String?, desc: String?, configure: (MethodSpecBuilder) -> Unit) {
        val methods = (extra as SignatureTable).entries as LinkedHashMap<String, MethodSignature>
        val builder = MethodSpecBuilder(this, name, desc)
        configure(builder)
        
        val internalName = value as String
        val paramPairs = builder.parameters as ArrayList<Pair<*, *>>
        val paramTypes = paramPairs.map { it.first as String }
        val returnType = builder.returnType.first as String
        val fullDesc = StringBuilder().append(name).append('(')
            .append(paramTypes.joinToString("", transform = DescriptorTransform.INSTANCE))
            .append(')')
            .append(if (returnType.length > 1) TextJoin.concat(';', "L", returnType) else returnType)
            .toString()
        val method = "$internalName.$fullDesc"
        
        // The TypeInfo halves of the same pairs become the signature's output and its inputs, in
        // parameter order.
        val output = builder.returnType.second as TypeInfo
        val inputs = paramPairs.map { it.second as TypeInfo }
        methods[method] = MethodSignature(output, inputs, builder.details)
    }

    /**
     * Converts the platform CameraAccessException to the compat type, so callers catch a single
     * exception class.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraCharacteristics2(cameraId: String): CameraCharacteristics {
        return try {
            (this.value as CameraManager).getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    @Throws(CameraAccessExceptionCompat::class)
    fun getCameraIdList(): Set<String> {
        return java.util.Collections.emptySet<String>()
    }

    /**
     * Uses the same stale-request guard as onLoadFailed. Non-null data whose data source the cache
     * policy accepts is stored in state.dataToCache, and callback.o() is called instead of
     * delivering it. Anything else, including null data, goes straight to callback.c with the
     * source key and the original key.
     */
    override fun onDataReady(data: Any?) {
        val state = extra as DataLoadState
        val request = value as LoadRequest
        val current = state.currentLoad
        if (current == null || current !== request) {
            return
        }
        val cachePolicy = state.helper.cachePolicy
        if (data != null && cachePolicy.isCacheable(request.fetcher.dataSource())) {
            state.dataToCache = data
            state.callback.o()
            return
        }
        val callback = state.callback
        val sourceKey = request.sourceKey
        val fetcher = request.fetcher
        callback.c(sourceKey, data, fetcher, fetcher.dataSource(), state.originalKey)
    }

    /**
     * Locks on this instance, as findSubscribers does, so registration and lookup never
     * interleave. Each event type is appended to the ordered list only once. Its subscriber list
     * is created on first request, and the stored list itself is returned for the caller to fill.
     */
    @Synchronized
    fun listFor(eventType: String?): MutableList<Any?> {
        if (!(value as ArrayList<Any?>).contains(eventType)) {
            (value as ArrayList<Any?>).add(eventType)
        }
        var existing = (extra as HashMap<Any?, Any?>)[eventType]
        if (existing == null) {
            existing = mutableListOf<Any?>()
            (extra as HashMap<Any?, Any?>)[eventType] = existing
        }
        return existing as MutableList<Any?>
    }

    override fun handle(event: IndexedLambda?) {
        val callback = value as Action
        callback.invoke()
    }

    /**
     * Walks the event types in registration order and collects an adapter's outputClass when
     * classFilter is a subtype of the adapter's inputClass and the outputClass is a subtype of
     * superFilter. A contains check drops repeats, so the result keeps first-seen order. Types
     * with no subscriber list are skipped.
     */
    @Synchronized
    fun findSubscribers(classFilter: Class<*>, superFilter: Class<*>): ArrayList<Any?> {
        val matched = ArrayList<Any?>()
        for (eventType in (this.value as ArrayList<String?>)) {
            val subscribers = (extra as HashMap<String?, List<LambdaAdapter>?>)[eventType] ?: continue
            for (adapter in subscribers) {
                if (adapter.inputClass.isAssignableFrom(classFilter) && superFilter.isAssignableFrom(adapter.outputClass) && !matched.contains(adapter.outputClass)) {
                    matched.add(adapter.outputClass)
                }
            }
        }
        return matched
    }

    /**
     * Consults value.a under value's own lock and computes the key outside the lock only when that
     * returns null. The key is then passed to value.f under the lock again, on a hit as well as a
     * miss. Two threads that miss at once may both compute a key.
     */
    fun getOrComputeKey(cacheKey: CacheKey): String {
        val cached = synchronized(value as p_2) {
            (value as p_2).a(cacheKey)
        }
        val key = if (cached != null) {
            cached as String
        } else {
            computeDiskCacheKey(cacheKey)
        }
        synchronized(value as p_2) {
            (value as p_2).f(cacheKey, key)
        }
        return key
    }

    /**
     * Kind 1 records the constructing thread in extra, and the value can be read only from that
     * thread; any other thread gets an exception.
     */
    fun getValue(): Any? {
        if (!isCurrentThread()) {
            throw IllegalStateException("No value in this thread (hasValue should be checked before)")
        }
        return value
    }

    /**
     * An AES-CMAC tag is 16 bytes, so longer outputs are rejected and shorter ones keep a prefix;
     * for example, outputLength 8 returns full[0..7]. A new Mac is created and keyed on every
     * call, so calls share no Mac state.
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun compute(data: ByteArray?, outputLength: Int): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }
        val mac = Mac.getInstance("AESCMAC", extra as Provider?)
        mac.init(value as SecretKeySpec?)
        val full = mac.doFinal(data)
        return if (outputLength == full.size) full else full.copyOf(outputLength)
    }

    /**
     * Compares by identity with the thread stored in extra; returns false when extra is null.
     */
    fun isCurrentThread(): Boolean {
        return (extra as Thread?) === Thread.currentThread()
    }

    override fun onError(e: Exception) {
        (extra as `SardineRiskSdkWrapper$5`).invoke(e)
    }

    /**
     * Kind 10 hands the surface outputs to the consumer boxed in extra. Kind 13 removes the
     * finished session from session.q. It continues for session.e ordinals 1 and 5, and for 6, or
     * 7 with session.l non-zero, after logging a reopen message; other ordinals return. It then
     * closes and clears session.k once q is empty. Any other kind releases both the Surface and
     * the SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            10 -> {
                val outputs = result as SurfaceOutputs
                val consumer = (extra as ValueBox).value
                (consumer as OutputConsumer).accept(outputs)
            }
            13 -> {
                val session = extra as i_2
                session.q.remove(this.value as CaptureSession)
                val ordinal = session.e.ordinal
                if (ordinal != 1 && ordinal != 5) {
                    if (ordinal != 6 && (ordinal != 7 || session.l == 0)) {
                        return
                    }
                    session.x("Camera reopen required. Checking if the current camera can be closed safely.", null)
                }
                if (session.q.isEmpty()) {
                    if (session.k != null) {
                        session.x("closing camera", null)
                        session.k.close()
                        session.k = null
                    }
                }
            }
            else -> {
                (this.value as Surface).release()
                (extra as SurfaceTexture).release()
            }
        }
    }

    /**
     * The device callback is wrapped to run on executor, while the platform call gets the state's
     * handler; access failures are rethrown as the compat exception.
     */
    @Throws(CameraAccessExceptionCompat::class)
    fun openCameraDevice(cameraId: String, executor: Executor, callback: CameraDevice.StateCallback) {
        val stateCallback = ExecutorStateCallback(executor, callback)
        val state = extra as CameraManagerState
        try {
            (value as CameraManager).openCamera(cameraId, stateCallback, state.handler)
        } catch (e: CameraAccessException) {
            throw CameraAccessExceptionCompat(e)
        }
    }

    /**
     * Keeps one wrapper per callback so unregisterAvailabilityCallback2 can find the same object.
     * Registering a callback again reuses the first wrapper, along with its original executor. A
     * null executor is rejected before any state is touched.
     */
    fun registerAvailabilityCallback2(
        executor: Executor?,
        callback: CameraManager.AvailabilityCallback?,
    ) {
        if (executor == null) {
            throw IllegalArgumentException("executor was null")
        }
        val state = extra as CameraManagerState
        val wrapper = synchronized(state.callbackWrappers) {
            var existing = state.callbackWrappers[callback] as AvailabilityCallbackWrapper?
            if (existing == null) {
                existing = AvailabilityCallbackWrapper(executor, callback)
                state.callbackWrappers[callback] = existing
            }
            existing
        }
        (value as CameraManager).registerAvailabilityCallback(wrapper, state.handler)
    }

    /**
     * Rejects null, so after this call buildWithFiles finds its required files.
     */
    fun setFiles(files: List<*>?) {
        value = files ?: throw NullPointerException("Null files")
    }

    fun setClassName(className: String?) {
        extra = className
    }

    /**
     * The wrapper is removed and released before the platform unregister call. A null or
     * never-registered callback gives a null wrapper, which is still passed to the platform call.
     */
    fun unregisterAvailabilityCallback2(callback: CameraManager.AvailabilityCallback?) {
        val wrapper = if (callback != null) {
            val state = extra as CameraManagerState
            synchronized(state.callbackWrappers) {
                state.callbackWrappers.remove(callback) as AvailabilityCallbackWrapper?
            }
        } else {
            null
        }
        wrapper?.release()
        (value as CameraManager).unregisterAvailabilityCallback(wrapper)
    }

    /**
     * Field and method references pair this holder with a MemberSignature key built from the
     * name's string form and the descriptor.
     */
    fun createFieldReference(name: SymbolName, desc: String): PairHolder {
        val memberName = name.asString()
        val fieldKey = MemberSignature.forField(memberName, desc)
        return PairHolder(this, fieldKey)
    }

    fun createMethodReference(name: SymbolName, desc: String?): MethodRef {
        val memberName = name.asString()
        val methodKey = MemberSignature.forMethod(memberName, desc)
        return MethodRef(this, methodKey)
    }

    /**
     * Same as the primary constructor, with extra and value taken in swapped order; marker is
     * ignored.
     */
    constructor(kind: Int, extra: Any?, value: Any?, marker: Boolean) : this(kind, value, extra)

    /**
     * marker is ignored, and both slots start null.
     */
    constructor(kind: Int, marker: Boolean) : this(kind, null, null)

    /**
     * Kind 2 gets an empty Bucket. Kind 18 gets a p_2 and a pool from ObjectPools.create, which
     * getOrComputeKey and computeDiskCacheKey use. Every other kind gets the list and map that
     * listFor and findSubscribers expect.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            2 -> extra = Bucket(0, 0, emptyList<Any?>())
            18 -> {
                value = p_2(1000L)
                extra = ObjectPools.create(10, IndexedLambda(29))
            }
            else -> {
                value = ArrayList<Any?>()
                extra = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Kind 19: extra holds the reader's type and name attributes, and value holds a histogram
     * measured in seconds, built with an empty bucket-boundary list.
     */
    constructor(componentId: ComponentId, source: InstrumentSource) : this(19, null, null) {
        val factory = source.get("io.opentelemetry.sdk.metrics")
        extra = AttributeSets.of(
            ReaderAttributes.TYPE_KEY,
            (componentId as TypedComponentId).type,
            ReaderAttributes.NAME_KEY,
            componentId.name(),
        )
        value = factory.histogramBuilder("otel.sdk.metric_reader.collection.duration").setUnit("s")
            .setDescription("The duration of the collect operation of the metric reader.")
            .setBucketBoundaries(Collections.EMPTY_LIST).build()
    }

    /**
     * Kind 1: binds value to the constructing thread, which getValue and isCurrentThread check.
     */
    constructor(value: Any?) : this(1, value, Thread.currentThread())

    /**
     * Kind 17 is the camera role; value is null when the system returns no camera service.
     */
    constructor(context: Context, state: CameraManagerState?) : this(
        17,
        context.getSystemService("camera") as CameraManager?,
        state,
    )

    /**
     * Kind 16: the FIPS compatibility check runs before any key or provider is stored, so a
     * refused instance is never built.
     */
    @Throws(GeneralSecurityException::class)
    constructor(keyBytes: ByteArray, provider: Provider?) : this(16, null, null) {
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        value = SecretKeySpec(keyBytes, "AES")
        extra = provider
    }

    constructor(source: MemberSource?, signatures: HashMap<*, *>?, extraMap: HashMap<*, *>?) : this(4, source, signatures)

    companion object {
        /**
         * Encodes each string as a JSON string literal without its opening quote.
         */
        @JvmStatic
        fun ofStrings(vararg strings: String): TaggedHolder {
            // Each string is written between quote bytes (34) into the reused buffer. readByte
            // then drops the opening quote, and the rest, including the closing quote, becomes
            // that string's ByteString.
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = Utf8Buffer(0)
                for (index in strings.indices) {
                    val string = strings[index]
                    val target = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.writeByte(34)

                    // segmentStart marks the first character not yet copied, so each run of
                    // characters that need no escaping is copied in one writeSubstring call.
                    var segmentStart = 0
                    val stringLength = string.length
                    for (cursor in 0 until stringLength) {
                        val c = string[cursor]
                        val replacement = if (c < '\u0080') {
                            target[c.code] ?: continue
                        } else if (c == '\u2028') {
                            "\\u2028"
                        } else if (c == '\u2029') {
                            "\\u2029"
                        } else {
                            continue
                        }

                        if (segmentStart < cursor) {
                            buffer.writeSubstring(segmentStart, cursor, string)
                        }
                        buffer.writeString(replacement)
                        segmentStart = cursor + 1
                    }

                    // Copies the tail after the last escape, or the whole string when nothing
                    // needed escaping.
                    if (segmentStart < stringLength) {
                        buffer.writeSubstring(segmentStart, stringLength, string)
                    }
                    buffer.writeByte(34)
                    buffer.readByte()
                    byteStrings[index] = buffer.readByteString(buffer.size)
                }
                // Kind 15 keeps a copy of the input array alongside the encoded options.
                return TaggedHolder(15, strings.clone(), ByteStringOptions.of(byteStrings))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
