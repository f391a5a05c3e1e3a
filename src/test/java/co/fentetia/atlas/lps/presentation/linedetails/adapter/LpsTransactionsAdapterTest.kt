package co.fentetia.atlas.lps.presentation.linedetails.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsTransactionUiModel
import mx.com.tala.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The line details' transaction rows: each value lands in its own view of the row. */
@RunWith(RobolectricTestRunner::class)
class LpsTransactionsAdapterTest {

    @Test
    fun `a transaction row shows its type, date and amount in their own views`() {
        val adapter = LpsTransactionsAdapter(LpsTransactionDiffCallback())
        adapter.submitList(listOf(LpsTransactionUiModel("t1", "12 Dec", "$1,200.00", "Withdrawal")))
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)

        val row = holder.itemView
        assertEquals("Withdrawal", row.findViewById<TextView>(R.id.type_description)!!.text.toString())
        assertEquals("12 Dec", row.findViewById<TextView>(R.id.date_description)!!.text.toString())
        assertEquals("$1,200.00", row.findViewById<TextView>(R.id.amount)!!.text.toString())
    }
}
