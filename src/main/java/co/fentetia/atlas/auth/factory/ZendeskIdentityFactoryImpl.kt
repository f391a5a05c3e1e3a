/*
 * Builds a ZendeskIdentityAtlas from the session id, the app version and an external id, and reads
 * any missing values from the injected settings. The settings object must be a
 * SecuritySettingsImpl, because both the session and preference reads cast to it.
 */
package co.fentetia.atlas.auth.factory

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.presentation.sdkconfigurator.ZendeskIdentityAtlas
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class ZendeskIdentityFactoryImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val authConfig: AuthConfig
) : ZendeskIdentityFactory {
    override fun create(personId: Long?, zendeskId: String?): ZendeskIdentityAtlas {
        val atlasVersion = authConfig.appVersionName
        val resolvedPersonId = personId ?: (securitySettings as SecuritySettingsImpl).personId
        val settings = securitySettings as SecuritySettingsImpl
        // A null sessionId fails with IllegalArgumentException. The external id is the zendeskId
        // argument, then the stored ZENDESK preference, then the person id; for example,
        // create(42, null) with nothing stored gives "42".
        return ZendeskIdentityAtlas(
            sessionId = settings.sessionId ?: throw IllegalArgumentException("Invalid SessionId"),
            versionName = atlasVersion,
            // Stored Zendesk id first, then the person id
            zendeskExternalId = zendeskId ?: settings.preferences.getString("ZENDESK", null)
            ?: resolvedPersonId.toString()
        )
    }
}
