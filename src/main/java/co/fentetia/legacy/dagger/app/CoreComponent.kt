package co.fentetia.legacy.dagger.app

/**
 * The app-wide component of the older services and workers (DaggerWrapper builds it over the app's
 * AppService; no file held it). It declares no injection target yet: the services and workers that
 * inject through it are not in the build.
 */
interface CoreComponent
