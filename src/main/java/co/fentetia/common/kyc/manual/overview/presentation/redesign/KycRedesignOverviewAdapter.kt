/*
 * Turns each KycStepForUi into a step card. The step's UiStepType chooses the label, title and
 * image resources, and its status chooses the image. Status together with isActionable decides the
 * card elevation, the activated state, the arrow's visibility and whether a tap calls onItemClick.
 * Because items is a public mutable list, getItemCount always reflects its current size.
 */
package co.fentetia.common.kyc.manual.overview.presentation.redesign

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.kyc.manual.overview.presentation.models.KycStepUi
import co.fentetia.kyc.domain.KycStep
import co.fentetia.kyc.domain.KycStepForUi
import co.fentetia.kyc.domain.UiStepStatus
import co.fentetia.kyc.domain.UiStepType
import co.fentetia.view.extension.showIf
import mx.com.tala.R

class KycRedesignOverviewAdapter(
  val items: ArrayList<KycStepForUi>,
  val onItemClick: (stepType: KycStep, title: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds only because onCreateViewHolder creates nothing but this ViewHolder type.
    val holder = viewHolder as ViewHolder
    val docImage = holder.docImage
    val stepRequired = items[position]

    val isActionable = stepRequired.isActionable
    val iconStatus = stepRequired.iconStatus
    // This when is an expression with no else branch, so every UiStepType needs its own branch
    // here, and a new type fails to compile until one is added.
    val stepStyle = when (stepRequired.step) {
      UiStepType.ID_TYPE ->
        KycStepUi(
          stepLabel = R.string.common_kyc_overview_step_1_label,
          title = R.string.common_redesign_kyc_overview_id_type_title,
          image = R.drawable.ic_id_type_rebranded
        )
      UiStepType.ID_PHOTO ->
        KycStepUi(
          stepLabel = R.string.common_kyc_overview_step_2_label,
          title = R.string.common_kyc_overview_id_title,
          image = R.drawable.common_kyc_ic_kyc_required_front
        )
      UiStepType.SELFIE ->
        KycStepUi(
          stepLabel = R.string.common_kyc_overview_step_3_label,
          title = R.string.common_redesign_kyc_overview_selfie_title,
          image = R.drawable.common_kyc_ic_kyc_required_selfie
        )
    }
    // The title is resolved once so the click callback receives exactly the string that is shown
    // on the card.
    val title = holder.itemView.context.resources.getString(stepStyle.title)

    holder.stepLabel.text = holder.itemView.context.resources.getString(stepStyle.stepLabel)
    holder.titleLabel.text = title
    val drawableSubmitted = holder.itemView.context.getDrawable(stepStyle.image)

    // For any other status the step's own image is shown as well.
    when (iconStatus) {
      // A submitted step shows the checkmark in place of its own image.
      UiStepStatus.SUBMITTED ->
        docImage.setImageResource(R.drawable.common_kyc_ic_kyc_checkmark_lime)
      UiStepStatus.PENDING -> docImage.setImageDrawable(drawableSubmitted)
      else -> docImage.setImageDrawable(drawableSubmitted)
    }

    holder.arrow.showIf(isActionable)

    // Both a submitted step and an actionable step are raised. The 4 dp value is converted to
    // pixels with the display density, so a density of 2.0 gives 8f px.
    if (iconStatus == UiStepStatus.SUBMITTED || isActionable) {
      holder.cardView.cardElevation =
        TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, SELECTED_CARD_ELEVATION,
          holder.itemView.context.resources.displayMetrics
        )
      holder.contentLayout.isActivated = true
    } else {
      // Holders are recycled, so without this reset a card last bound as raised would keep the 4
      // dp elevation.
      holder.cardView.cardElevation = holder.defaultCardElevation
      holder.contentLayout.isActivated = false
    }
    // The same condition as above controls clickability, so only raised cards respond to taps.
    if (iconStatus == UiStepStatus.SUBMITTED || isActionable) {
      holder.itemView.setOnClickListener { onItemClick(stepRequired.kycStep, title) }
    } else {
      // Clearing the listener stops a recycled card from firing the previous item's callback.
      holder.itemView.setOnClickListener(null)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val item = LayoutInflater
      .from(parent.context)
      .inflate(R.layout.common_redesign_kyc_item_required_for_kyc, parent, false)
    return ViewHolder(view = item)
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val stepLabel: TextView = view.findViewById(R.id.step_label)
    val titleLabel: TextView = view.findViewById(R.id.title_label)
    val docImage: ImageView = view.findViewById(R.id.kyc_doc_image_view)
    val arrow: ImageView = view.findViewById(R.id.arrow)
    val cardView: CardView = view.findViewById(R.id.root_card_view)
    val contentLayout: ConstraintLayout = view.findViewById(R.id.card_content_layout)
    /**
     * This value is read at construction, before any bind changes it, so it keeps the elevation
     * from the inflated layout.
     */
    val defaultCardElevation: Float = cardView.cardElevation
  }

  companion object {

    /**
     * The value is in dp and is converted per bind.
     */
    const val SELECTED_CARD_ELEVATION = 4f
  }
}
