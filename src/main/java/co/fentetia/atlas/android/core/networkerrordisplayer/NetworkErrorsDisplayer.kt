package co.fentetia.atlas.android.core.networkerrordisplayer

/**
 * Declares no members; callers needing displayError must hold NetworkErrorsDisplayerImpl.
 */
interface NetworkErrorsDisplayer {
}
