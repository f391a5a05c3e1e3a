package vt

import io.opentelemetry.sdk.OpenTelemetrySdk

/**
 * Stand-in for OpenTelemetry Android's RUM handle (named vt.j_2 in the code), which the RUM builder
 * stand-in (io.opentelemetry.android.a_2) returns: it holds the SDK it built.
 */
class j_2(@JvmField val b: OpenTelemetrySdk)
