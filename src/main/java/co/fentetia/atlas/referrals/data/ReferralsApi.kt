/*
 * Declares three referral calls, and each returns an RxJava Single wrapping r0 around its response
 * type. Segment initialisation takes a session ID labelled "X-Session-ID" plus a request object.
 * Referral info ties its userId parameter by name to the {userId} placeholder in its path. The
 * invite-card call takes only a card-type request.
 */
package co.fentetia.atlas.referrals.data

import co.fentetia.atlas.referrals.data.requests.InitialiseReferralSegmentsRequest
import co.fentetia.atlas.referrals.data.requests.InviteCardRequest
import co.fentetia.atlas.referrals.data.responses.InviteCardInfoResponse
import co.fentetia.atlas.referrals.data.responses.ReferralInfoResponse
import co.fentetia.atlas.referrals.data.responses.ReferralSegmentsResponse
import j60.r0
import app.annotations.a_2
import app.annotations.f_2
import app.annotations.i_2
import app.annotations.o_2
import app.annotations.s_2
import io.reactivex.Single

interface ReferralsApi {
    /**
     * The request's promo code is optional and defaults to null.
     */
    @o_2("promotions/user-referral-segments")
    fun initialiseReferralSegments(@i_2("X-Session-ID") sessionId: String, @a_2 request: InitialiseReferralSegmentsRequest): Single<r0<ReferralSegmentsResponse>>

    @f_2("/promotions/user/{userId}/account")
    fun getReferralInfo(@s_2("userId") userId: Long): Single<r0<ReferralInfoResponse>>

    @o_2("promotions/card")
    fun postInviteCard(@a_2 request: InviteCardRequest): Single<r0<InviteCardInfoResponse>>
}
