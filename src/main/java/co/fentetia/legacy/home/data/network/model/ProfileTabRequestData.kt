package co.fentetia.legacy.home.data.network.model

/**
 * Singleton payload that serializes "tab" as the profile tab.
 */
object ProfileTabRequestData : TabRequestData(Tab.PROFILE)
