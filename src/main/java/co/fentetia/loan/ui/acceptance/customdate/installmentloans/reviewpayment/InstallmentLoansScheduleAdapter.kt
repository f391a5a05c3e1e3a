package co.fentetia.loan.ui.acceptance.customdate.installmentloans.reviewpayment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.loan.ui.acceptance.customdate.models.ScheduleUi
import databinding.ItemInstallmentLoansScheduleBinding

/** The payment review's payments: a row each, its date and amount due. */
class InstallmentLoansScheduleAdapter(private val context: Context) :
    RecyclerView.Adapter<InstallmentLoansScheduleAdapter.Holder>() {

    private var schedules = emptyList<ScheduleUi>()

    class Holder(val binding: ItemInstallmentLoansScheduleBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateSchedules(schedules: List<ScheduleUi>) {
        this.schedules = schedules
        notifyDataSetChanged()
    }

    override fun getItemCount() = schedules.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemInstallmentLoansScheduleBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val schedule = schedules[position]
        holder.binding.scheduleDateText.text = "${schedule.day} ${schedule.date} ${schedule.month}"
        holder.binding.scheduleAmountText.text = schedule.amountDue.toFormattedString()
    }
}
