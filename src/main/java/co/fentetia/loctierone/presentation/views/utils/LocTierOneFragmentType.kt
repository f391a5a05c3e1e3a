package co.fentetia.loctierone.presentation.views.utils

import androidx.annotation.IdRes
import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.KycInfo
import navigation.FragmentNavIds
import java.io.Serializable

/**
 * Each subtype fixes its own navigation destination id. Being Serializable, every property type
 * must also be Serializable at runtime, or writing the object throws NotSerializableException.
 */
sealed class LocTierOneFragmentType(@IdRes val fragmentNavId: Int) : Serializable {
    /**
     * Host for exposing the loc tier one ladder content.
     */
    data class ExposedLadderHostType(val maxLoanAmount: Money) : LocTierOneFragmentType(FragmentNavIds.exposedLadderHost)

    /**
     * Review loan terms for tier one loans
     *
     * @param offeredAmount Offered amount for tier one loan
     * @param kycInfo An [KycInfo] object that is used for KYC verification
     */
    data class ReviewLoanTermsFragmentType(
        val offeredAmount: Money,
        val kycInfo: KycInfo? = null,
    ) : LocTierOneFragmentType(FragmentNavIds.reviewLoanTermsFragment)

    /**
     * Displays the milestone tracker card
     *
     * @param offeredAmount Offered amount for tier one loan
     * @param kycInfo An [KycInfo] object that is used for KYC verification
     * @param cardType The card type of the tracker
     */
    data class CreditBuilderTrackerHostType(
        val offeredAmount: Money? = null,
        val kycInfo: KycInfo? = null,
        val cardType: String = "CreditBuilderMilestoneTrackerCard",
    ) : LocTierOneFragmentType(FragmentNavIds.creditBuilderTrackerHost)

    companion object {
        /**
         * Fixed so instances written under this class shape still read back. Changing it makes
         * stored instances fail with InvalidClassException.
         */
        private const val serialVersionUID = -48L
    }
}
