package co.fentetia.atlas.android.core.presentation

/**
 * Opens a [Screen] from the current activity.
 */
interface Navigator {
    fun navigate(screen: Screen)
}
