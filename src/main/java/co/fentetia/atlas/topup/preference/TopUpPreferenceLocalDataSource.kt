package co.fentetia.atlas.topup.preference

import co.fentetia.atlas.topup.data.model.TopUpProvider

/**
 * Declares getTopUpProviders; TopUpSecurePreferences implements it.
 */
interface TopUpPreferenceLocalDataSource {
    fun getTopUpProviders(): List<TopUpProvider>
}
