package co.fentetia.legacy.home.data.network.model

/**
 * Singleton payload, so every home request serializes the same "tab" value.
 */
object HomeTabRequestData : TabRequestData(Tab.HOME)
