package co.fentetia.wallet.addfunds.reference.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.wallet.R

/**
 * The fund card instructions' steps, one row each with its picture, title and text (in no file; written from the
 * instructions card's call).
 */
class InstructionsPresenter(private val data: List<FundCardInstruction>) : RecyclerView.Adapter<InstructionsPresenter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.requireViewById(R.id.instruction_image)
        val title: TextView = view.requireViewById(R.id.instruction_title)
        val text: TextView = view.requireViewById(R.id.instruction_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.instruction_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val instruction = data[position]
        holder.image.setImageResource(instruction.pictureResId)
        holder.title.setText(instruction.titleResId)
        holder.text.setText(instruction.instructionResId)
    }

    override fun getItemCount() = data.size
}
