/*
 * Wipes local user data and then logs out, all on the injected dispatcher. In order, it removes
 * the stored phone number, clears and reinitialises SecurePreferences under a lock, clears local
 * survey data, sets app_first_start to false, and records phone_number_deleted. Only then does it
 * call performLogout. The caller stays suspended until every step, logout included, has finished.
 * If any step throws, the later steps and the logout do not run.
 */
package co.fentetia.atlas.auth.domain.usecase

import android.content.Context
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.survey.data.SurveyDataSourceLocalImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.preferences.SecuritySettings
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(scope = ActivityScope::class, boundType = CleanLogoutUseCase::class)
public class CleanLogoutUseCaseImpl(
    private val sharedPreferencesStorage: SharedPreferencesStorage,
    private val securitySettings: SecuritySettings,
    private val logoutPerformer: LogoutPerformer,
    private val surveyDataSourceLocal: SurveyDataSourceLocalImpl,
    private val securePreferences: SecurePreferences,
    private val context: Context,
    private val coroutineContext: CoroutineDispatcher,
) : CleanLogoutUseCase {

    public suspend fun execute() {
        // withContext runs the block on coroutineContext and resumes the caller only after the
        // block completes.
        withContext(coroutineContext) {
            // Remove the stored phone number
            val phoneEditor = SecurePreferences.Editor()
            phoneEditor.remove("phone")
            phoneEditor.apply()

            // Wipe the secure preferences and set them up again
            synchronized(securePreferences) {
                // Clearing and reinitialising happen under one lock, so code locking on
                // securePreferences cannot see the store between them.
                val clearEditor = SecurePreferences.Editor()
                clearEditor.clear()
                clearEditor.commit()
                SecurePreferences.initialize(context)
            }
            surveyDataSourceLocal.clear()
            (securitySettings as SecuritySettingsImpl).preferences.putBooleanPreference("app_first_start", false)

            // Remember that the phone number was deleted
            val deletedEditor = SecurePreferences.Editor()
            // This flag is written after the clear above; if it were written earlier, the clear
            // would erase it. Like the clear, it uses commit rather than apply.
            deletedEditor.putBoolean("phone_number_deleted", true)
            deletedEditor.commit()
            (logoutPerformer as LogoutPerformerImpl).performLogout()
        }
    }
}
