/*
 * Fills three fixed badge slots in an inflated layout from a list of credit-benefit offers.
 * showOffers stores a copy of the list, makes the view visible and then fills the first, second
 * and third badges in turn. Each badge setter reads the offer at its own index (0, 1 or 2) and
 * sets the title, description and image, and turns the text on or off from the offer's active
 * flag. The list has to be stored before the setters run, because they read the lateinit
 * offersList.
 */
package co.fentetia.wallet.benefits.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.fentetia.wallet.benefits.domain.model.CreditBenefitOffer
import co.fentetia.walletcore.feature.presentation.resources.ResourcesFactory
import co.fentetia.wallet.databinding.ViewCreditBenefitsRepaidThresholdBinding
import javax.inject.Inject

class CreditBenefitsRepaidThresholdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var resourcesFactory: ResourcesFactory
    private val binding: ViewCreditBenefitsRepaidThresholdBinding =
        ViewCreditBenefitsRepaidThresholdBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the offers passed to showOffers; reading it before any showOffers call throws because
     * it is lateinit.
     */
    private lateinit var offersList: List<CreditBenefitOffer>

    // Expects at least three offers, one per badge.
    fun showOffers(
        benefitOffersList: List<CreditBenefitOffer>,
        firstBadgeImageRes: Int,
        secondBadgeImageRes: Int,
        thirdBadgeImageRes: Int
    ) {
        // toList makes a new list, so later changes to the caller's list do not reach the badges.
        offersList = benefitOffersList.toList()
        // Set on every call, so a view that was hidden before comes back once offers are shown.
        visibility = View.VISIBLE
        setFirstBadgeInfo(firstBadgeImageRes)
        setSecondBadgeInfo(secondBadgeImageRes)
        setThirdBadgeInfo(thirdBadgeImageRes)
    }

    private fun setFirstBadgeInfo(imageRes: Int) {
        // With fewer than three offers, the matching setter throws IndexOutOfBoundsException after
        // the earlier badges are already filled. For example, with two offers the first and second
        // badges are set and the third setter throws.
        val offer = offersList[0]

        binding.firstBadgeDescriptionTextView.text = offer.repaidLoansThresholdDescription
        binding.firstBadgeTitleTextView.text = offer.repaidLoansThresholdTitle
        binding.firstBadgeImageView.setImageResource(imageRes)
        // An inactive offer leaves its title and description disabled, and state-aware text
        // styling in the layout can show that differently; the image is not changed.
        binding.firstBadgeDescriptionTextView.isEnabled = offer.isActive
        binding.firstBadgeTitleTextView.isEnabled = offer.isActive
    }

    private fun setSecondBadgeInfo(imageRes: Int) {
        val offer = offersList[1]

        binding.secondBadgeDescriptionTextView.text = offer.repaidLoansThresholdDescription
        binding.secondBadgeTitleTextView.text = offer.repaidLoansThresholdTitle
        binding.secondBadgeImageView.setImageResource(imageRes)
        binding.secondBadgeDescriptionTextView.isEnabled = offer.isActive
        binding.secondBadgeTitleTextView.isEnabled = offer.isActive
    }

    private fun setThirdBadgeInfo(imageRes: Int) {
        val offer = offersList[2]

        binding.thirdBadgeDescriptionTextView.text = offer.repaidLoansThresholdDescription
        binding.thirdBadgeTitleTextView.text = offer.repaidLoansThresholdTitle
        binding.thirdBadgeImageView.setImageResource(imageRes)
        // Title and description are set in the opposite order to the other badges; the two calls
        // do not depend on each other.
        binding.thirdBadgeTitleTextView.isEnabled = offer.isActive
        binding.thirdBadgeDescriptionTextView.isEnabled = offer.isActive
    }
}
