/*
 * Shows the cash-in instructions for an invoice passed in the launching intent. createIntent
 * stores the invoice under a private extra key, and onCreate injects the presenter, sets up the
 * list and hands the invoice to presenter.loadInstructions. The list is filled only through
 * showInstructions, the InstructionsView callback.
 */
package co.fentetia.legacy.cashin.instructions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.utilities.ActivityExtras
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.base.BaseActivity2
import co.fentetia.legacy.cashin.adapter.InstructionsAdapter
import co.fentetia.legacy.cashin.model.CashInInvoice
import co.fentetia.legacy.dagger.InjectorProvider
import co.fentetia.legacy.model.CashInInstruction
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_twelve.*

class CashInInstructionsActivity : BaseActivity2(), InstructionsView {

    @Inject
    lateinit var presenter: InstructionsPresenter

    private fun injectDependencies() {
        InjectorProvider.graphFor(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter is assigned before
        // anything later in this method reads it.
        injectDependencies()

        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_twelve)
        setUpViews()

        recycler_view.setHasFixedSize(true)
        recycler_view.layoutManager = LinearLayoutManager(this)

        // The cast works only if the extra holds a CashInInvoice, as createIntent writes it. Any
        // other serialized type throws ClassCastException here.
        ActivityExtras.bindExtras(this, CASH_IN_INVOICE_EXTRA) { extras ->
            presenter.loadInstructions(this,
                extras.getSerializable(CASH_IN_INVOICE_EXTRA) as CashInInvoice)
        }
    }

    override fun showInstructions(instructions: List<CashInInstruction>) {
      // Each call builds a new adapter, so a later list replaces the earlier one rather than
      // adding to it.
      recycler_view.adapter = InstructionsAdapter(instructions)
    }

    override val screenTitle: String?
        get() = "Cashin: Final Instructions"

    companion object {
        private const val CASH_IN_INVOICE_EXTRA = "CASH_IN_INVOICE_EXTRA"

        fun createIntent(context: Context, cashInInvoice: CashInInvoice): Intent {
            val intent = Intent(context, CashInInstructionsActivity::class.java)
            intent.putExtra(CASH_IN_INVOICE_EXTRA, cashInInvoice)
            return intent
        }
    }
}
