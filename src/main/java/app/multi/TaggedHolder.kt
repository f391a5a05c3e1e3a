package app.multi

import analytics.CachedInfo
import analytics.Diagnostics
import analytics.TextChecks
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase
import appcore.AppInstance
import bitmap.DeviceQuirks
import bitmap.HardwareBitmapPolicy
import bitmap.ImmutableHardwarePolicy
import bitmap.LimitedHardwarePolicy
import bitmap.TransformationConfigs
import cache.BoundedCache
import callback.Callback
import app.work.ArrayJoiner
import collection.CompactMap
import app.work.SwitchCallable
import com.google.android.material.internal.y_2
import com.google.android.material.internal.z_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import component.ComponentSource
import config.ConfigSnapshot
import config.ConfigStore
import config.FetchHandler
import config.FetchMetadata
import config.RealtimeClient
import converter.Converter
import deserialization.Strategy
import dimension.TargetSize
import disposable.DisposableHandle
import edit.EmojiEditableFactory
import edit.EmojiTextWatcher
import emoji.EmojiMetadata
import emoji.EmojiProcessCallback
import emoji.EmojiSpan
import emoji.EmojiSpannable
import extras.Extras
import extras.ExtrasAccess
import function.Mapper
import insets.AnimationBounds
import insets.InsetsListener
import insets.InsetsSnapshot
import installations.InstallationsService
import io.reactivex.exceptions.CompositeException
import io.reactivex.internal.disposables.DisposableHelper
import `j$`.util.DesugarCollections
import `j$`.util.Objects
import keystore.KeyedStore
import lambdas.SwitchFunction
import layout.MeasurePolicy
import cache.bitmap.CacheEntry
import memory.CacheKey
import memory.CacheValue
import cache.bitmap.MemoryCache
import memory.StrongCache
import memory.WeakCache
import mx.com.tala.R
import okhttp3.ResponseBody
import org.joda.time.DateTimeFieldType
import org.json.JSONException
import org.json.JSONObject
import preconditions.ViewBindings
import reactive.CompletionObserver
import reactive.SingleObserver
import reactive.SingleProducer
import request.LoadOptions
import request.LoadRequest
import request.RequestKeys
import request.TransformationKeys
import rollouts.Assignment
import rollouts.RolloutsSnapshot
import scope.ScopeHandle
import serialization.SerializerHolder
import sideeffect.PeekingSingle
import single.CompletionToSingle
import solver.GoalRow
import solver.SolverVar
import state.StateValueHolder
import storage.StorageManager
import target.ViewBackedTarget
import target.ViewHolderTarget
import timeformat.AlternativesParser
import timeformat.CharLiteral
import timeformat.CompositePart
import timeformat.FieldText
import timeformat.FixedNumberField
import timeformat.FormatParser
import timeformat.FormatterPair
import timeformat.FractionField
import timeformat.PaddedNumberField
import timeformat.ParserPart
import timeformat.ParserParts
import timeformat.PrinterPart
import timeformat.TextLiteral
import timeformat.UnpaddedNumberField
import util.BitmapUtils
import util.Exceptions
import util.Messages
import util.StringBuilders
import util.StringConcat
import validation.NullChecks
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

/**
 * Multi-purpose holder: [kind] selects the behaviour, while [primary] and [secondary]
 * carry the state that behaviour needs.
 */
class TaggedHolder : EmojiProcessCallback, InsetsListener, CompletionObserver, Converter, MemoryCache, Callback, SingleObserver {

