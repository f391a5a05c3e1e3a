package co.fentetia.analytics.amplitude.otel

import android.content.Context
import co.fentetia.analytics.config.data.OtelDataConfig
import co.fentetia.common.utilities.logger.Logger
import io.opentelemetry.api.common.AttributeType
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.sdk.common.internal.StandardComponentId.ExporterType
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import okhttp3.Interceptor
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
     * Read by emitLog from any thread. It stays null until a build succeeds, and while it is null
     * every emitLog call does nothing.
     */
    @Volatile
    var sdk: vt.j_2? = null
    val baseAttributes = AtomicReference<iv.d_2>(iv.a_2.d)

    val activeInterceptor = AtomicReference<Interceptor?>(null)

    fun initialize(
        context: Context,
        environment: String,
        sumoLogicToken: String,
        config: OtelDataConfig,
    ): vt.j_2? {
        // Trimming makes a whitespace-only token count as blank, and the trimmed value is the one
        // sent in the x-sumo-token header.
        val normalizedToken = sumoLogicToken.trim()
        Logger.debug(this, "initialize: environment=$environment, enabledEnvs=${config.enabledEnvironments}, tokenPresent=${normalizedToken.isNotEmpty()}")
        // The environment check runs first, so a disabled environment returns null even with a
        // valid token. Neither early return touches sdk or activeInterceptor.
        if (environment !in config.enabledEnvironments) {
            Logger.debug(this, "initialize: skipped — environment '$environment' not in enabled set ${config.enabledEnvironments}")
            return null
        }
        if (normalizedToken.isEmpty()) {
            Logger.warning(this, "initialize: skipped — sumoLogicToken is blank after normalization")
            return null
        }
        // Any exception while building is logged and yields null. sdk and activeInterceptor keep
        // their earlier values, because they are only set after the build returns.
        return runCatching {
            val rumConfig = vs.c_2(2)
            rumConfig.b = au.a_2(1)
            val builder = io.opentelemetry.android.a_2(context, rumConfig)
            builder.g.add(bx.a_2())

            val spanCustomizer: (oy.k_2) -> oy.k_2 = {
                val exporterBuilder = dw.g_2(ExporterType.OTLP_HTTP_SPAN_EXPORTER, "http://localhost:4318/v1/traces")
                exporterBuilder.c("User-Agent", "OTel-OTLP-Exporter-Java/1.62.0")
                exporterBuilder.b = v40.a_2.O("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/traces")
                exporterBuilder.c("x-sumo-token", normalizedToken)
                val exporters = ArrayList<oy.k_2>(listOf(nw.a_2(exporterBuilder, exporterBuilder.d()), kw.b_2()))
                when (exporters.size) {
                    0 -> oy.h_2.a
                    1 -> exporters[0]
                    else -> oy.g_2(exporters.toTypedArray())
                }
            }
            // Run the new customizer on the result of the one already set on the builder
            val previousSpanCustomizer = builder.j
            builder.j = { exporter: oy.k_2 -> spanCustomizer(previousSpanCustomizer(exporter)) }

            val logCustomizer: (vx.e_2) -> vx.e_2 = {
                val exporterBuilder = dw.g_2(ExporterType.OTLP_HTTP_LOG_EXPORTER, "http://localhost:4318/v1/logs")
                exporterBuilder.c("User-Agent", "OTel-OTLP-Exporter-Java/1.62.0")
                exporterBuilder.b = v40.a_2.O("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/logs")
                exporterBuilder.c("x-sumo-token", normalizedToken)
                val exporters = ArrayList<vx.e_2>(listOf(lw.b_2(exporterBuilder, exporterBuilder.d()), kw.c_2()))
                when (exporters.size) {
                    0 -> vx.h_2.a
                    1 -> exporters[0]
                    else -> vx.g_2(exporters.toTypedArray())
                }
            }
            val previousLogCustomizer = builder.l
            builder.l = { exporter: vx.e_2 -> logCustomizer(previousLogCustomizer(exporter)) }

            val metricCustomizer: (zx.f_2) -> zx.f_2 = { loggingExp ->
                val exporterBuilder = dw.g_2(ExporterType.OTLP_HTTP_METRIC_EXPORTER, "http://localhost:4318/v1/metrics")
                val metricExporterOption = zx.d_2()
                exporterBuilder.c("User-Agent", "OTel-OTLP-Exporter-Java/1.62.0")
                exporterBuilder.b = v40.a_2.O("https://endpoint1.collection.us2.sumologic.com/receiver/v1/otlp/v1/metrics")
                exporterBuilder.c("x-sumo-token", normalizedToken)
                val realExporter = mw.a_2(exporterBuilder, exporterBuilder.d(), metricExporterOption)
                // Also hands metrics to the given exporter; the OTLP export result is returned
                object : zx.f_2 {
                    override fun a(metrics: Collection<*>): ox.c_2 {
                        loggingExp.a(metrics)
                        return realExporter.a(metrics)
                    }
                    // Every instrument type is reported as CUMULATIVE, whatever the passed
                    // exporter would choose.
                    override fun d(ty: InstrumentType): AggregationTemporality = AggregationTemporality.CUMULATIVE
                    // Flush and shutdown reach only the OTLP exporter, never the passed one.
                    override fun flush(): ox.c_2 = realExporter.flush()
                    override fun c(ty: InstrumentType): xx.b_2 = ky.d_2.a
                    override fun shutdown(): ox.c_2 = realExporter.shutdown()
                }
            }
            // This is chained like spans and logs: the earlier customizer's output becomes the
            // input here.
            val previousMetricCustomizer = builder.k
            builder.k = { exporter: zx.f_2 -> metricCustomizer(previousMetricCustomizer(exporter)) }

            builder.a().also {
                // Both fields are assigned only when the build completes without throwing.
                sdk = it
                activeInterceptor.set(cx.b_2.b)
                Logger.debug(this, "initialize: SDK built successfully")
            }
        }.onFailure {
            Logger.errorWithStackTrace(this, it)
        }.getOrNull()
    }

    /**
     * This uses the sdk passed in, not the field, and a null one makes the call a no-op.
     */
    fun emitEvent(sdk: vt.j_2?, eventType: String, data: Map<out String?, Any?>?) {
        val holder = sdk ?: return
        val span = holder.b.d.a.c("co.fentetia").build().a().f(eventType)
        val attributes = iv.c_2()
        // Null keys and null values are dropped. Int and Float widen to LONG and DOUBLE, so 3
        // becomes 3L, and any other type is stored as its toString text.
        data?.forEach { (key, value) ->
            if (key == null) return@forEach
            when (value) {
                is String  -> attributes.c(qv.g_2.a(AttributeType.STRING, key), value)
                is Int     -> attributes.c(qv.g_2.a(AttributeType.LONG, key), value.toLong())
                is Long    -> attributes.c(qv.g_2.a(AttributeType.LONG, key), value)
                is Float   -> attributes.c(qv.g_2.a(AttributeType.DOUBLE, key), value.toDouble())
                is Double  -> attributes.c(qv.g_2.a(AttributeType.DOUBLE, key), value)
                is Boolean -> attributes.c(qv.g_2.a(AttributeType.BOOLEAN, key), value)
                null       -> Unit
                else       -> attributes.c(qv.g_2.a(AttributeType.STRING, key), value.toString())
            }
        }
        span.a(attributes.b())
        // A failure here is logged and not thrown to the caller.
        runCatching { span.k() }
            .onSuccess { Logger.debug(this, "OTel event emitted: $eventType") }
            .onFailure { Logger.errorWithStackTrace(this, it) }
    }

    fun emitLog(severity: Severity, tag: String, body: String) {
        val holder = sdk ?: return
        // Errors here are swallowed without being logged.
        runCatching {
            holder
                .b.d.a.c(tag)
                .build()
                .a()
                .d(severity)
                .g(body)
                .k()
        }
    }

    fun setUserAttributes(attributes: JSONObject) {
        // The builder starts from the current baseAttributes, so attributes from earlier calls
        // carry over.
        val builder = iv.c_2()
        builder.a(baseAttributes.get())
        // Each key gets a "user." prefix, so "id" becomes "user.id". Empty keys are skipped, and
        // JSONObject.NULL, being non-null, is stored as the string "null".
        attributes.keys().forEach { key ->
            if (key.isNullOrEmpty()) return@forEach
            val value = attributes.opt(key) ?: return@forEach
            val attrKey = "user.$key"
            when (value) {
                is String  -> builder.c(qv.g_2.a(AttributeType.STRING, attrKey), value)
                is Int     -> builder.c(qv.g_2.a(AttributeType.LONG, attrKey), value.toLong())
                is Long    -> builder.c(qv.g_2.a(AttributeType.LONG, attrKey), value)
                is Float   -> builder.c(qv.g_2.a(AttributeType.DOUBLE, attrKey), value.toDouble())
                is Double  -> builder.c(qv.g_2.a(AttributeType.DOUBLE, attrKey), value)
                is Boolean -> builder.c(qv.g_2.a(AttributeType.BOOLEAN, attrKey), value)
                else       -> builder.c(qv.g_2.a(AttributeType.STRING, attrKey), value.toString())
            }
        }
        // This replaces the stored set as a whole.
        baseAttributes.set(builder.b())
    }
}
