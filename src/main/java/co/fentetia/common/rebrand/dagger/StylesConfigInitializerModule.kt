package co.fentetia.common.rebrand.dagger

/**
 * Empty abstract holder with no members of its own.
 */
abstract class StylesConfigInitializerModule
