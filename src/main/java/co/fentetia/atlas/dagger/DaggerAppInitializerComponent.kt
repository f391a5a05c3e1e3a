package co.fentetia.atlas.dagger

/**
 * Generated Using Dagger2
 */
internal class DaggerAppInitializerComponent private constructor()
