package co.fentetia.atlas.lps.presentation.documentviewer.presentation

/**
 * Interface with no members; DocumentViewerNavigatorImpl is bound to it in ActivityScope.
 */
interface DocumentViewerNavigator
