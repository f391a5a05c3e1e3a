package co.fentetia.atlas.resourcemanager

/**
 * Gives the app's texts to code that holds no Context.
 */
interface ResourceManager {
    fun getString(id: Int): String
}
