/*
 * Builds and holds a process-wide OpenTelemetry instance that exports traces, logs and metrics
 * over OTLP HTTP with a token header, and emits log records through it. initialize checks the
 * environment list and the token, chains new exporter customizers after those already on the
 * builder, builds the instance, then publishes it in sdk and puts a tracing interceptor in
 * activeInterceptor. Clients decorated by decorateOkHttpBuilder read that interceptor on each
 * request, so they start tracing once initialize succeeds, even if built earlier. emitLog reads
 * sdk itself, while emitEvent takes the instance as a parameter; both do nothing when it is null.
 */
package co.fentetia.analytics.amplitude.otel

import android.content.Context
import co.fentetia.analytics.config.data.OtelDataConfig
import co.fentetia.common.utilities.logger.Logger
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.exporter.logging.LoggingSpanExporter
import io.opentelemetry.exporter.logging.SystemOutLogRecordExporter
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.instrumentation.okhttp.v3_0.internal.OkHttpClientInstrumenterBuilderFactory
import io.opentelemetry.instrumentation.okhttp.v3_0.internal.TracingInterceptor
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import io.opentelemetry.sdk.metrics.Aggregation
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.data.MetricData
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.trace.export.SpanExporter
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Holds the OpenTelemetry SDK instance.
 *
 * Initialization example:
 * ```
 * TalaOTelRumInitializer.initialize(context, environment, sumoLogicToken, config)
 * ```
 */
object TalaOTelRumInitializer {

    /**
     * Volatile so a thread calling emitLog sees the instance assigned by initialize on another
     * thread.
     */
    @Volatile
    var sdk: vt.j_2? = null
    /**
     * Starts empty and is replaced as a whole by each setUserAttributes call.
     */
    val baseAttributes = AtomicReference<Attributes>(Attributes.empty())

    /**
     * Stays null until an initialize call succeeds; DelegatingInterceptor reads it on every
     * request.
     */
    val activeInterceptor = AtomicReference<Interceptor?>(null)

    fun initialize(
        context: Context,
        environment: String,
        sumoLogicToken: String,
        config: OtelDataConfig,
    ): vt.j_2? {
        // Trimming means a token of "  abc " is sent as "abc", and a token of only spaces counts
        // as blank and stops initialization.
        val normalizedToken = sumoLogicToken.trim()
        Logger.debug(this, "initialize: environment=$environment, enabledEnvs=${config.enabledEnvironments}, tokenPresent=${normalizedToken.isNotEmpty()}")
        if (environment !in config.enabledEnvironments) {
            Logger.debug(this, "initialize: skipped — environment '$environment' not in enabled set ${config.enabledEnvironments}")
            return null
        }
        if (normalizedToken.isEmpty()) {
            Logger.warning(this, "initialize: skipped — sumoLogicToken is blank after normalization")
            return null
        }
        // Any exception while building is logged and turned into a null return, leaving sdk and
        // activeInterceptor as they were.
        return runCatching {
            val rumConfig = vs.c_2(2)
            rumConfig.b = au.a_2(1)
            val builder = io.opentelemetry.android.a_2(context, rumConfig)
            builder.g.add(bx.a_2())

            val spanCustomizer: (SpanExporter) -> SpanExporter = {
                val exporter = OtlpHttpSpanExporter.builder()
                    .setEndpoint("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/traces")
                    .addHeader("x-sumo-token", normalizedToken)
                    .build()
                SpanExporter.composite(exporter, LoggingSpanExporter.create())
            }
            // Run the new customizer on the result of the one already set on the builder
            val previousSpanCustomizer = builder.j
            // The earlier customizer runs first and its result goes into spanCustomizer, which
            // returns a composite of a new OTLP exporter and a logging exporter whatever exporter
            // it receives.
            builder.j = { exporter: SpanExporter -> spanCustomizer(previousSpanCustomizer(exporter)) }

            val logCustomizer: (LogRecordExporter) -> LogRecordExporter = {
                val exporter = OtlpHttpLogRecordExporter.builder()
                    .setEndpoint("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/logs")
                    .addHeader("x-sumo-token", normalizedToken)
                    .build()
                LogRecordExporter.composite(exporter, SystemOutLogRecordExporter.create())
            }
            val previousLogCustomizer = builder.l
            // Same chaining as for spans: the earlier log customizer runs first, then
            // logCustomizer.
            builder.l = { exporter: LogRecordExporter -> logCustomizer(previousLogCustomizer(exporter)) }

            val metricCustomizer: (MetricExporter) -> MetricExporter = { loggingExp ->
                val realExporter = OtlpHttpMetricExporter.builder()
                    .setEndpoint("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/metrics")
                    .addHeader("x-sumo-token", normalizedToken)
                    .build()
                // Also hands metrics to the given exporter; the OTLP export result is returned
                object : MetricExporter {
                    // The given exporter also receives every batch, but its result is dropped;
                    // only the OTLP export result reaches the caller.
                    override fun export(metrics: Collection<MetricData>): CompletableResultCode {
                        loggingExp.export(metrics)
                        return realExporter.export(metrics)
                    }
                    // Every instrument type reports cumulative totals.
                    override fun getAggregationTemporality(ty: InstrumentType): AggregationTemporality = AggregationTemporality.CUMULATIVE
                    // flush and shutdown go only to the OTLP exporter, not to the given one.
                    override fun flush(): CompletableResultCode = realExporter.flush()
                    override fun getDefaultAggregation(ty: InstrumentType): Aggregation = Aggregation.defaultAggregation()
                    override fun shutdown(): CompletableResultCode = realExporter.shutdown()
                }
            }
            val previousMetricCustomizer = builder.k
            // Same chaining as for spans and logs, applied to metric exporters.
            builder.k = { exporter: MetricExporter -> metricCustomizer(previousMetricCustomizer(exporter)) }

            builder.a().also {
                // The old instance is read before sdk is overwritten, so it can be shut down once
                // the new one and its interceptor are in place.
                val previousSdk = sdk
                sdk = it
                activeInterceptor.set(
                    TracingInterceptor(OkHttpClientInstrumenterBuilderFactory.create(it.b).build(), it.b.propagators)
                )
                Logger.debug(this, "initialize: SDK built successfully")
                // Shutdown is skipped when initialize produced the same object again, and when the
                // previous b is not an OpenTelemetrySdk.
                if (previousSdk != null && previousSdk !== it) {
                    (previousSdk.b as? OpenTelemetrySdk)?.shutdown()
                }
            }
        }.onFailure {
            Logger.errorWithStackTrace(this, it)
        }.getOrNull()
    }

