/*
 * Fetches referral data from ReferralsApi and turns each response into a domain model for invite
 * cards, referral info and referral segments. Each method builds one Rx chain: the API call, a
 * response check inherited from RxDataSourceAtlas, unwrapping through toBody and toData, mapping
 * into the domain model, and finally onErrorResumeWithKnownError. The person id for referral info
 * comes from SecuritySettings. Segment initialisation also writes a boolean preference telling
 * whether the promo code still needs to be sent.
 */
package co.fentetia.atlas.referrals.data

import co.fentetia.atlas.android.core.common.data.RxDataSourceAtlas
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.referrals.data.requests.InitialiseReferralSegmentsRequest
import co.fentetia.atlas.referrals.data.requests.InviteCardRequest
import co.fentetia.atlas.referrals.data.responses.InviteCardInfoResponse
import co.fentetia.atlas.referrals.data.responses.ReferralInfoResponse
import co.fentetia.atlas.referrals.data.responses.ReferralSegmentsResponse
import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.common.core.domain.exceptions.InvalidResponseException
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putBooleanPreference
import co.fentetia.preferences.SecuritySettings
import co.fentetia.referrals.domain.ReferralsRepo
import co.fentetia.referrals.domain.models.ReferralInfo
import co.fentetia.referrals.domain.models.ReferralSegmentsInfo
import co.fentetia.referrals.domain.models.TieredTimingRuleDomain

import com.squareup.anvil.annotations.ContributesBinding

import android.util.Patterns

import java.net.MalformedURLException
import java.net.URL

import javax.inject.Inject

/**
 * Anvil binds this class only as InviteCardRepo in ActivityScope, although it also implements
 * ReferralsRepo.
 */
