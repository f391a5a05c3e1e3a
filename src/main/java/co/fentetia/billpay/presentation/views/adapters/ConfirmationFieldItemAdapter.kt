package co.fentetia.billpay.presentation.views.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.databinding.ConfirmationFieldItemBinding
import co.fentetia.billpay.presentation.model.ConfirmationFieldItem

/** The rows of a payment's review and receipt, each a title and its value; a highlighted row's value is bold (the first commit lacks the adapter). */
class ConfirmationFieldItemAdapter(private val items: List<ConfirmationFieldItem>) :
    RecyclerView.Adapter<ConfirmationFieldItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ConfirmationFieldItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ConfirmationFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.confirmationFieldTitle.text = item.title
        holder.binding.confirmationFieldValue.text = item.value
        holder.binding.confirmationFieldValue.typeface = if (item.isHighlight) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun getItemCount() = items.size
}
