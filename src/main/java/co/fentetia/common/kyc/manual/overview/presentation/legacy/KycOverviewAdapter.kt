/*
 * Shows KYC steps in a RecyclerView, one inflated row per KycStep. The adapter mutates the
 * ArrayList it is given, so setSteps refills that same list and getItemCount reads its size.
 * Binding maps each step's type to a label, title and image, then uses type and status to set
 * clickability, status icon, arrow and opacity, passing taps to onStepClick. ViewHolder looks up
 * its five child views once per inflated row.
 */
package co.fentetia.common.kyc.manual.overview.presentation.legacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.kyc.manual.overview.presentation.models.KycStepUi
import co.fentetia.kyc.domain.KycStep
import co.fentetia.view.extension.setImage
import java.util.ArrayList
import mx.com.tala.R

internal class KycOverviewAdapter(
    private val steps: ArrayList<KycStep>,
    private val onStepClick: (KycStep) -> Unit
) : RecyclerView.Adapter<KycOverviewAdapter.ViewHolder>() {

    override fun getItemCount(): Int = steps.size

    /** Replaces the shown steps (the overview's presenter hands the whole list each time). */
    fun setSteps(newSteps: List<KycStep>) {
        steps.clear()
        steps.addAll(newSteps)
        // Rebinds every row, because no per-item diff is worked out; without it, rows on screen
        // would keep showing the old steps.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder) {
        val currentStep = steps[position]

        // This when is used as a value, so it must cover every type; adding a new KycStep.Type
        // stops compilation until a branch is added here.
        val kycStepUi = when (currentStep.type) {
            KycStep.Type.Id -> KycStepUi(
                R.string.common_kyc_overview_step_1_label,
                R.string.common_kyc_overview_id_type_title,
                R.drawable.common_kyc_ic_kyc_required_id
            )

            KycStep.Type.Front -> KycStepUi(
                R.string.common_kyc_overview_step_2_label,
                R.string.common_kyc_overview_front_title,
                R.drawable.common_kyc_ic_kyc_required_front
            )

            KycStep.Type.Back -> KycStepUi(
                R.string.common_kyc_overview_step_3_label,
                R.string.common_kyc_overview_back_title,
                R.drawable.common_kyc_ic_kyc_required_back
            )

            KycStep.Type.Selfie -> KycStepUi(
                R.string.common_kyc_overview_step_4_label,
                R.string.common_kyc_overview_selfie_title,
                R.drawable.common_kyc_ic_kyc_required_selfie
            )
        }

        stepLabel.text = itemView.context.resources.getString(kycStepUi.stepLabel)
        titleLabel.text = itemView.context.resources.getString(kycStepUi.title)
        requiredImage.setImageDrawable(itemView.context.getDrawable(kycStepUi.image))

        // Id rows are always tappable, while Front, Back and Selfie rows are tappable only when
        // NotProvided or Resubmit. The listener is set to null explicitly because a recycled
        // holder can still hold the listener from an earlier step.
        when (currentStep.type) {
            KycStep.Type.Id -> itemView.setOnClickListener {
                onStepClick(currentStep)
            }

            KycStep.Type.Front, KycStep.Type.Back, KycStep.Type.Selfie -> when (currentStep.status) {
                KycStep.Status.NotProvided, KycStep.Status.Resubmit -> itemView.setOnClickListener {
                    onStepClick(currentStep)
                }
                KycStep.Status.Provided, KycStep.Status.Verified, KycStep.Status.Uploaded -> itemView.setOnClickListener(
                    null
                )
            }
        }

        // For example, Resubmit shows the not-approved icon, Verified a lime check and Uploaded a
        // teal check; NotProvided and Provided hide the icon but keep its space.
        when (currentStep.status) {
            KycStep.Status.Resubmit -> statusIcon.setImage(R.drawable.common_kyc_ic_not_approved)
            KycStep.Status.NotProvided, KycStep.Status.Provided -> statusIcon.visibility =
                View.INVISIBLE

            KycStep.Status.Verified -> statusIcon.setImage(R.drawable.common_kyc_ic_kyc_checkmark_lime)
            KycStep.Status.Uploaded -> statusIcon.setImage(R.drawable.common_kyc_ic_kyc_checkmark_teal)
        }

        // Follows the same rule as clickability, so the arrow appears only on rows that pass taps
        // on; a Selfie step in Provided gets neither.
        when (currentStep.type) {
            KycStep.Type.Id -> arrow.visibility = View.VISIBLE
            KycStep.Type.Front, KycStep.Type.Back, KycStep.Type.Selfie -> when (currentStep.status) {
                KycStep.Status.NotProvided, KycStep.Status.Resubmit -> arrow.visibility =
                    View.VISIBLE
                KycStep.Status.Provided, KycStep.Status.Verified, KycStep.Status.Uploaded -> arrow.visibility =
                    View.INVISIBLE
            }
        }

        // Only Provided rows are dimmed to half opacity; every other status sets alpha back to 1,
        // so a recycled row does not stay dimmed.
        when (currentStep.status) {
            KycStep.Status.NotProvided, KycStep.Status.Resubmit, KycStep.Status.Verified, KycStep.Status.Uploaded -> itemView.alpha =
                1F
            KycStep.Status.Provided -> itemView.alpha = 0.5F
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's params are applied.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.common_kyc_item_required_for_kyc, parent, false)
        return ViewHolder(view)
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a missing view id fail as soon as the holder is created, not later during
         * binding.
         */
        val stepLabel: TextView = view.findViewById<TextView>(R.id.step_label)!!
        val titleLabel: TextView = view.findViewById<TextView>(R.id.title_label)!!
        val requiredImage: ImageView = view.findViewById<ImageView>(R.id.required_for_kyc_image_view)!!
        val statusIcon: ImageView = view.findViewById<ImageView>(R.id.status_icon)!!
        val arrow: ImageView = view.findViewById<ImageView>(R.id.arrow)!!
    }
}