    fun emitEvent(sdk: vt.j_2?, eventType: String, data: Map<out String?, Any?>?) {
        // A null instance makes the call a no-op.
        val holder = sdk ?: return
        val span = holder.b.logsBridge.loggerBuilder("co.fentetia").build().logRecordBuilder().setEventName(eventType)
        val attributes = Attributes.builder()
        // A null key or a null value is skipped. Int and Long become long attributes, Float and
        // Double become doubles, and other types use toString; for example "count" to 3 gives a
        // long 3, and 1.5f gives a double 1.5.
        data?.forEach { (key, value) ->
            if (key == null) return@forEach
            when (value) {
                is String  -> attributes.put(AttributeKey.stringKey(key), value)
                is Int     -> attributes.put(AttributeKey.longKey(key), value.toLong())
                is Long    -> attributes.put(AttributeKey.longKey(key), value)
                is Float   -> attributes.put(AttributeKey.doubleKey(key), value.toDouble())
                is Double  -> attributes.put(AttributeKey.doubleKey(key), value)
                is Boolean -> attributes.put(AttributeKey.booleanKey(key), value)
                null       -> Unit
                else       -> attributes.put(AttributeKey.stringKey(key), value.toString())
            }
        }
        span.setAllAttributes(attributes.build())
        // A failure while emitting is logged and not rethrown.
        runCatching { span.emit() }
            .onSuccess { Logger.debug(this, "OTel event emitted: $eventType") }
            .onFailure { Logger.errorWithStackTrace(this, it) }
    }

    /**
     * The tag becomes the logger's instrumentation name, so each distinct tag gets its own logger.
     */
    fun emitLog(severity: Severity, tag: String, body: String) {
        val holder = sdk ?: return
        // Any exception while building or emitting the record is caught and discarded without
        // logging.
        runCatching {
            holder
                .b.logsBridge.loggerBuilder(tag)
                .build()
                .logRecordBuilder()
                .setSeverity(severity)
                .setBody(body)
                .emit()
        }
    }

    fun setUserAttributes(attributes: JSONObject) {
        val builder = Attributes.builder()
        // Existing attributes are copied first, so each call adds to what earlier calls set.
        builder.putAll(baseAttributes.get())
        attributes.keys().forEach { key ->
            if (key.isNullOrEmpty()) return@forEach
            // opt returns null only for a missing key; a JSON null is JSONObject.NULL, which falls
            // to the toString branch and is stored as the string "null".
            val value = attributes.opt(key) ?: return@forEach
            // Keys get a "user." prefix, so {"id": 42} is stored as user.id with the long value
            // 42.
            val attrKey = "user.$key"
            when (value) {
                is String  -> builder.put(AttributeKey.stringKey(attrKey), value)
                is Int     -> builder.put(AttributeKey.longKey(attrKey), value.toLong())
                is Long    -> builder.put(AttributeKey.longKey(attrKey), value)
                is Float   -> builder.put(AttributeKey.doubleKey(attrKey), value.toDouble())
                is Double  -> builder.put(AttributeKey.doubleKey(attrKey), value)
                is Boolean -> builder.put(AttributeKey.booleanKey(attrKey), value)
                else       -> builder.put(AttributeKey.stringKey(attrKey), value.toString())
            }
        }
        baseAttributes.set(builder.build())
    }

    /**
     * Adds the interceptor that hands each request to [activeInterceptor], so clients built before
     * initialize is done are traced from then on.
     */
    fun decorateOkHttpBuilder(builder: OkHttpClient.Builder) {
        // The interceptor is added at build time but reads activeInterceptor only when a request
        // runs.
        builder.addInterceptor(DelegatingInterceptor())
    }
}
