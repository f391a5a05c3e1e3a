package au

/**
 * Stand-in for a sub-configuration of OpenTelemetry Android's RUM configuration (named au.a_2 in the
 * code): it keeps the flags that the caller passes.
 */
class a_2(@JvmField val flags: Int)
