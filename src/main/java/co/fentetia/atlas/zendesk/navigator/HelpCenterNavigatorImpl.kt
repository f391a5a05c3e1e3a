/*
 * Builds the SupportRequestConfiguration used to open the help center. It combines
 * HelpCenterConfig, a customer id read from security preferences and, when given, a support
 * reason's subject and tag. Anvil binds it as the HelpCenterNavigator in the activity scope, and
 * HelpCenterNavigatorImpl_Factory constructs it.
 */
package co.fentetia.atlas.zendesk.navigator

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.zendesk.dagger.HelpCenterConfig
import co.fentetia.atlas.zendesk.push.ZendeskPushNotificationDisplayer
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfigurationFactory
import co.fentetia.support.reasoncriteria.SupportReasonCriteria
import co.fentetia.support.zendesk.requestconfiguration.SupportRequestConfigurationFactoryImpl
import co.fentetia.utilities.Environment

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class HelpCenterNavigatorImpl @Inject constructor(
    private val securitySettings: SecuritySettings,
    private val requestConfigFactory: SupportRequestConfigurationFactory,
    val supportCenterLauncher: SupportCenterLauncher,
    pushNotificationDisplayer: ZendeskPushNotificationDisplayer,
    private val helpCenterConfig: HelpCenterConfig,
) : HelpCenterNavigator {

    /**
     * A non-null url replaces the configured one. A null criteria gives an empty subject and tag,
     * so only the shared tags and the URI are set.
     */
    fun buildRequestConfiguration(criteria: SupportReasonCriteria?, url: String?): SupportRequestConfiguration {
        return with(helpCenterConfig) {
            val urlToUse = url ?: zenDeskHelpCenterUrl
            // Production sends an empty flavor environment, and any other environment sends its
            // label.
            val environmentToUse = when (environment) {
                Environment.PROD -> ""
                else -> environment.label
            }
            val countryToUse = country.name
            val hardCodedBrand = "Atlas"
            // Requires securitySettings to be a SecuritySettingsImpl, or the cast throws
            // ClassCastException. A missing mno_code value becomes an empty string.
            val customerId = (securitySettings as SecuritySettingsImpl).preferences.getString("mno_code", null) ?: ""

            val finalConfig = if (criteria == null) {
                SupportRequestConfiguration(
                    subject = "",
                    tag = "",
                    mnoCodeTag = customerId,
                    countryTag = countryToUse,
                    platformTag = hardCodedBrand,
                    helpCenterUri = urlToUse,
                    flavorEnvironment = environmentToUse
                )
            } else {
                // The same cast rule holds here: requestConfigFactory must be a
                // SupportRequestConfigurationFactoryImpl, and its resolver turns the criteria's
                // resource ids into strings.
                val stringResourceResolver =
                    (requestConfigFactory as SupportRequestConfigurationFactoryImpl).stringResourceResolver
                SupportRequestConfiguration(
                    subject = stringResourceResolver.getString(criteria.getSubjectResId()),
                    tag = stringResourceResolver.getString(criteria.getTagResId()),
                    mnoCodeTag = customerId,
                    countryTag = countryToUse,
                    platformTag = hardCodedBrand,
                    helpCenterUri = urlToUse,
                    flavorEnvironment = environmentToUse
                )
            }
            finalConfig
        }
    }
}
