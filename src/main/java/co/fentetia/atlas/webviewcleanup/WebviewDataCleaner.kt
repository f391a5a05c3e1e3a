package co.fentetia.atlas.webviewcleanup

import co.fentetia.global.UniversalApplication

/**
 * Deletes the WebView data directories that earlier runs left in the app's data directory.
 */
interface WebviewDataCleaner {
    fun clearWebviewData(application: UniversalApplication)
}
