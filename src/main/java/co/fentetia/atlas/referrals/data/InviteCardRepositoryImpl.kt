package co.fentetia.atlas.referrals.data

import android.content.Context
import co.fentetia.atlas.referrals.domain.InviteCardRepository
import co.fentetia.referrals.domain.models.InviteCardInfo
import io.reactivex.Single
import mx.com.tala.R

/**
 * The older invite card's contents (no file held them; written from the card's calls): the referral
 * program's invite card info from the referrals API, under the invite card's title and subtitle, with the
 * loan limit increase that inviting earns where the program gives one.
 */
class InviteCardRepositoryImpl(
    private val context: Context,
    private val referralsDataSource: ReferralsDataSource
) : InviteCardRepository {

    override fun getInviteCardInfo(): Single<InviteCardInfo> =
        referralsDataSource.getInviteCardInfo().map { info ->
            InviteCardInfo(
                title = context.getString(R.string.referrals_invite_card_title),
                description = context.getString(R.string.referrals_invite_card_subtitle),
                loanIncreaseAmount = info.promoterIncentiveLoanLimitIncrease
            )
        }
}
