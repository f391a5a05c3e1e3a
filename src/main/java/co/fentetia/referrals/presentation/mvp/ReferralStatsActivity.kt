/*
 * Shows a user's referral statistics from a ReferralInfo passed as a serializable extra. onCreate
 * applies the theme, inflates the view binding and then fills the invitation count and the money
 * amounts, formatted without decimals. The amount-used, balance and footer rows are shown only
 * when their values are non-null and are hidden otherwise.
 */
package co.fentetia.referrals.presentation.mvp

import android.os.Bundle
import android.view.View

import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.referrals.databinding.ActivityReferralsStatsBinding
import co.fentetia.referrals.databinding.ReferralsLayoutReferralInfoBinding
import co.fentetia.referrals.domain.models.ReferralInfo

import l.DependencyProvider

import mx.com.tala.R

class ReferralStatsActivity : DependencyProvider() {
    lateinit var binding: ActivityReferralsStatsBinding
    /**
     * Bound lazily to the same root as binding, so it must not be read before onCreate assigns
     * binding.
     */
    private val referralInfoBinding: ReferralsLayoutReferralInfoBinding by lazy {
        ReferralsLayoutReferralInfoBinding.bind(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any views are inflated below.
        setTheme(R.style.Common_RebrandTheme_Referrals)
        super.onCreate(savedInstanceState)

        binding = ActivityReferralsStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The extra is cast straight to ReferralInfo, so a null or differently typed value throws
        // instead of being skipped.
        ExtraDataProvider.withRequiredExtras(this, REFERRAL_INFO_EXTRA) { bundle: Bundle ->
            val referralInfo = bundle.getSerializable(REFERRAL_INFO_EXTRA) as ReferralInfo

            referralInfoBinding.apply {
                acceptedInvitationCount.text = referralInfo.referredUsersCount.toString()

                earnedReward.text =
                    MoneyAmountFormatter.formatMoney(
                        referralInfo.rewardEarned,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    )

                // Copied into a local so the null check smart-casts it; the local shadows the
                // amountUsed view, hence this.amountUsed below.
                val amountUsed = referralInfo.rewardAmountRedeemed
                if (amountUsed != null) {
                    amountUsedContainer.visibility = View.VISIBLE
                    this.amountUsed
                        .text = MoneyAmountFormatter
                            .formatMoney(amountUsed, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                } else {
                    amountUsedContainer.visibility = View.GONE
                }

                val currentBalance = referralInfo.rewardAmountRemaining
                if (currentBalance != null) {
                    currentBalanceContainer.visibility = View.VISIBLE
                    this.currentBalance.text = MoneyAmountFormatter
                        .formatMoney(currentBalance, MoneyAmountFormatPattern.WITHOUT_DECIMALS)
                } else {
                    currentBalanceContainer.visibility = View.GONE
                }

                // Footer views are on the outer binding, not referralInfoBinding; the elvis run
                // hides the container only when footerText is null.
                binding.apply {
                    referralInfo.footerText?.let { footerText ->
                        referralStatFooterContainer.visibility = View.VISIBLE
                        referralStatFooterText.text = footerText
                    } ?: run {
                        referralStatFooterContainer.visibility = View.GONE
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Key under which callers must put the serialized ReferralInfo.
         */
        const val REFERRAL_INFO_EXTRA = "referral-info"
    }
}
