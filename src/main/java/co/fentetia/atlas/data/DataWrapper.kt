package co.fentetia.atlas.data

/**
 * The state of data that a screen or component loads: still loading, or loaded with its data.
 */
sealed class DataWrapper<out T> {
    class Loading<out T> : DataWrapper<T>()

    data class Loaded<out T>(val data: T) : DataWrapper<T>()
}
