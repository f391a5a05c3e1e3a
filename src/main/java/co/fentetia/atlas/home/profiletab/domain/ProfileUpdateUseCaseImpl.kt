/*
 * Turns the repository's initiate call for the signed-in user into a UI event. The suspend call
 * runs inside rxSingle on the IO scheduler, and its result is delivered on the Android main
 * thread. Each InitiateStatus case is then mapped to a ProfileUpdateEvent. A success starts the
 * authenticated phone number update flow with its id, while the two refusal cases both become a
 * sorry dialog built from the status's dialog fields.
 */
package co.fentetia.atlas.home.profiletab.domain

import co.fentetia.atlas.userprofile.domain.ProfileUpdateEvent
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.atlas.userprofile.domain.UserProfileRepo
import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.m3.theme.models.EmptyDisplayText
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@ContributesBinding(ActivityScope::class, boundType = ProfileUpdateUseCase::class)
class ProfileUpdateUseCaseImpl @Inject constructor(
    private val userProfileRepo: UserProfileRepo,
    private val analytics: PhoneNumberUpdateAnalytics,
) : ProfileUpdateUseCase {


    /**
     * The when inside map has no else branch, so it compiles only while it covers every
     * InitiateStatus subtype, and a new subtype forces a new branch here.
     */
    override fun initiateProfileUpdate(): Single<ProfileUpdateEvent> =
        rxSingle<InitiateStatus>(EmptyCoroutineContext) {
            // Any exception thrown here, including the IllegalArgumentException from
            // requireNotNull on a null status, ends the Single with onError instead of reaching
            // map.
            requireNotNull(userProfileRepo.initiateForAuthenticatedUser().unwrapOrThrow())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<ProfileUpdateEvent> { initiateStatus ->
                when (initiateStatus) {
                    is InitiateStatus.Success -> ProfileUpdateEvent.StartAuthenticatedPhoneNumberUpdateFlow(
                        initiateStatus.profileUpdateId,
                    )

                    is InitiateStatus.ConfigDisabled -> ProfileUpdateEvent.ShowSorryDialog(
                        image = initiateStatus.dialogImage,
                        description = initiateStatus.dialogDesc,
                        buttonText = initiateStatus.buttonText,
                        title = initiateStatus.dialogTitle,
                        clickableText = EmptyDisplayText,
                    )

                    is InitiateStatus.RecentlyUpdated -> {
                        // Runs on the main thread inside map, once for each emission of this
                        // status, so it is logged only when this refusal reason occurs.
                        analytics.setEventProperty("View Phone Update Error", "Failure Reason", "Updated in last 30 days")
                        analytics.logEvent("View Phone Update Error")
                        // Same dialog as the ConfigDisabled branch except that clickableText comes
                        // from the status instead of EmptyDisplayText.
                        ProfileUpdateEvent.ShowSorryDialog(
                            image = initiateStatus.dialogImage,
                            description = initiateStatus.dialogDesc,
                            buttonText = initiateStatus.buttonText,
                            title = initiateStatus.dialogTitle,
                            clickableText = initiateStatus.clickableTexts,
                        )
                    }
                }
            }
}
