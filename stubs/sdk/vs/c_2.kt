package vs

/**
 * Stand-in for OpenTelemetry Android's RUM configuration (named vs.c_2 in the code): it keeps the
 * flags and the sub-configuration that the caller sets; the RUM builder stand-in reads neither.
 */
class c_2(@JvmField val flags: Int) {
    @JvmField
    var b: au.a_2? = null
}
