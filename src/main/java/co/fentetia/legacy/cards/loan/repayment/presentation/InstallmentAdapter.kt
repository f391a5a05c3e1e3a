/*
 * Binds a list of preformatted installments to RecyclerView rows showing date, month, amount and a
 * coloured days-left label. Only the row at adapter position 0 is emphasised: its amount uses the
 * highlight colour and only it shows the pay button. Tapping that button passes the whole
 * installment list, not just the tapped row, to the caller's callback.
 */
package co.fentetia.legacy.cards.loan.repayment.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.ColorRes2
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.cards.loan.repayment.presentation.mapper.ColorForDaysLeftText
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.view.setDebouncedClickListener

/**
 * The list is held as given and read by index on every bind, so getItemCount and onBindViewHolder
 * always see its current contents.
 */
class InstallmentAdapter(
    private val context: Context,
    private val installments: List<InstallmentPresentation>,
    private val onPayButtonClicked: (installments: List<InstallmentPresentation>) -> Unit
) : RecyclerView.Adapter<InstallmentAdapter.ViewHolder>() {
    /**
     * Lazy, so the inflater is created once, on the first onCreateViewHolder call, and then
     * reused.
     */
    private val layoutInflater: LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the root take layout params from it.
        val view = layoutInflater.inflate(LayoutIds.item_installment, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return installments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val installment = installments[position]

        TextViewUtils.setText(
            holder.dateTextView,
            installment.date
        )

        TextViewUtils.setText(
            holder.monthTextView,
            installment.month
        )

        bindRemainingDaysText(installment, holder)

        bindPayButton(holder)

        bindInstallmentAmountTextView(installment, holder)
    }

    private fun bindInstallmentAmountTextView(
        installment: InstallmentPresentation,
        holder: ViewHolder
    ) {
        TextViewUtils.setText(
            holder.installmentAmountTextView,
            installment.amount
        )

        // Both branches set a colour because holders are recycled; without the else, a holder that
        // once showed row 0 would keep the highlight colour further down the list.
        if (holder.adapterPosition == 0) {
            holder.installmentAmountTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.highlight
                )
            )
        } else {
            holder.installmentAmountTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    ColorRes2.grey
                )
            )
        }
    }

    private fun bindPayButton(holder: ViewHolder) {
        // Set on every bind so a recycled holder that was row 0 loses its visible button.
        holder.payButton.visibility = holder.adapterPosition.setPayButtonVisibility()

        // The listener is reattached on each bind and always hands over the full list, whichever
        // row's holder it belongs to.
        holder.payButton.setDebouncedClickListener {
            onPayButtonClicked.invoke(installments)
        }
    }

    // Only the first installment shows the pay button
    private fun Int.setPayButtonVisibility(): Int {
        // A holder with no adapter position (-1) also gets GONE.
        return if (this == 0) View.VISIBLE else View.GONE
    }

    private fun bindRemainingDaysText(
        installment: InstallmentPresentation,
        holder: ViewHolder
    ) {
        TextViewUtils.setText(holder.installmentDaysRemainingTextView, installment.daysLeft)

        setTextColorForRemainingDaysText(
            installment.colorForDaysLeftText,
            holder
        )
    }

    private fun setTextColorForRemainingDaysText(
        colorForDaysLeftText: ColorForDaysLeftText,
        holder: ViewHolder
    ) {
        // Every case sets a colour, so a recycled holder never keeps the previous row's days-left
        // colour.
        when (colorForDaysLeftText) {
            ColorForDaysLeftText.GREY ->
                holder.installmentDaysRemainingTextView.setTextColor(
                    ContextCompat.getColor(context, ColorRes2.grey)
                )

            ColorForDaysLeftText.RED ->
                holder.installmentDaysRemainingTextView.setTextColor(
                    ContextCompat.getColor(context, ColorRes2.red)
                )

            ColorForDaysLeftText.ORANGE ->
                holder.installmentDaysRemainingTextView.setTextColor(
                    ContextCompat.getColor(context, ColorRes2.orange)
                )
        }
    }

    /**
     * Views are looked up once per holder rather than on each bind; the !! makes a missing view id
     * fail when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val payButton: Button = itemView.findViewById<Button>(ViewIds.pay_button)!!
        var installmentAmountTextView: TextView = itemView.findViewById<TextView>(ViewIds.installment_amount)!!
        val dateTextView: TextView = itemView.findViewById<TextView>(ViewIds.installment_date)!!
        val monthTextView: TextView = itemView.findViewById<TextView>(ViewIds.installment_month)!!
        val installmentDaysRemainingTextView: TextView = itemView.findViewById<TextView>(ViewIds.installment_days_remaining)!!
    }
}
