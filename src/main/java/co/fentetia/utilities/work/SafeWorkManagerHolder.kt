/*
 * Returns the process-wide WorkManager, and initializes it with the injected configuration the
 * first time the lookup fails because no instance exists yet.
 */
package co.fentetia.utilities.work

import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SafeWorkManagerHolder @Inject constructor(
    private val context: Context,
    private val workManagerConfiguration: Configuration
) {
    fun getOrInitializeWorkManager(): WorkManager =
        @Suppress("TooGenericExceptionCaught")
        try {
            WorkManager.getInstance(context)
        } catch (e: IllegalStateException) {
            WorkManager.initialize(context, workManagerConfiguration)
            WorkManager.getInstance(context)
        }
}