    @JvmField
    val kind: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(source: SingleProducer, observer: SingleObserver, kind: Int) {
        this.kind = kind
        this.secondary = source
        this.primary = observer
    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun appendReplacementChars(appendable: Appendable, count: Int) {
            var remaining = count
            while (--remaining >= 0) {
                appendable.append('\ufffd')
            }
        }

        @JvmStatic
        fun canUseHardwareBitmap(request: LoadRequest, config: Bitmap.Config?): Boolean {
            if (BitmapUtils.isHardware(config)) {
                if (ExtrasAccess.fromRequest(request, RequestKeys.allowHardware) as Boolean) {
                    val target = request.target
                    if (target !is ViewBackedTarget) {
                        return true
                    }
                    val view = (target as ViewHolderTarget).getView()
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun regionMatches(start: Int, charSequence: CharSequence, str: String): Boolean {
            val length = str.length
            if (charSequence.length - start < length) {
                return false
            }
            for (i in 0 until length) {
                if (charSequence[start + i] != str[i]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun regionMatchesIgnoreCase(start: Int, charSequence: CharSequence, str: String): Boolean {
            val length = str.length
            if (charSequence.length - start < length) {
                return false
            }
            for (i in 0 until length) {
                val sequenceChar = charSequence[start + i]
                val stringChar = str[i]
                if (sequenceChar != stringChar) {
                    val sequenceUpper = Character.toUpperCase(sequenceChar)
                    val stringUpper = Character.toUpperCase(stringChar)
                    if (sequenceUpper != stringUpper && Character.toLowerCase(sequenceUpper) != Character.toLowerCase(stringUpper)) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun lifecycleOf(request: LoadRequest): Lifecycle? {
            val target = request.target
            var context: Context? = if (target is ViewBackedTarget) (target as ViewHolderTarget).getView().context else request.context
            while (context !is LifecycleOwner) {
                if (context !is ContextWrapper) {
                    return null
                }
                context = context.baseContext
            }
            return (context as LifecycleOwner).lifecycle
        }
    }

    fun buildOptions(request: LoadRequest, size: TargetSize): LoadOptions {
        val context = request.context
        val scale = request.scale
        val precision = request.precision
        val fileSystem = request.fileSystem
        val memoryCachePolicy = request.memoryCachePolicy
        val diskCachePolicy = request.diskCachePolicy
        val networkCachePolicy = request.networkCachePolicy
        val configKey = RequestKeys.bitmapConfig
        var config = ExtrasAccess.fromRequest(request, configKey) as Bitmap.Config?
        val rgb565Key = RequestKeys.allowRgb565
        val allowRgb565 = ExtrasAccess.fromRequest(request, rgb565Key) as Boolean
        val transformationsKey = TransformationKeys.transformations
        // Transformations only work on a limited set of configs
        val configFitsTransformations = (ExtrasAccess.fromRequest(request, transformationsKey) as List<*>).isEmpty() ||
            ArrayJoiner.contains(TransformationConfigs.valid, ExtrasAccess.fromRequest(request, configKey) as Bitmap.Config?)
        val hardwareAllowed = !(BitmapUtils.isHardware(ExtrasAccess.fromRequest(request, configKey) as Bitmap.Config?) &&
            (!canUseHardwareBitmap(request, ExtrasAccess.fromRequest(request, configKey) as Bitmap.Config?) ||
                !(secondary as HardwareBitmapPolicy).allowHardwareMainThread(size)))
        if (!configFitsTransformations || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        val useRgb565 = allowRgb565 &&
            (ExtrasAccess.fromRequest(request, transformationsKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        val extrasMap = (request.defaults.extras.map + request.extras.map).toMutableMap()
        if (config != ExtrasAccess.fromRequest(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                extrasMap.put(configKey, config)
            } else {
                extrasMap.remove(configKey)
            }
        }
        if (useRgb565 != ExtrasAccess.fromRequest(request, rgb565Key) as Boolean) {
            extrasMap.put(rgb565Key, useRgb565)
        }
        val extras = Extras(Exceptions.toImmutableMap(extrasMap))
        return LoadOptions(context, size, scale, precision, request.diskCacheKey, fileSystem, memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras)
    }

    fun normalizeOptions(options: LoadOptions): LoadOptions {
        var extras = options.extras
        val configKey = RequestKeys.bitmapConfig
        val changed: Boolean
        // Hardware bitmaps fall back to ARGB_8888 when the worker thread may not use them
        if (BitmapUtils.isHardware(ExtrasAccess.fromOptions(options, configKey) as Bitmap.Config?) &&
            !(secondary as HardwareBitmapPolicy).allowHardwareWorkerThread()
        ) {
            val extrasMap = extras.map.toMutableMap()
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                extrasMap.put(configKey, config)
            } else {
                extrasMap.remove(configKey)
            }
            extras = Extras(Exceptions.toImmutableMap(extrasMap))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return LoadOptions(
                options.context, options.size, options.scale, options.precision, options.diskCacheKey,
                options.fileSystem, options.memoryCachePolicy, options.diskCachePolicy, options.networkCachePolicy, extras
            )
        }
        return options
    }

    fun addSetOperation(value: Any?, property: String?) {
        @Suppress("UNCHECKED_CAST")
        val usedProperties = secondary as HashSet<String?>
        val operations = primary as JSONObject
        if (TextChecks.isEmpty(property)) {
            Log.w("com.amplitude.api.Identify", "Attempting to perform operation \$set with a null or empty string property, ignoring")
            return
        }
        if (value == null) {
            Log.w("com.amplitude.api.Identify", "Attempting to perform operation \$set with null value for property " + property + ", ignoring")
            return
        }
        if (operations.has("\$clearAll")) {
            Log.w("com.amplitude.api.Identify", "This Identify already contains a \$clearAll operation, ignoring operation \$set")
            return
        }
        if (usedProperties.contains(property)) {
            Log.w("com.amplitude.api.Identify", "Already used property " + property + " in previous operation, ignoring operation \$set")
            return
        }
        try {
            if (!operations.has("\$set")) {
                operations.put("\$set", JSONObject())
            }
            operations.getJSONObject("\$set").put(property, value)
            usedProperties.add(property)
        } catch (e: JSONException) {
            Log.e("com.amplitude.api.Identify", e.toString())
        }
    }

    fun appendDecimal(fieldType: DateTimeFieldType?, minDigits: Int, maxDigits: Int) {
        var maxDigits = maxDigits
        if (fieldType == null) {
            throw IllegalArgumentException("Field type must not be null")
        }
        if (maxDigits < minDigits) {
            maxDigits = minDigits
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw IllegalArgumentException()
        }
        if (minDigits <= 1) {
            appendOne(UnpaddedNumberField(fieldType, maxDigits, false))
        } else {
            appendOne(PaddedNumberField(fieldType, maxDigits, false, minDigits))
        }
    }

    fun appendDecimalRange(fieldType: DateTimeFieldType?, minValueInclusive: Int, maxValueInclusive: Int) {
        var maxValueInclusive = maxValueInclusive
        if (maxValueInclusive < minValueInclusive) {
            maxValueInclusive = minValueInclusive
        }
        if (minValueInclusive < 0 || maxValueInclusive <= 0) {
            throw IllegalArgumentException()
        }
        appendOne(FractionField(fieldType, minValueInclusive, maxValueInclusive))
    }

    fun appendFixedDecimal(fieldType: DateTimeFieldType?, digits: Int) {
        if (digits <= 0) {
            throw IllegalArgumentException(Messages.withNumber(digits, "Illegal number of digits: "))
        }
        appendOne(FixedNumberField(fieldType, digits))
    }

    fun appendFormatter(formatter: FormatterPair?) {
        if (formatter == null) {
            throw IllegalArgumentException("No formatter supplied")
        }
        appendPair(formatter.printer, formatter.parser)
    }

    fun appendLiteral(str: String) {
        val length = str.length
        if (length == 0) {
            return
        }
        if (length != 1) {
            appendOne(TextLiteral(str))
        } else {
            appendOne(CharLiteral(str[0]))
        }
    }

    fun appendLiteralChar(c: Char) {
        appendOne(CharLiteral(c))
    }

    fun appendOne(element: Any?) {
        this.secondary = null
        @Suppress("UNCHECKED_CAST")
        val list = this.primary as ArrayList<Any?>
        list.add(element)
        list.add(element)
    }

    fun appendPair(printer: PrinterPart?, parser: ParserPart?) {
        this.secondary = null
        @Suppress("UNCHECKED_CAST")
        val list = this.primary as ArrayList<Any?>
        list.add(printer)
        list.add(parser)
    }

    fun appendParser(parser: FormatParser?) {
        if (parser == null) {
            throw IllegalArgumentException("No parser supplied")
        }
        val parts = arrayOf<ParserPart?>(ParserParts.of(parser), null)
        appendPair(null, AlternativesParser(parts))
    }

    fun appendParsers(parsers: Array<FormatParser?>) {
        val length = parsers.size
        if (length == 1) {
            if (parsers[0] == null) {
                throw IllegalArgumentException("No parser supplied")
            }
            appendPair(null, ParserParts.of(parsers[0]))
            return
        }
        val parts = arrayOfNulls<ParserPart>(length)
        for (i in 0 until length - 1) {
            val part = ParserParts.of(parsers[i])
            parts[i] = part
            if (part == null) {
                throw IllegalArgumentException("Incomplete parser array")
            }
        }
        parts[length - 1] = ParserParts.of(parsers[length - 1])
        appendPair(null, AlternativesParser(parts))
    }

    fun appendSignedDecimal(fieldType: DateTimeFieldType?, minDigits: Int, maxDigits: Int) {
        var maxDigits = maxDigits
        if (maxDigits < minDigits) {
            maxDigits = minDigits
        }
        if (minDigits < 0 || maxDigits <= 0) {
            throw IllegalArgumentException()
        }
        if (minDigits <= 1) {
            appendOne(UnpaddedNumberField(fieldType, maxDigits, true))
        } else {
            appendOne(PaddedNumberField(fieldType, maxDigits, true, minDigits))
        }
    }

    fun appendText(fieldType: DateTimeFieldType?) {
        appendOne(FieldText(fieldType, false))
    }

    fun buildResult(): Any? {
        @Suppress("UNCHECKED_CAST")
        val list = this.primary as ArrayList<Any?>
        var result = this.secondary
        if (result == null) {
            if (list.size == 2) {
                val first = list[0]
                val second = list[1]
                if (first != null) {
                    if (first === second || second == null) {
                        result = first
                    }
                } else {
                    result = second
                }
            }
            if (result == null) {
                result = CompositePart(list)
            }
            this.secondary = result
        }
        return result
    }

    fun toFormatter(): FormatterPair {
        val built = buildResult()
        val isPrinter = if (built is PrinterPart) (if (built is CompositePart) built.isPrinter() else true) else false
        val printer = if (isPrinter) built as PrinterPart else null
        val isParser = if (built is ParserPart) (if (built is CompositePart) built.isParser() else true) else false
        val parser = if (isParser) built as ParserPart else null
        if (printer == null && parser == null) {
            throw UnsupportedOperationException("Both printing and parsing not supported")
        }
        return FormatterPair(printer, parser)
    }

    fun toParser(): FormatParser {
        val built = buildResult()
        val unsupported = if (built is ParserPart) (if (built is CompositePart) !built.isParser() else false) else true
        if (unsupported) {
            throw UnsupportedOperationException("Parsing is not supported")
        }
        return FormatParser.of(built as ParserPart)
    }

    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val serializer = this.secondary as SerializerHolder
        val strategy = this.primary as Strategy
        val text = body.string()
        return serializer.format.decode(text, strategy)
    }

    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        }
        if (this.primary == null) {
            this.primary = EmojiSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        val span = EmojiSpan(metadata)
        (this.primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    fun clearPending() {
        if (this.secondary != null) {
            this.secondary = null
            (this.primary as androidx.compose.foundation.b_2).K0(true)
        }
    }

    fun createGeocoder(): Geocoder {
        return Geocoder(this.primary as Context, Locale.ENGLISH)
    }

    fun getCachedInfo(): CachedInfo {
        if (this.secondary == null) {
            this.secondary = CachedInfo(this)
        }
        return this.secondary as CachedInfo
    }

    fun getCachedValue(): MeasurePolicy {
        return (this.secondary as StateValueHolder).value as MeasurePolicy
    }

    fun getInputMethodManager(): InputMethodManager {
        return (this.secondary as Lazy<*>).value as InputMethodManager
    }

    fun getMostRecentLocation(): Location? {
        val locationManager = (this.primary as Context).getSystemService("location") as LocationManager?
        var location: Location? = null
        if (locationManager != null) {
            var providers: List<String>?
            try {
                providers = locationManager.getProviders(true)
            } catch (e: SecurityException) {
                Diagnostics.get().logError("Failed to get most recent location", e)
                providers = null
            }
            if (providers != null) {
                val locations = ArrayList<Location>()
                for (provider in providers) {
                    var lastKnownLocation: Location?
                    try {
                        lastKnownLocation = locationManager.getLastKnownLocation(provider)
                    } catch (e: Exception) {
                        Log.w("com.amplitude.api.DeviceInfo", "Failed to get most recent location")
                        Diagnostics.get().logError("Failed to get most recent location", e)
                        lastKnownLocation = null
                    }
                    if (lastKnownLocation != null) {
                        locations.add(lastKnownLocation)
                    }
                }
                var time = -1L
                for (candidate in locations) {
                    if (candidate.time > time) {
                        time = candidate.time
                        location = candidate
                    }
                }
                return location
            }
        }
        return null
    }

    fun getStringResourceByName(str: String): String? {
        val packageName = this.secondary as String
        val resources = this.primary as Resources
        val identifier = resources.getIdentifier(str, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val listener = this.primary as y_2
        val current = this.secondary as z_2
        val padding = z_2()
        padding.a = current.a
        padding.b = current.b
        padding.c = current.c
        padding.d = current.d
        return listener.g(view, insets, padding)
    }

    override fun onComplete() {
        when (this.kind) {
            12 -> {
                (this.secondary as CompletionObserver).onComplete()
                return
            }
            else -> {
                val observer = this.primary as SingleObserver
                val source = this.secondary as CompletionToSingle
                val supplier = source.valueSupplier as Callable<*>?
                var result: Any?
                if (supplier != null) {
                    try {
                        result = supplier.call()
                    } catch (e: Throwable) {
                        Exceptions.throwIfFatal(e)
                        observer.onError(e)
                        return
                    }
                } else {
                    result = source.value
                }
                if (result == null) {
                    observer.onError(NullPointerException("The value supplied is null"))
                } else {
                    observer.onSuccess(result)
                }
                return
            }
        }
    }

    override fun onError(throwable: Throwable) {
        when (this.kind) {
            12 -> {
                (this.secondary as CompletionObserver).onError(throwable)
                return
            }
            13 -> {
                (this.primary as SingleObserver).onError(throwable)
                return
            }
            27 -> {
                var error = throwable
                try {
                    (this.secondary as PeekingSingle).consumer.accept(error)
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    error = CompositeException(error, e)
                }
                (this.primary as SingleObserver).onError(error)
                return
            }
            28 -> {
                (this.primary as SingleObserver).onError(throwable)
                return
            }
            else -> {
                (this.primary as SingleObserver).onError(throwable)
                return
            }
        }
    }

    override fun onSubscribe(d: DisposableHandle) {
        when (this.kind) {
            12 -> {
                @Suppress("UNCHECKED_CAST")
                DisposableHelper.c(this.primary as AtomicReference<DisposableHandle>, d)
                return
            }
            13 -> {
                (this.primary as SingleObserver).onSubscribe(d)
                return
            }
            27 -> {
                (this.primary as SingleObserver).onSubscribe(d)
                return
            }
            28 -> {
                (this.primary as SingleObserver).onSubscribe(d)
                return
            }
            else -> {
                (this.primary as SingleObserver).onSubscribe(d)
                return
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        if (level >= 40) {
            (this.secondary as StrongCache).trimToSize(-1)
            return
        }
        if (10 <= level && level < 20) {
            val cache: BoundedCache = this.secondary as StrongCache
            val size = synchronized(cache.lock) {
                cache.currentSize
            }
            cache.trimToSize(size / 2)
            return
        }
    }

    override fun onSuccess(value: Any?) {
        when (this.kind) {
            27 -> {
                (this.primary as SingleObserver).onSuccess(value)
                return
            }
            28 -> {
                val observer = this.primary as SingleObserver
                try {
                    (this.secondary as PeekingSingle).consumer.accept(value)
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    observer.onError(e)
                    return
                }
                observer.onSuccess(value)
                return
            }
            else -> {
                var mapped: Any?
                try {
                    mapped = (this.secondary as Mapper).apply(value)
                    NullChecks.requireNonNull(mapped, "The mapper function returned a null value.")
                } catch (e: Throwable) {
                    Exceptions.throwIfFatal(e)
                    onError(e)
                    return
                }
                (this.primary as SingleObserver).onSuccess(mapped)
                return
            }
        }
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(snapshot: ConfigSnapshot): RolloutsSnapshot {
        val rolloutsMetadata = snapshot.rolloutsMetadata
        val templateVersion = snapshot.templateVersion
        val assignments = HashSet<Any?>()
        var i = 0
        while (i < rolloutsMetadata.length()) {
            try {
                val rollout = rolloutsMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
                if (affectedKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys
                        )
                    )
                }
                val parameterKey = affectedKeys.optString(0, "")
                val activeConfig = (this.primary as ConfigStore).peek()
                var fallbackValue: String? = null
                var parameterValue: String?
                if (activeConfig != null) {
                    parameterValue = try {
                        activeConfig.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                if (parameterValue == null) {
                    val defaultConfig = (this.secondary as ConfigStore).peek()
                    if (defaultConfig != null) {
                        try {
                            fallbackValue = defaultConfig.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                            // Missing key: the empty default below applies
                        }
                    }
                    parameterValue = fallbackValue ?: ""
                }
                val builder = Assignment.builder()
                builder.setRolloutId(rolloutId)
                builder.setVariantId(rollout.getString("variantId"))
                builder.setParameterKey(parameterKey)
                builder.setParameterValue(parameterValue)
                builder.setTemplateVersion(templateVersion)
                assignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsSnapshot(assignments)
    }

    override fun toString(): String {
        when (this.kind) {
            15 -> return "Bounds{lower=" + this.primary + " upper=" + this.secondary + "}"
            23 -> {
                val variable = this.primary as SolverVar?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        val builder = StringBuilders.of(text)
                        text = StringConcat.appendJoined((this.primary as SolverVar).strengths[i], " ", builder)
                    }
                }
                return StringConcat.builderWith(text, "] ").append(this.primary).toString()
            }
            else -> return super.toString()
        }
    }

    @Synchronized
    fun flushPendingFetch() {
        if (!(this.primary as LinkedHashSet<*>).isEmpty()) {
            (this.secondary as RealtimeClient).startAfter(0L)
        }
    }

    override fun get(key: CacheKey): CacheValue? {
        val entry = (this.secondary as StrongCache).get(key) as CacheEntry?
        if (entry != null) {
            return CacheValue(entry.bitmap, entry.extras)
        }
        return null
    }

    override fun put(key: CacheKey, bitmap: Bitmap, map: Map<*, *>) {
        val size = BitmapUtils.allocationSize(bitmap)
        val cache: BoundedCache = this.secondary as StrongCache
        val maxSize = synchronized(cache.lock) {
            cache.maxSize
        }
        if (size <= maxSize) {
            (this.secondary as StrongCache).put(key, CacheEntry(bitmap, map, size))
            return
        }
        (this.secondary as StrongCache).remove(key)
        (this.primary as WeakCache).set(key, bitmap, map, size)
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(view: View) {
        this.kind = 0
        this.primary = view
        this.secondary = lazy(LazyThreadSafetyMode.NONE, SwitchCallable(8, this))
    }

    constructor(maxSize: Int, weakCache: WeakCache) {
        this.kind = 24
        this.primary = weakCache
        this.secondary = StrongCache(maxSize, this)
    }

    constructor(map: Map<*, *>) {
        this.kind = 22
        this.secondary = map
        this.primary = StorageManager("Java nullability annotation states").memoize(SwitchFunction(2, this))
    }

    constructor(bounds: WindowInsetsAnimation.Bounds) {
        this.kind = 15
        this.primary = AnimationBounds.lowerOf(bounds)
        this.secondary = AnimationBounds.upperOf(bounds)
    }

    constructor(editText: EditText) {
        this.kind = 17
        this.primary = editText
        val watcher = EmojiTextWatcher(editText)
        this.secondary = watcher
        editText.addTextChangedListener(watcher)
        if (EmojiEditableFactory.instance == null) {
            val lock: Any = EmojiEditableFactory.lock
            synchronized(lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // Watcher class stays unset when it cannot be loaded
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    constructor(context: Context) {
        this.kind = 10
        ViewBindings.checkNotNull(context)
        val resources = context.resources
        this.primary = resources
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    @Throws(RemoteException::class)
    constructor(iBinder: IBinder) {
        this.kind = 8
        val interfaceDescriptor = iBinder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = Messenger(iBinder)
            this.secondary = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.secondary = com.google.android.gms.cloudmessaging.h_2(iBinder)
            this.primary = null
        }
    }

    constructor(value: String, source: ComponentSource, scope: ScopeHandle) {
        this.kind = 9
        this.secondary = value
        this.primary = source
    }

    constructor(node: androidx.compose.ui.node.h_2, measurePolicy: MeasurePolicy) {
        this.kind = 3
        this.primary = node
        this.secondary = androidx.compose.runtime.g_2.g(2, measurePolicy)
    }

    constructor(roomDatabase: RoomDatabase) {
        this.kind = 2
        this.primary = roomDatabase
        val closers = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        this.secondary = closers
    }

    constructor(context: coil3.a_2) {
        this.kind = 25
        this.primary = context
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            if (!DeviceQuirks.hardwareBlocked) {
                this.secondary = if (sdkInt != 26 && sdkInt != 27) ImmutableHardwarePolicy(true, 0) else LimitedHardwarePolicy()
                return
            }
        } else {
            DeviceQuirks.hardwareBlocked
        }
        this.secondary = ImmutableHardwarePolicy(false, 0)
    }

    constructor(goalRow: GoalRow) {
        this.kind = 23
        this.secondary = goalRow
    }

    constructor(store: KeyedStore) {
        this.kind = 20
        this.secondary = DesugarCollections.synchronizedMap(HashMap<Any?, Any?>())
        this.primary = store
    }

    constructor(
        app: AppInstance,
        installations: InstallationsService,
        fetchHandler: FetchHandler,
        configStore: ConfigStore,
        context: Context,
        namespace: String,
        metadata: FetchMetadata,
        scheduledExecutorService: ScheduledExecutorService
    ) {
        this.kind = 19
        val listeners = LinkedHashSet<Any?>()
        this.primary = listeners
        this.secondary = RealtimeClient(app, installations, fetchHandler, configStore, context, namespace, listeners, metadata, scheduledExecutorService)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }
            18 -> this.primary = ArrayList<Any?>()
            else -> {
                this.primary = CompactMap(0)
                this.secondary = CompactMap(0)
            }
        }
    }

    constructor(node: androidx.compose.foundation.b_2) {
        this.kind = 1
        this.primary = node
    }

    override fun getResult(): Any? {
        return this.primary
    }
}
