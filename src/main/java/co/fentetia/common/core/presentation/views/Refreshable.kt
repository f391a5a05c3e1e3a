package co.fentetia.common.core.presentation.views

/**
 * A card that reloads its content when the screen that holds it refreshes.
 */
interface Refreshable {
    fun refresh()
}
