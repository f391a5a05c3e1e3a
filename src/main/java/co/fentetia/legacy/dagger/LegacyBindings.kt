package co.fentetia.legacy.dagger

/**
 * The bindings that the older permission fragments find through DaggerWrapper (no file held it). It
 * declares no injection target: those fragments are not in the build.
 */
interface LegacyBindings
