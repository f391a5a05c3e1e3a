package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.common.core.data.network.RequestResult

/**
 * The signed-in user's profile from the server, the start of a phone number change, and the
 * referral invite card that the profile tab lists.
 */
interface UserProfileRepo {
    suspend fun getRemoteUserProfile(): RequestResult<UserProfile>

    suspend fun initiateForAuthenticatedUser(): RequestResult<InitiateStatus>

    /** The referral invite card's offer, or null when referrals are off or it can't be had. */
    suspend fun getPromotionsCard(): InviteCardInfo?
}
