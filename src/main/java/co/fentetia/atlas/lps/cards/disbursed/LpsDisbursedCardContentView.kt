/*
 * Shows the disbursed card. At construction it inflates its layout and injects its ViewModel
 * factory from a subcomponent. Once attached to a window, it obtains LpsDisbursedCardViewModel,
 * binds each emitted uiModel to its views and passes in the card model. Payment-button clicks go
 * to the view model together with the button's label.
 */
package co.fentetia.atlas.lps.cards.disbursed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import co.fentetia.atlas.lps.cards.LpsCardContentView
import co.fentetia.atlas.lps.cards.impl.databinding.HomeCardDisbursedBinding
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.dagger.bindings
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setImage
import co.fentetia.view.extension.setUiText
import com.google.firebase.messaging.y
import javax.inject.Inject

class LpsDisbursedCardContentView(
    activity: FragmentActivity,
    private val cardModel: LpsDisbursedCardModel?
) : LpsCardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Inflated with attachToParent set to true, so the layout root is added to this view during
     * construction.
     */
    private val binding: HomeCardDisbursedBinding =
        HomeCardDisbursedBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigned only in onAttachedToWindow, so reading it before the first attach throws.
     */
    private lateinit var viewModel: LpsDisbursedCardViewModel

    /**
     * Runs at construction so that factory is set before onAttachedToWindow reads it; without it,
     * the lateinit access would throw.
     */
    init {
        bindings(activity, LpsDisbursedCardContentViewComponent.ParentBindings::class.java).subcomponentFactory
            .create(activity)
            .inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if neither this view nor any ancestor has a ViewModelStoreOwner, so the view must
        // be attached under one.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!

        // Built from the owner's store, the injected factory and creation extras. The extras are
        // the owner's defaults when it has a default factory, and empty otherwise.
        val viewModelProvider = y(
            viewModelStoreOwner.viewModelStore,
            this.factory,
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        )

        // The view model is stored under the default ViewModelProvider key of its class
        val viewModelClass = LpsDisbursedCardViewModel::class
        val qualifiedName = viewModelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        viewModel = viewModelProvider.j(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
            viewModelClass
        ) as LpsDisbursedCardViewModel

        // Each emitted model overwrites every bound view; avoidLateFeeTitleColor is a colour
        // resource id resolved through context.
        observe(this, viewModel.uiModel) { data ->
            binding.avoidLateFeeTitle.setUiText(data.avoidLateFeeTitle)
            binding.avoidLateFeeTitle.setTextColor(context.getColor(data.avoidLateFeeTitleColor))
            binding.avoidLateFeeDescription.setUiText(data.avoidLateFeeDescription)
            binding.titleTextView.setUiText(data.titleTextView)
            binding.amount.setText(
                MoneyAmountFormatter.format(
                    data.amount,
                    MoneyAmountFormatPattern.FULL
                )
            )
            binding.avoidLateFeeImageView.setImage(data.showWarningImage)
        }
        // Passes cardModel, which may be null, only after the observer is registered.
        viewModel.updateModel(cardModel)
        binding.makePaymentButton.setDebounceClickListener {
            viewModel.onPaymentClicked(binding.makePaymentButton.text.toString())
        }
    }
}
