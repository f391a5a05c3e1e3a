/*
 * Implements both reCAPTCHA interfaces in one app-wide singleton that lazily creates and caches a
 * reCAPTCHA client. initialize() starts creation in the background, while execute() also creates
 * it on demand before running an action, so calling initialize() first is optional. Both paths go
 * through one mutex, so only one creation runs at a time. An empty key or a failed creation leaves
 * the client null, so the next call tries again.
 */
package co.fentetia.atlas.recaptcha

import android.app.Application
import co.fentetia.atlas.android.core.utilities.Logger
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.dagger.scopes.AppScope
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@ContributesBinding(
    scope = AppScope::class,
    boundType = RecaptchaInitializer::class,
)
@ContributesBinding(
    scope = AppScope::class,
    boundType = RecaptchaClientFacade::class,
)
@Singleton
class RecaptchaInitializerImpl @Inject constructor(
    private val application: Application,
) : RecaptchaInitializer, RecaptchaClientFacade {
    /**
     * Written only while the mutex is held but read in execute() without it; null until a fetch
     * succeeds, and stays null after an empty key or a failed fetch.
     */
    @Volatile private var client: RecaptchaClient? = null
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later initialize() calls
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun initialize() {
        // Returns immediately; the fetch runs on IO and its outcome is visible only through
        // client.
        scope.launch {
            ensureInitialized()
        }
    }

    override suspend fun execute(action: String): Result<String> {
        // Suspends until any fetch already running finishes, or runs one itself if client is still
        // null.
        ensureInitialized()
        return try {
            // Reached when the key was empty or getClient threw; the failure is returned, not
            // thrown.
            val clientInstance = client ?: return Result.failure(IllegalStateException("Recaptcha client not initialized"))
            val recaptchaAction = RecaptchaAction.custom(action)
            clientInstance.execute(recaptchaAction)
        } catch (e: RecaptchaException) {
            Logger.error(this, "Recaptcha execution failed: ${e.errorMessage}")
            Result.failure(e)
        }
    }

    // Serializes initialization so the client is fetched at most once.
    private suspend fun ensureInitialized() {
        mutex.withLock {
            // Rechecked under the lock so callers that waited behind a successful fetch skip a
            // second one.
            if (client == null) {
                fetchClient()
            }
        }
    }

    private suspend fun fetchClient() {
        val recaptchaKey = TalaBuildConfig.getConfigValue("recaptchaKey")
        // Returns without setting client, so every later call reads the key again and logs this
        // warning again.
        if (recaptchaKey.isEmpty()) {
            Logger.warning(this@RecaptchaInitializerImpl, "Recaptcha key is empty, skipping initialization")
            return
        }

        try {
            // Runs while holding the mutex, so concurrent execute() calls wait until this returns
            // or throws.
            client = Recaptcha.getClient(application, recaptchaKey)
        } catch (e: RecaptchaException) {
            Logger.error(this@RecaptchaInitializerImpl, "Recaptcha initialization failed: ${e.errorMessage}")
        }
    }
}
