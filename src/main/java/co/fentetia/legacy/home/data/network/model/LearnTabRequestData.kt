package co.fentetia.legacy.home.data.network.model

/**
 * Singleton payload; the only value a LearnTabRequest can carry.
 */
object LearnTabRequestData : TabRequestData(Tab.LEARN)
