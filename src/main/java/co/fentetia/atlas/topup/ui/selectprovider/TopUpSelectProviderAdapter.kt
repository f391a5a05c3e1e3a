/*
 * Shows the carrier picker list: a RecyclerView adapter that draws TopUpProviderRow items with
 * three row layouts and reports taps on selectable carriers to Listener. getItemViewType maps each
 * row type to a layout resource id, and inflateViewHolder uses that id to pick the holder. Each
 * holder's bind casts the row back to the type it expects. DiffCallback tells list updates which
 * old and new rows are the same item, so matching rows are rebound rather than replaced.
 */
package co.fentetia.atlas.topup.ui.selectprovider

import co.fentetia.atlas.topup.data.model.TopUpProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.topup.impl.databinding.TopUpSelectProviderInfoRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpSelectProviderRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpSelectProviderSubheaderRowEntryBinding
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.views.util.resolveText
import mx.com.tala.R

class TopUpSelectProviderAdapter(
  private val listener: Listener,
) :
  BaseListAdapter<TopUpProviderRow, BaseViewHolder<TopUpProviderRow>>(
    diffCallback = DiffCallback(),
  ) {
  interface Listener {
    fun onTopUpProviderClicked(provider: TopUpProvider)
  }

  override fun inflateViewHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup,
    viewType: Int,
  ): BaseViewHolder<TopUpProviderRow> {
    // The view type is the layout id itself, so a layout not mapped here throws
    // IllegalArgumentException.
    return when (viewType) {
      R.layout.top_up_select_provider_row_entry ->
        ProviderViewHolder(
          TopUpSelectProviderRowEntryBinding.inflate(
            inflater,
            viewGroup,
            false,
          ),
        )
      R.layout.top_up_select_provider_info_row_entry ->
        InfoViewHolder(
          TopUpSelectProviderInfoRowEntryBinding.inflate(
            inflater,
            viewGroup,
            false,
          ),
        )
      R.layout.top_up_select_provider_subheader_row_entry ->
        SubHeaderViewHolder(
          TopUpSelectProviderSubheaderRowEntryBinding.inflate(
            inflater,
            viewGroup,
            false,
          ),
        )
      else -> throw IllegalArgumentException("Invalid viewType: $viewType")
    }
  }

  override fun getItemViewType(position: Int): Int {
    // Exhaustive over the sealed class, so a new row type will not compile until it is mapped
    // here. Both carrier row types share one layout and therefore ProviderViewHolder.
    return when (getItem(position)) {
      is TopUpProviderRow.TopUpProviderEntry -> R.layout.top_up_select_provider_row_entry
      is TopUpProviderRow.TopUpSubHeader -> R.layout.top_up_select_provider_subheader_row_entry
      is TopUpProviderRow.TopUpInfo -> R.layout.top_up_select_provider_info_row_entry
      is TopUpProviderRow.TopUpCurrentProvider -> R.layout.top_up_select_provider_row_entry
    }
  }

  inner class ProviderViewHolder(
    private val binding: TopUpSelectProviderRowEntryBinding,
  ) : BaseViewHolder<TopUpProviderRow>(binding) {
    /**
     * Holders are recycled, so each branch must set both the current-carrier label and the click
     * listener; otherwise a reused view keeps the previous row's state.
     */
    override fun bind(data: TopUpProviderRow) {
      val isCurrent = data is TopUpProviderRow.TopUpCurrentProvider
      if (isCurrent) {
        val castedData = data as TopUpProviderRow.TopUpCurrentProvider
        with(binding) {
          iconImageView.setImageResource(castedData.provider.carrierProvider.iconResId)
          providerTextView.text = castedData.provider.description
          currentCarrierTextView.visibility = View.VISIBLE
        }
        // Makes the pre-selected carrier row not clickable, and drops any listener left from an
        // entry row that used this view before.
        itemView.setOnClickListener(null)
        return
      }

      // Only TopUpProviderEntry reaches this point, because getItemViewType sends just the two
      // carrier types to this holder.
      val castedData = data as TopUpProviderRow.TopUpProviderEntry
      with(binding) {
        iconImageView.setImageResource(castedData.provider.carrierProvider.iconResId)
        providerTextView.text = castedData.provider.description
        currentCarrierTextView.visibility = View.GONE
      }

      itemView.setOnClickListener { listener.onTopUpProviderClicked(castedData.provider) }
    }
  }

  inner class InfoViewHolder(
    val binding: TopUpSelectProviderInfoRowEntryBinding,
  ) :
    BaseViewHolder<TopUpProviderRow>(binding) {
    override fun bind(data: TopUpProviderRow) {
      // Throws ClassCastException for any other row type; the layout mapping sends only TopUpInfo
      // rows here.
      data as TopUpProviderRow.TopUpInfo
      with(binding) {
        valueTextView.text = data.infoText.resolveText(root.context)
      }
    }
  }

  inner class SubHeaderViewHolder(
    val binding: TopUpSelectProviderSubheaderRowEntryBinding,
  ) :
    BaseViewHolder<TopUpProviderRow>(binding) {
    override fun bind(data: TopUpProviderRow) {
      data as TopUpProviderRow.TopUpSubHeader
      binding.titleTextView.text = data.subHeader.resolveText(binding.root.context)
    }
  }

  class DiffCallback : DiffUtil.ItemCallback<TopUpProviderRow>() {
    /**
     * Entry rows match by provider id, so a carrier whose description changes stays the same item
     * and is rebound. Info rows match by text. All other pairs, including sub-headers,
     * current-carrier rows and mixed types, need full equality, so TopUpCurrentProvider(A) and
     * TopUpProviderEntry(A) count as different items.
     */
    override fun areItemsTheSame(
      oldTopUpProvider: TopUpProviderRow,
      newTopUpProvider: TopUpProviderRow,
    ): Boolean {
      return when {
        oldTopUpProvider is TopUpProviderRow.TopUpProviderEntry &&
          newTopUpProvider is TopUpProviderRow.TopUpProviderEntry -> {
          oldTopUpProvider.provider.id == newTopUpProvider.provider.id
        }
        oldTopUpProvider is TopUpProviderRow.TopUpInfo &&
          newTopUpProvider is TopUpProviderRow.TopUpInfo -> {
          oldTopUpProvider.infoText == newTopUpProvider.infoText
        }
        else -> oldTopUpProvider == newTopUpProvider
      }
    }

    /**
     * Data-class equality compares every field. For example, an entry with the same id but a new
     * description passes areItemsTheSame, fails here, and is rebound.
     */
    override fun areContentsTheSame(
      oldTopUpProvider: TopUpProviderRow,
      newTopUpProvider: TopUpProviderRow,
    ): Boolean = oldTopUpProvider == newTopUpProvider
  }
}
