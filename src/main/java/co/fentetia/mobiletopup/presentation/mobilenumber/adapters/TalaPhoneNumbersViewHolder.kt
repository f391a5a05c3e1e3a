/*
 * Binds a saved phone row and switches it between selection and delete behaviour. bind stores the
 * item, fills in the number and optional note, and wires the trash and row taps, then applies the
 * current list mode. A coroutine started in init reapplies the mode whenever the shared StateFlow
 * changes. The mode handlers read the stored item and do nothing until bind has run once. In
 * DeleteMode the row is disabled and loses its tap; in ShowAll a tap selects the phone.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber.adapters

import ac.BaseViewHolder
import androidx.core.view.isVisible
import co.fentetia.mobiletopup.domain.model.CombinedPhonesAndAddPhonesItem
import co.fentetia.mobiletopup.domain.model.TalaPhoneItem
import co.fentetia.mobiletopup.presentation.mobilenumber.ListMode
import co.fentetia.utilities.view.setDebounceClickListener
import jc.TalaPhoneNumbersBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import yx.setVisible

class TalaPhoneNumbersViewHolder(
  private val binding: TalaPhoneNumbersBinding,
  private val listMode: StateFlow<ListMode>,
  private val listener: TalaPhoneNumberListener,
  scope: CoroutineScope
) : BaseViewHolder<CombinedPhonesAndAddPhonesItem>(binding) {

  /**
   * Replaced on every bind, so later mode changes act on the item now shown by a recycled holder.
   */
  private lateinit var data: TalaPhoneItem

  init {
    scope.launch {
      listMode.collect { listMode ->
        when (listMode) {
          ListMode.ShowAll -> configureForSelectionMode()
          ListMode.DeleteMode -> updatePrimaryState()
        }
      }
    }
  }

  // shows the primary disclaimer or the delete icon and disables the item.
  private fun updatePrimaryState() {
    // Skips updates that come before bind has set data; bind reapplies the current mode.
    if (!::data.isInitialized) return
    binding.tvDisclaimer.isVisible = data.talaPhone.isPrimaryPhone
    // The trash icon shows only for non-primary phones; the primary phone gets the disclaimer
    // instead.
    binding.ivTrashIcon.isVisible = !binding.tvDisclaimer.isVisible
    binding.root.isEnabled = false
    // remove the item click
    itemView.setOnClickListener(null)
  }

  // sets the state of the item when the view is in the selection mode.
  private fun configureForSelectionMode() {
    if (!::data.isInitialized) return
    binding.tvDisclaimer.isVisible = false
    binding.ivTrashIcon.isVisible = false
    binding.root.isEnabled = true
    setDebounceClickListener(itemView) { listener.onPhoneNumberSelected(data.talaPhone) }
  }

  override fun bind(data: CombinedPhonesAndAddPhonesItem) {
    val item = data as TalaPhoneItem
    this.data = item
    binding.tvPhoneNumber.text = item.talaPhone.phoneNumber
    if (item.talaPhone.note.isNotEmpty()) {
      binding.tvDescription.text = item.talaPhone.note
      binding.tvDescription.setVisible(true)
    } else {
      binding.tvDescription.setVisible(false)
    }

    setDebounceClickListener(binding.ivTrashIcon) {
      listener.onDeletePhoneNumberClicked(item.talaPhone)
    }

    setDebounceClickListener(itemView) { listener.onPhoneNumberSelected(item.talaPhone) }

    // Runs last so the mode can override the row listener set just above; for example, DeleteMode
    // removes it again.
    when (listMode.value) {
      ListMode.ShowAll -> configureForSelectionMode()
      ListMode.DeleteMode -> updatePrimaryState()
    }
  }
}