@ContributesBinding(ActivityScope::class, InviteCardRepo::class)
class ReferralsDataSource @Inject constructor(
    private val api: ReferralsApi,
    private val inviteCardInfoMapper: InviteCardInfoDataToDomainMapper,
    private val referralSegmentsMapper: ReferralSegmentsDataToDomainMapper,
    private val referralInfoMapper: ReferralInfoDataToDomainMapper,
    private val securitySettings: SecuritySettings,
) : RxDataSourceAtlas(), InviteCardRepo, ReferralsRepo {

    /**
     * Posts a default InviteCardRequest. A missing rewardAmount makes requireNotNull throw
     * IllegalArgumentException, which is not wrapped here and goes straight to
     * onErrorResumeWithKnownError.
     */
    fun getInviteCardInfo() =
        api.postInviteCard(request = InviteCardRequest())
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() as InviteCardInfoResponse.InviteCardInfoResponseData }
            .map { data ->
                val rewardAmount = requireNotNull(data.rewardAmount) { "RewardAmount is null" }
                // Only amounts above zero are passed on to the domain model
                val rewardAmountForLead = data.rewardAmountForLead
                    ?.toMoneyAmount()
                    ?.takeIf { money -> money.isGreaterThanZero() }
                // A missing config, a missing amount or an amount that is not above zero all give
                // null. A zero increase therefore reaches the model as null.
                val loanLimitIncrease = data.promoterIncentiveConfig
                    ?.loanLimitIncrease
                    ?.toMoneyAmount()
                    ?.takeIf { money -> money.isGreaterThanZero() }
                // The enabled flag is passed through unchanged.
                InviteCardInfo(data.enabled, rewardAmount.toMoneyAmount(), rewardAmountForLead, loanLimitIncrease)
            }
            .compose(onErrorResumeWithKnownError())

    /**
     * The personId is read from securitySettings when the chain is built.
     */
    fun getReferralInfo() =
        api.getReferralInfo(securitySettings.personId)
            .compose(onSuccessCheckAndThrowResponseError())
            .map { it.toBody() }
            .map { it.toData() as ReferralInfoResponse.ReferralInfoResponseData }
            .map { data ->
                try {
                    val referralLink = data.referralLink
                    // The link must both match Android's WEB_URL pattern and parse as
                    // java.net.URL. A scheme-less link such as "example.com" can pass the pattern
                    // but fails URL parsing, and so becomes null.
                    val referralUrl = if (referralLink == null || !Patterns.WEB_URL.matcher(referralLink).matches()) {
                        null
                    } else {
                        try {
                            URL(referralLink)
                        } catch (e: MalformedURLException) {
                            null
                        }
                    }
                    // The checks run in this order, so the message names the first missing field.
                    // A link that fails validation passes here but fails the referralUrl check
                    // below.
                    requireNotNull(data.referralLink) { "referralLink is null" }
                    val referralCode = requireNotNull(data.referralCode) { "referralCode is null" }
                    val referredUsersCount = requireNotNull(data.referredUsersCount) { "referredUsersCount is null" }
                    val rewardAmount = requireNotNull(data.rewardAmount) { "rewardAmount is null" }
                    val rewardEarned = requireNotNull(data.rewardEarned) { "rewardEarned is null" }
                    val url = requireNotNull(referralUrl) { "referralUrl is null" }
                    // Redeemed and remaining amounts are optional. A missing value is only logged
                    // and reaches the model as null.
                    if (data.rewardAmountRedeemed == null) {
                        Logger.warn(referralInfoMapper, "Reward amount redeemed is missing in ReferralData")
                    }
                    if (data.rewardAmountRemaining == null) {
                        Logger.warn(referralInfoMapper, "Reward amount remaining is missing in ReferralData")
                    }
                    // As with invite cards, a lead reward of zero or less becomes null.
                    val rewardAmountForLead = data.rewardAmountForLead
                        ?.toMoneyAmount()
                        ?.takeIf { money -> money.isGreaterThanZero() }
                    // A trigger string outside the three known ones gives a null trigger instead
                    // of failing. A missing rule list stays null.
                    val tieredTimingRules = data.tieredTimingRule?.map { rule ->
                        val trigger = when (rule.triggerType) {
                            "REPAYMENT" -> ReferralInfo.TieredTimingTrigger.REPAYMENT
                            "DISBURSEMENT" -> ReferralInfo.TieredTimingTrigger.DISBURSEMENT
                            "SIGN_UP" -> ReferralInfo.TieredTimingTrigger.SIGN_UP
                            else -> null
                        }
                        // A missing reward amount in a rule also stays null.
                        TieredTimingRuleDomain(rule.rewardAmount?.toMoneyAmount(), trigger)
                    }
                    // Unlike the invite card path, this increase is not filtered by sign, so a
                    // zero amount is kept.
                    val loanLimitIncrease = data.promoterIncentiveConfig?.loanLimitIncrease?.toMoneyAmount()
                    val leadRepaymentThreshold = data.leadRepaymentThreshold?.toMoneyAmount()
                    val segmentIdentifier = data.promoterIncentiveConfig?.segmentIdentifier
                    // The identifier is compared with each enum entry's value. A missing or
                    // unmatched identifier falls back to UNAVAILABLE.
                    val segment = ReferralInfo.PromotionIncentiveSegment.entries
                        .firstOrNull { entry -> entry.value == segmentIdentifier }
                        ?: ReferralInfo.PromotionIncentiveSegment.UNAVAILABLE
                    // Defaults to false when the config or the flag is missing.
                    val showPostDisburseModal =
                        data.promoterIncentiveConfig?.showPromoterIncentivePostDisburseModal ?: false
                    // The two literal nulls fill constructor positions that this mapping never
                    // sets.
                    ReferralInfo(
                        url,
                        referralCode,
                        rewardAmount.toMoneyAmount(),
                        rewardAmountForLead,
                        data.rewardAmountRedeemed?.toMoneyAmount(),
                        data.rewardAmountRemaining?.toMoneyAmount(),
                        rewardEarned.toMoneyAmount(),
                        referredUsersCount,
                        null,
                        null,
                        tieredTimingRules,
                        promoterIncentiveLoanLimitIncrease = loanLimitIncrease,
                        promoterIncentiveSegmentIdentifier = segment,
                        leadRepaymentThreshold = leadRepaymentThreshold,
                        showPromoterIncentivePostDisburseModal = showPostDisburseModal,
                    )
                } catch (e: IllegalArgumentException) {
                    // Only the IllegalArgumentException thrown by the requireNotNull checks in
                    // this block is converted here. The message embeds the response data's string
                    // form.
                    throw InvalidResponseException("Invalid data returned by BE $data", e)
                }
            }
            .compose(onErrorResumeWithKnownError())

    /**
     * After a successful response, the preference is set to the inverse of success. A response
     * with success false therefore leaves it true, so the code will be sent again. Any upstream
     * error sets it to true before onErrorResumeWithKnownError runs. Because doAfterSuccess runs
     * after the downstream subscriber gets the value, the write lands after the caller has already
     * seen the result.
     */
    fun initialiseReferralSegments(personId: String, referralCode: String) =
        api.initialiseReferralSegments(
            personId,
            InitialiseReferralSegmentsRequest(
                promoCode = referralCode
            )
        )
        .compose(onSuccessCheckAndThrowResponseError())
        .map { it.toBody() }
        .map { it.toData() as ReferralSegmentsResponse.ReferralSegmentsResponseData }
        .map { ReferralSegmentsInfo(it.success, it.experimentName, it.segment) }
        .doAfterSuccess {
            (securitySettings as SecuritySettingsImpl).preferences
                .putBooleanPreference("should_send_promo_code", !it.success)
        }
        .doOnError {
            (securitySettings as SecuritySettingsImpl).preferences
                .putBooleanPreference("should_send_promo_code", true)
        }
        .compose(onErrorResumeWithKnownError())
}
