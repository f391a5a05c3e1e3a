/*
 * Defines two effects: reloading the screen, or showing an error with an optional reload action.
 */
package co.fentetia.atlas.sdui.presentation.component

sealed class SDUIEffect {
    data object ReloadScreen : SDUIEffect()

    data class ShowError(
        val throwable: Throwable?,
        val reloadAction: (() -> Unit)?,
    ) : SDUIEffect() {

        constructor(throwable: Throwable?) : this(throwable, null)
    }

}
