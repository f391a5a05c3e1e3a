/*
 * Renders the add-phone row of the combined phone list. bind sets its title and sends taps to the
 * listener, while a coroutine started at construction watches the shared list mode. The row is
 * shown only in ShowAll and hidden with GONE otherwise, so it takes no space.
 */
package co.fentetia.mobiletopup.presentation.mobilenumber.adapters

import android.view.View
import ac.BaseViewHolder
import co.fentetia.mobiletopup.domain.model.AddTalaPhoneItem
import co.fentetia.mobiletopup.domain.model.CombinedPhonesAndAddPhonesItem
import co.fentetia.mobiletopup.presentation.mobilenumber.ListMode
import co.fentetia.utilities.view.setDebounceClickListener
import jc.AddTalaPhoneNumberBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AddTalaPhoneNumberViewHolder(
  private val binding: AddTalaPhoneNumberBinding,
  private val listMode: StateFlow<ListMode>,
  private val listener: AddTalaPhoneNumberListener,
  scope: CoroutineScope
) :
    BaseViewHolder<CombinedPhonesAndAddPhonesItem>(binding) {

  init {
    scope.launch {
      listMode.collect { listMode ->
        binding.root.visibility = if (listMode == ListMode.ShowAll) View.VISIBLE else View.GONE
      }
    }
  }

  override fun bind(data: CombinedPhonesAndAddPhonesItem) {
    // The adapter must route only AddTalaPhoneItem to this holder; any other item throws
    // ClassCastException.
    val item = data as AddTalaPhoneItem

    binding.tvTitle.text = item.title
    setDebounceClickListener(itemView) { listener.onAddPhoneNumberClicked() }
  }
}
