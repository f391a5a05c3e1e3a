/*
 * Holds a transaction-row binding so LpsTransactionsAdapter can set its texts when binding.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.lps.presentation.impl.databinding.ItemLpsTransactionBinding

internal class TransactionViewHolder(internal val binding: ItemLpsTransactionBinding) :
    RecyclerView.ViewHolder(binding.root)
