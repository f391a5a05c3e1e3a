package bx

/**
 * Stand-in for an instrumentation that the code adds to OpenTelemetry Android's RUM builder (named
 * bx.a_2 in the code): the RUM builder stand-in keeps it and installs nothing for it.
 */
class a_2
