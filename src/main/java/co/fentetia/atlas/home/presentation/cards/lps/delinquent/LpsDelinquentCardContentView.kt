/*
 * Displays the amount owed and a status indicator whose color comes from the view model's UI
 * model. Injection and the static amount text are set up at construction. On attach the view gets
 * its view model from the view tree owner, starts observing uiModel, then calls onAttached with
 * the due date, which may be null. Card clicks go to the view model and depend on attachment
 * having assigned it.
 */
package co.fentetia.atlas.home.presentation.cards.lps.delinquent

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.databinding.LpsDelinquentCardBinding
import co.fentetia.atlas.di.home.lpsdelinquent.LpsDelinquentCardComponent
import co.fentetia.cards.presentation.home.base.views.CardContentView
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.utilities.view.setDebounceClickListener
import java.util.Date
import javax.inject.Inject

internal class LpsDelinquentCardContentView(
    activity: FragmentActivity,
    private val amountToPay: Money,
    private val dueDate: Date?,
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDelinquentCardViewModel

    private val binding: LpsDelinquentCardBinding = LpsDelinquentCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        LpsDelinquentCardComponent.create(activity).inject(this)

        initViews()
    }

    /**
     * backgroundColor is a color resource id that ContextCompat.getColor resolves against the
     * current context, not a raw color int.
     */
    private fun handleUiModel(uiModel: LpsDelinquentCardUiModel) {
        binding.statusIndicator.setBackgroundColor(
            ContextCompat.getColor(
                context,
                uiModel.backgroundColor,
            ),
        )
    }

    private fun initViews() {
        binding.amountText.text = MoneyAmountFormatter.format(amountToPay)

        binding.delinquentCard.setDebounceClickListener {
            viewModel.onCardClicked()
        }
    }

    private fun observeLiveData() {
        observe(viewModel.uiModel, ::handleUiModel)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree.
        viewModel = ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            factory,
        ).get(LpsDelinquentCardViewModel::class.java)

        observeLiveData()

        // Runs on every attach, so a detached and reattached card calls onAttached again with the
        // same due date.
        viewModel.onAttached(dueDate = dueDate)
    }
}
