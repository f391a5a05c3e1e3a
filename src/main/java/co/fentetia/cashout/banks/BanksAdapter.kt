/*
 * Shows a list of banks in a RecyclerView, inflating each row from the given layout. Enabled banks
 * appear normal; disabled ones show the unavailable text and a faded image. A tap reports the
 * row's index to the caller.
 */
package co.fentetia.cashout.banks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.cashout.domain.Bank
import co.fentetia.common.utilities.TextViewUtils
import mx.com.tala.R

class BanksAdapter(
  private val onBankClick: (Int) -> Unit,
  @LayoutRes private val layoutId: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Assigning a new list does not refresh the view, so the caller must notify the adapter after
   * replacing it.
   */
  var banks: List<Bank> = emptyList()

  override fun getItemCount(): Int = banks.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    return BanksViewHolder(view)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as BanksViewHolder).run {
      val bank = banks[position]
      val unavailableText = disableText
      val image = bankImage
      // The title's enabled state follows the bank, so a layout can restyle disabled rows through
      // its own state selectors.
      title.isEnabled = bank.isEnabled

      // Each branch sets both views every time, because recycled holders may still carry a
      // previous bank's state.
      when (bank.isEnabled) {
        true -> {
          unavailableText?.isVisible = false
          image?.alpha = 1.0f
        }
        false -> {
          unavailableText?.isVisible = true
          image?.alpha = 0.5f
        }
      }

      // Bank names may contain HTML markup, which is rendered rather than shown as raw tags.
      title.text = TextViewUtils.fromHtmlCompat(bank.name)

      holder.itemView.setOnClickListener {
        // The index captured at bind time is passed on, matching the bank at banks[position] when
        // the row was bound.
        onBankClick(position)
      }
    }
  }

  internal class BanksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Every row layout must contain a title view, or this throws; the image and unavailable text
     * may be absent and are then skipped.
     */
    val title: TextView = view.findViewById<TextView>(R.id.title)!!
    val bankImage: ImageView? = view.findViewById(R.id.bank_image)
    val disableText: TextView? = view.findViewById(R.id.disable_text)
  }
}
