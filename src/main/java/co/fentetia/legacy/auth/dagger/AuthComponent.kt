package co.fentetia.legacy.auth.dagger

/**
 * The older auth screens' component (DaggerWrapper builds one per auth activity; no file held it).
 * It declares no injection target yet: the screens that inject through it are not in the build.
 */
interface AuthComponent
