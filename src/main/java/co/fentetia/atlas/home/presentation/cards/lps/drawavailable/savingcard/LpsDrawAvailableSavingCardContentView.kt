/*
 * Shows the savings card for a draw-available status. Construction inflates the binding, sets the
 * card background and injects the view-model factory. On attach the view fetches its view model
 * from the view tree's owner and observes its Money state to show a formatted save amount. It then
 * passes the status to the view model and only then binds the click, which forwards to
 * onSavingCardClicked.
 */
package co.fentetia.atlas.home.presentation.cards.lps.drawavailable.savingcard

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.app.AppDrawables
import co.fentetia.app.AppStrings
import co.fentetia.app.databinding.LpsDrawAvailableSavingCardBinding
import co.fentetia.atlas.di.home.cards.savingcard.LpsDrawAvailableSavingCardComponent
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.toFormattedString
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.lps.core.domain.model.AccountStatus
import javax.inject.Inject
import cardview.CardContentView

@SuppressLint("ViewConstructor")
class LpsDrawAvailableSavingCardContentView(
    activity: FragmentActivity,
    private val status: AccountStatus.DrawAvailable
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: LpsDrawAvailableSavingCardViewModel
    private val binding: LpsDrawAvailableSavingCardBinding

    init {
        binding = LpsDrawAvailableSavingCardBinding.inflate(LayoutInflater.from(context), this, true)
        setBackgroundResource(AppDrawables.savingCardBackground)
        LpsDrawAvailableSavingCardComponent.create(activity).inject(this)
    }

    private fun bindClick() {
        binding.root.setOnClickListener(::onRootClick)
    }

    /**
     * The clicked view is ignored; the parameter exists only so this method reference fits the
     * click listener signature.
     */
    private fun onRootClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onSavingCardClicked()
    }

    private fun observeLiveData() {
        observe(viewModel.state, ::setSaveAmountText)
    }

    private fun setSaveAmountText(amount: Money) {
        // The formatted amount is substituted into the saveAmountFormat string resource.
        binding.saveAmountText.text = context.getString(AppStrings.saveAmountFormat, amount.toFormattedString())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws if no ViewModelStoreOwner is set on the view tree when the view attaches.
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = ViewModelProvider(owner, factory).get(LpsDrawAvailableSavingCardViewModel::class.java)
        observeLiveData()
        viewModel.initialize(status)
        // The click is bound last, so the lateinit viewModel is already assigned when onRootClick
        // reads it.
        bindClick()
    }
}
