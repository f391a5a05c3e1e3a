/*
 * Applies the same per-vendor SDK setup as ConfigureThirdPartyAppsUseCaseImpl, but runs the whole
 * job on an injected CoroutineDispatcher. It uses no fallback: an exception from the ID lookup or
 * from any vendor call reaches the caller, and the remaining entries are not processed. Anvil
 * binds this class as CoroutineConfigureThirdPartyAppsUseCase in ActivityScope.
 */
package co.fentetia.atlas.auth.pin.domain

import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.firebase.FirebaseUserTracker
import co.fentetia.atlas.android.core.crash.CrashInfo
import co.fentetia.atlas.auth.analytics.AmplitudeUserDataChangesObserver
import co.fentetia.atlas.auth.factory.ZendeskIdentityFactory
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.support.presentation.sdkconfigurator.ZendeskSdkConfigurator
import co.fentetia.thirdparty.domain.ThirdPartyIdRepo
import co.fentetia.thirdparty.models.ExternalIdVendor

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@ContributesBinding(ActivityScope::class, boundType = CoroutineConfigureThirdPartyAppsUseCase::class)
class CoroutineConfigureThirdPartyAppsUseCaseImpl @Inject constructor(
    private val amplitudeUserDataChangesObserver: AmplitudeUserDataChangesObserver,
    private val brazeInitializer: BrazeInitializer,
    private val brazeUserTracker: BrazeUserTracker,
    private val firebaseUserTracker: FirebaseUserTracker,
    private val localeManager: LocaleManager,
    private val crashInfo: CrashInfo,
    private val zendeskIdentityFactory: ZendeskIdentityFactory,
    private val zendeskSdkConfigurator: ZendeskSdkConfigurator,
    private val thirdPartyIdRepo: ThirdPartyIdRepo,
    private val scope: CoroutineDispatcher,
) : CoroutineConfigureThirdPartyAppsUseCase {
    override suspend fun execute(
        userId: Long,
        formattedPhoneNumberWithCountryCode: String,
    ) {
        // withContext suspends the caller until the block ends, so execute returns only after all
        // entries are handled. Cancelling the caller also cancels the block.
        withContext(scope) {
            // A failure here is not caught, so no IDs derived from the user ID are ever used.
            val thirdPartyIds = thirdPartyIdRepo.getThirdPartyId(userId)

            thirdPartyIds.forEach { (id, vendor) ->
                when (vendor) {
                    ExternalIdVendor.AMPLITUDE -> amplitudeUserDataChangesObserver.updateUserData(id, formattedPhoneNumberWithCountryCode)

                    ExternalIdVendor.BRAZE -> brazeUserTracker.changeUser(brazeInitializer, id)

                    ExternalIdVendor.FIREBASE -> {
                        // The locale is read on the injected dispatcher, once for each Firebase
                        // entry.
                        val languageTag = localeManager.getCurrentLocaleAsString()
                        firebaseUserTracker.updateUserProperties(id, languageTag)
                        crashInfo.setIdentifier(id)
                    }

                    ExternalIdVendor.ZENDESK -> {
                        // The Zendesk identity combines the internal user ID with the
                        // Zendesk-specific ID.
                        val identity = zendeskIdentityFactory.create(userId, id)
                        zendeskSdkConfigurator.initialize(identity)
                    }

                    else -> { }
                }
            }
        }
    }
}
