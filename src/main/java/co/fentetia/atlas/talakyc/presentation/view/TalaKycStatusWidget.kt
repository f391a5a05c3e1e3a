/*
 * Draws one step marker of the KYC overview as a circle in a success, pending or loading look.
 * Both setWidgetStatus overloads first store the page number. They then map either an
 * IdentityProofStatus subtype or a KycVerificationStatus value onto showSuccessState,
 * showPendingState or an inline loading branch. The pending look prints the stored number, which
 * is why it is assigned before dispatch.
 */
package co.fentetia.atlas.talakyc.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofApproved
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofPartiallyFilled
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofRejected
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofStatus
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofToBeFilled
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploadError
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploaded
import co.fentetia.atlas.talakyc.presentation.overview.model.IdentityProofUploading
import co.fentetia.kyc.common.databinding.LayoutTalaKycOverviewWidgetBinding

import mx.com.tala.R

class TalaKycStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Loaded once when the widget is created, then started on imageBackground by both loading
     * branches.
     */
    var rotateAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
    /**
     * Set at the start of every setWidgetStatus call; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageNumber: String

    private val binding =
        LayoutTalaKycOverviewWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Approved and uploaded proofs get the success look. Partially filled, rejected, to-be-filled
     * and upload-error proofs get the pending look with the page number. An uploading proof gets
     * the spinning hourglass.
     */
    fun setWidgetStatus(pageNumber: String, identityProofStatus: IdentityProofStatus) {
        this.pageNumber = pageNumber
        when (identityProofStatus) {
            is IdentityProofApproved -> {
                showSuccessState()
            }

            is IdentityProofPartiallyFilled -> {
                showPendingState()
            }

            is IdentityProofRejected -> {
                showPendingState()
            }

            is IdentityProofToBeFilled -> {
                showPendingState()
            }

            is IdentityProofUploadError -> {
                showPendingState()
            }

            is IdentityProofUploaded -> {
                showSuccessState()
            }

            is IdentityProofUploading -> {
                // Loading look: hides the number and the status icon, puts the hourglass drawable
                // behind them and starts the rotation.
                binding.textIdPosition.visibility = GONE
                binding.imageStatus.visibility = GONE
                binding.imageBackground.setBackgroundResource(R.drawable.hourglass_loading)
                binding.imageBackground.startAnimation(rotateAnimation)
            }
        }
    }

    /**
     * Same mapping for the verification status. SUCCESS gets the success look and
     * PROCESSING_BACKEND the loading look, while RETRY, PENDING_USER_INPUT and every other value
     * fall through to the pending look.
     */
    fun setWidgetStatus(
        pageNumber: String,
        verificationStatus: KycStatusModel.KycVerificationStatus
    ) {
        this.pageNumber = pageNumber
        when (verificationStatus) {
            KycStatusModel.KycVerificationStatus.SUCCESS -> {
                showSuccessState()
            }

            KycStatusModel.KycVerificationStatus.PROCESSING_BACKEND -> {
                binding.textIdPosition.visibility = GONE
                binding.imageStatus.visibility = GONE
                binding.imageBackground.setBackgroundResource(R.drawable.hourglass_loading)
                binding.imageBackground.startAnimation(rotateAnimation)
            }

            KycStatusModel.KycVerificationStatus.RETRY -> {
                showPendingState()
            }

            KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT -> {
                showPendingState()
            }

            else -> {
                showPendingState()
            }
        }
    }

    private fun showSuccessState() {
        // The icon comes from a fixed numeric resource id rather than an R reference; the text is
        // hidden, so only the icon over the blue circle shows.
        binding.imageStatus.setImageResource(2131231212)
        binding.imageStatus.visibility = VISIBLE
        binding.textIdPosition.visibility = GONE
        binding.imageBackground.setBackgroundResource(R.drawable.background_circle_blue)
        binding.textIdPosition.setTextColor(context.getColor(R.color.primary_material_dark_tala))
    }

    /**
     * Gray circle showing the stored page number, for example "2", in grey text; the status icon
     * is hidden, so an earlier success icon does not remain.
     */
    private fun showPendingState() {
        binding.imageBackground.setBackgroundResource(R.drawable.background_circle_gray)
        binding.textIdPosition.setTextColor(context.getColor(R.color.grey_70))
        binding.textIdPosition.text = pageNumber
        binding.textIdPosition.visibility = VISIBLE
        binding.imageStatus.visibility = GONE
    }
}
