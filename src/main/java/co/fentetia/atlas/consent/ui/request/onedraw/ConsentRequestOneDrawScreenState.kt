/*
 * Two screen states: Start while showing, Finish to close.
 */
package co.fentetia.atlas.consent.ui.request.onedraw

sealed class ConsentRequestOneDrawScreenState {
    data object Start : ConsentRequestOneDrawScreenState()

    data object Finish : ConsentRequestOneDrawScreenState()
}
