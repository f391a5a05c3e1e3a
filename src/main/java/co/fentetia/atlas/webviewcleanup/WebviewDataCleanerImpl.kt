/*
 * Deletes WebView data directories from the app's data directory in the background.
 * clearWebviewData launches a coroutine that lists the parent of the cache directory and keeps
 * only subdirectories that pass isWebviewDirectory. It then deletes each of them recursively. Any
 * failure is swallowed, so the call never throws to the caller.
 */
package co.fentetia.atlas.webviewcleanup

import co.fentetia.dagger.scopes.AppScope
import co.fentetia.global.UniversalApplication

import com.squareup.anvil.annotations.ContributesBinding

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Both the receiver and the startsWith prefix in matchesWebviewDirectory.
 */
private const val WEBVIEW_DIR_PREFIX = "app_webview"

@ContributesBinding(AppScope::class)
class WebviewDataCleanerImpl @Inject constructor(private val dispatcher: CoroutineDispatcher) : WebviewDataCleaner {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun clearWebviewData(application: UniversalApplication) {
        // The injected dispatcher takes precedence over the scope's Dispatchers.IO.
        scope.launch(dispatcher) {
            runCatching {
                // A null parent, a missing directory or a null listFiles result stops the chain
                // without deleting anything.
                application.cacheDir.parent?.let { File(it) }?.takeIf(File::exists)?.takeIf(File::isDirectory)?.listFiles { file ->
                    file.isWebviewDirectory()
                }?.forEach(File::deleteRecursively)
            }
        }
    }
}

internal fun File.isWebviewDirectory(): Boolean = WEBVIEW_DIR_PREFIX.matchesWebviewDirectory(this)

// A directory starting with this prefix whose third "_"-separated part is a number.
private fun String.matchesWebviewDirectory(file: File): Boolean = file.name.split("_").let {
    // For example, "app_webview_1" splits into three parts and its third part is 1, so it matches.
    // "app_webview" has no third part, so it does not match.
    file.isDirectory && file.name.startsWith(prefix = this) && it.getOrNull(2)?.toIntOrNull() != null
}
