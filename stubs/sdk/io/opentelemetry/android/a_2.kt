package io.opentelemetry.android

import android.content.Context
import io.opentelemetry.exporter.logging.LoggingMetricExporter
import io.opentelemetry.exporter.logging.LoggingSpanExporter
import io.opentelemetry.exporter.logging.SystemOutLogRecordExporter
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.logs.export.LogRecordExporter
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.MetricExporter
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SpanExporter

/**
 * Stand-in for OpenTelemetry Android's RUM builder (named io.opentelemetry.android.a_2 in the code):
 * the served io.opentelemetry.android:android-agent (1.6.0, built with a newer Kotlin than this build's)
 * holds the builder as OpenTelemetryRumBuilder, with other member names than the renamed ones (g, j,
 * k, l, a()) that the code calls. It hands its work
 * to the served OpenTelemetry SDK: build() makes an SDK whose spans, logs and metrics go to the
 * logging exporters, each passed through the customizer that the caller set (j spans, k metrics,
 * l logs).
 */
class a_2(val context: Context, val config: vs.c_2) {
    /** The instrumentations that the caller adds; the stand-in installs none of its own. */
    @JvmField
    val g: MutableList<bx.a_2> = ArrayList()

    @JvmField
    var j: (SpanExporter) -> SpanExporter = { it }

    @JvmField
    var k: (MetricExporter) -> MetricExporter = { it }

    @JvmField
    var l: (LogRecordExporter) -> LogRecordExporter = { it }

    fun a(): vt.j_2 {
        val sdk = OpenTelemetrySdk.builder()
            .setTracerProvider(
                SdkTracerProvider.builder()
                    .addSpanProcessor(BatchSpanProcessor.builder(j(LoggingSpanExporter.create())).build())
                    .build()
            )
            .setLoggerProvider(
                SdkLoggerProvider.builder()
                    .addLogRecordProcessor(BatchLogRecordProcessor.builder(l(SystemOutLogRecordExporter.create())).build())
                    .build()
            )
            .setMeterProvider(
                SdkMeterProvider.builder()
                    .registerMetricReader(PeriodicMetricReader.builder(k(LoggingMetricExporter.create())).build())
                    .build()
            )
            .build()
        return vt.j_2(sdk)
    }
}
