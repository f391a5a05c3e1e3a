/*
 * Opens the support screen for a given request configuration. When a help center URI is set, it
 * starts the web help center with that URI; otherwise it shows the Zendesk request list, which is
 * given a RequestConfiguration built by buildRequestConfiguration. The slide-in transition is
 * applied afterwards only when the caller asks for it.
 */
package co.fentetia.support.zendesk.launcher

import android.app.Activity
import co.fentetia.common.core.presentation.activities.applySlideInTop
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.launcher.SupportCenterLauncher
import co.fentetia.support.presentation.requestconfiguration.SupportRequestConfiguration
import co.fentetia.support.zendesk.helpcenter.presentation.WebHelpCenterActivity
import co.fentetia.support.zendesk.presentation.configprovider.RequestActivityUiConfigFactory
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Locale
import javax.inject.Inject
import mx.com.tala.R
import zendesk.support.CustomField
import zendesk.support.request.RequestActivity
import zendesk.support.request.RequestConfiguration
import zendesk.support.requestlist.RequestListActivity

@ContributesBinding(ActivityScope::class)
class SupportCenterLauncherImpl @Inject constructor(
    val activity: Activity,
    private val uiConfigFactory: RequestActivityUiConfigFactory
) : SupportCenterLauncher {

    override fun launch(
        configuration: SupportRequestConfiguration,
        slideAnimation: Boolean
    ) {
        val helpCenterUri = configuration.helpCenterUri
        // A null URI falls back to the native request list. Any non-null value, including an empty
        // one, goes to the web help center instead.
        if (helpCenterUri == null) {
            RequestListActivity.builder()
                .show(activity, buildRequestConfiguration(configuration))
        } else {
            val intent = WebHelpCenterActivity.createIntent(
                context = activity,
                config = configuration,
                url = helpCenterUri,
                useSlideAnimation = slideAnimation
            )
            activity.startActivity(intent)
        }

        // This runs after either branch has started its screen, so both paths get the same
        // transition.
        if (slideAnimation) {
            activity.applySlideInTop()
        }
    }

    /**
     * A null configuration returns a bare builder config with no subject, tags or custom fields.
     */
    fun buildRequestConfiguration(configuration: SupportRequestConfiguration?): RequestConfiguration {
        val builder = RequestActivity.builder()
        if (configuration != null) {
            val subject = configuration.subject
            val stringResolver = uiConfigFactory.stringResourceResolver
            // A non-empty subject is formatted into the non-empty template, and an empty one swaps
            // in a fixed string.
            builder.withRequestSubject(
                if (subject.isNotEmpty()) {
                    stringResolver.getFormattedString(R.string.request_non_empty_subject, subject)
                } else {
                    stringResolver.getString(R.string.request_empty_subject)
                }
            )
            // Tags are lowercased with Locale.ROOT, so a value like "MX" becomes "mx" whatever the
            // device locale is.
            builder.withTags(
                arrayOf(
                    configuration.countryTag,
                    configuration.tag,
                    configuration.platformTag,
                    configuration.mnoCodeTag,
                    configuration.flavorEnvironment
                ).map { it.lowercase(Locale.ROOT) }
            )
            // The custom ticket field is only attached when both its id and value are present
            if (configuration.ticketFieldId != null && configuration.ticketFieldValue != null) {
                builder.withCustomFields(
                    listOf(CustomField(configuration.ticketFieldId!!, configuration.ticketFieldValue!!))
                )
            }
        }
        // The builder's config() result is cast so callers receive a RequestConfiguration.
        return builder.config() as RequestConfiguration
    }
}
