/*
 * Binds a fixed list of PromoTerm items into RecyclerView rows, each showing loan, duration and
 * fees as title and description pairs. onCreateViewHolder inflates item_promo_term, and the view
 * holder looks up the six TextViews once per row, so onBindViewHolder only copies texts from the
 * term at that position. The list is held as given, and the item count follows its size.
 */
package co.fentetia.legacy.promo.offer.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.app.R
import co.fentetia.legacy.promo.offer.domain.models.PromoTerm

class LoanTermsAdapter(
        private val context: Context,
        private val loanTerms: List<PromoTerm>,
) : RecyclerView.Adapter<LoanTermsAdapter.LoanTermsViewHolder>() {

    private val layoutInflater by lazy { LayoutInflater.from(context) }

    override fun onBindViewHolder(holder: LoanTermsViewHolder, position: Int) {
        // Each row's content description is its index as text, so the third row gets "2".
        holder.itemView.contentDescription = position.toString()
        val loanTerm = loanTerms[position]

        holder.loanTitle.text = loanTerm.loan.title
        holder.loanText.text = loanTerm.loan.description
        holder.durationTitle.text = loanTerm.duration.title
        holder.durationText.text = loanTerm.duration.description
        holder.feesTitle.text = loanTerm.fees.title
        holder.feesText.text = loanTerm.fees.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanTermsViewHolder {
        val webView = layoutInflater.inflate(
                R.layout.item_promo_term,
                parent,
                false
        )

        return LoanTermsViewHolder(webView)
    }

    override fun getItemCount(): Int = loanTerms.size

    class LoanTermsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes holder construction throw NullPointerException if the inflated layout lacks
         * any of these ids.
         */
        val loanTitle = itemView.findViewById<TextView>(R.id.loan_title)!!
        val loanText = itemView.findViewById<TextView>(R.id.loan_text)!!
        val durationTitle = itemView.findViewById<TextView>(R.id.duration_title)!!
        val durationText = itemView.findViewById<TextView>(R.id.duration_text)!!
        val feesTitle = itemView.findViewById<TextView>(R.id.fees_title)!!
        val feesText = itemView.findViewById<TextView>(R.id.fees_text)!!
    }
}
