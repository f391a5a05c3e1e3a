package co.fentetia.global.config.platform

/**
 * Thrown when the Atlas and Legacy launchers are disabled.
 */
class PlatformLaunchersDisabledException internal constructor() :
    Exception("Atlas and Legacy launchers are disabled")
