/*
 * Hosts the status screen. It injects a ViewModel factory, reads a loan limit from the starting
 * intent's extras and hands it to the ViewModel, which maps it to a current tier. Observers then
 * show the formatted limit and rebuild the tier list and header from the current tier. Injection
 * and ViewModel creation must run before the observers are registered.
 */
package co.fentetia.atlas.status.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.status.dagger.TalaStatusComponent
import co.fentetia.atlas.status.databinding.ActivityTalaStatusBinding
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findParentBindings
import javax.inject.Inject
import mx.com.tala.R

class TalaStatusActivity : VisibleActivity() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var binding: ActivityTalaStatusBinding
    private lateinit var viewModel: TalaStatusViewModel
    private val loanLimitExtraKey = "EXTRA_LOAN_LIMIT"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the ViewModelProvider call below, because factory is lateinit and
        // reading it before injection throws.
        findParentBindings<TalaStatusComponent.ParentBindings>().factory.create(
            this,
            supportFragmentManager
        ).inject(this)
        viewModel = ViewModelProvider(this, factory)[TalaStatusViewModel::class.java]
        super.onCreate(savedInstanceState)
        binding = ActivityTalaStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.title)
        setSupportActionBar(binding.toolbar)

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.rvScore.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false
        }
        // Each new tier builds a fresh adapter, since StatusAdapter keeps its current tier fixed.
        observe(viewModel.currentTier) { currentTier ->
            binding.rvScore.adapter = StatusAdapter(
                viewModel.tiers,
                currentTier,
                viewModel.design
            )
            binding.tvScoreTier.setText(currentTier.displayNameRes)
            binding.tvScoreMessage.setText(currentTier.headerRes)
        }
        observe(viewModel.loanLimit) { loanLimit ->
            binding.tvCurrentLoanLimit.text = MoneyAmountFormatter.format(loanLimit, MoneyAmountFormatPattern.FULL)
        }
        // The same key names the extra to look for and the value read. The cast throws if the
        // stored value is null or not a Money.
        ExtraDataProvider.withExtras(this, loanLimitExtraKey) { bundle ->
            viewModel.setLoanLimit(
                bundle.getSerializable(loanLimitExtraKey) as Money
            )
        }
    }

    companion object
}
