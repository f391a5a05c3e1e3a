/*
 * Looks up the external IDs stored for a user and hands each one to the matching SDK wrapper.
 * Amplitude gets the ID with the phone number, Braze switches its current user, and Firebase gets
 * the ID with the current locale string while the crash reporter is tagged with it. Zendesk is
 * initialised with an identity built from both IDs. If the lookup throws anything other than
 * cancellation, the failure is logged and IDs derived from the user ID are used instead, so setup
 * still runs. Anvil binds this class as ConfigureThirdPartyAppsUseCase in ActivityScope.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import co.fentetia.thirdparty.models.ExternalIdVendor

import com.squareup.anvil.annotations.ContributesBinding

import java.util.concurrent.CancellationException

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = ConfigureThirdPartyAppsUseCase::class)
class ConfigureThirdPartyAppsUseCaseImpl @Inject constructor(
    private val amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
    private val brazeInitializer: BrazeInitializer,
    private val brazeUserTracker: BrazeUserTracker,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val localeManager: LocaleManager,
    private val crashInfo: CrashInfo,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val thirdPartyIdRepo: ThirdPartyIdRepo,
) : ConfigureThirdPartyAppsUseCase {
    override suspend fun execute(
        userId: Long,
        formattedPhoneNumberWithCountryCode: String,
    ) {
        val thirdPartyIds =
            try {
                thirdPartyIdRepo.getThirdPartyId(userId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.logException(this, Exception("Failed to get third party IDs", e), "User ID: $userId")
                // Fall back to IDs derived from the user ID
                ExternalIdVendor.fromUserId(userId)
            }

        // Each entry destructures into the vendor-specific ID and its vendor. Entries are handled
        // one at a time on the caller's coroutine context. An exception from any SDK call is not
        // caught here, so it skips the remaining entries.
        thirdPartyIds.forEach { (id, vendor) ->
            when (vendor) {
                ExternalIdVendor.AMPLITUDE -> amplitudeUserDataChangesObserver.updateUserData(id, formattedPhoneNumberWithCountryCode)

                ExternalIdVendor.BRAZE -> brazeUserTracker.changeUser(brazeInitializer, id)

                ExternalIdVendor.FIREBASE -> {
                    // The locale string is read again for every Firebase entry, so each entry gets
                    // the locale current at that moment.
                    val languageTag = localeManager.getCurrentLocaleAsString()
                    firebaseUserTracker.updateUserProperties(id, languageTag)
                    // The crash reporter is tagged with the Firebase ID, not the internal user ID.
                    crashInfo.setIdentifier(id)
                }

                ExternalIdVendor.ZENDESK -> {
                    // The Zendesk identity needs both the internal user ID and the
                    // Zendesk-specific ID.
                    val identity = zendeskIdentityFactory.create(userId, id)
                    zendeskSdkConfigurator.initialize(identity)
                }

                else -> { }
            }
        }
    }
}
