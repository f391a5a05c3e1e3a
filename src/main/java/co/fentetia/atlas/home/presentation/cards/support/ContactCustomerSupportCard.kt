/*
 * Customer-support card view that inflates a caller-chosen layout and, once attached, injects
 * itself through a component built from its hosting FragmentActivity. It then fetches its view
 * model from the view tree's ViewModelStoreOwner and sends debounced clicks to it. When the view
 * model emits NavigateToHelpCenter, the card opens the help center. Injection must happen before
 * the view model lookup because the factory is lateinit.
 */
package co.fentetia.atlas.home.presentation.cards.support

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import co.fentetia.atlas.home.dagger.ContactUsCardComponent
import co.fentetia.common.mvvm.ext.launchWithLifecycle
import co.fentetia.dagger.findBindings
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.utilities.view.DebounceClickListener
import co.fentetia.view.extension.findViewActivity
import co.fentetia.views.mvvm.LifeCycleOwnerCardView
import javax.inject.Inject
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class ContactCustomerSupportCard(
    context: Context,
    contactCustomerSupportLayout: ContactCustomerSupportLayout
) : LifeCycleOwnerCardView(context) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var helpCenterNavigator: HelpCenterNavigator

    lateinit var viewModel: ContactCustomerSupportCardViewModel

    init {
        LayoutInflater.from(context).inflate(contactCustomerSupportLayout.layout, this)
        setCardBackgroundColor(context.getColor(R.color.cardview_background))
    }

    /**
     * Throws IllegalStateException when the view is not hosted in a FragmentActivity. The !!
     * throws NullPointerException when no ViewModelStoreOwner is set on the view tree.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bottomActivity = findViewActivity() as? FragmentActivity
            ?: throw IllegalStateException("Expected FragmentActivity but found null")
        // The same activity is passed for both activity arguments, and its supportFragmentManager
        // is the third argument.
        findBindings<ContactUsCardComponent.ParentBindings>(bottomActivity)
            .contactUsCardComponentFactory()
            .create(bottomActivity, bottomActivity, bottomActivity.supportFragmentManager)
            .injectSupportCard(this)
        viewModel = ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory)[ContactCustomerSupportCardViewModel::class]
        setOnClickListener(
            DebounceClickListener {
                (viewModel as ContactCustomerSupportCardViewModelImpl).onContactCustomerSupportClick()
            }
        )
        launchWithLifecycle {
            // NavigateToHelpCenter is the only UiEffect, so the when needs no else branch.
            viewModel.uiEffects.collect { effect ->
                when (effect) {
                    is ContactCustomerSupportCardViewModel.UiEffect.NavigateToHelpCenter -> {
                        helpCenterNavigator.openHelpCenter()
                    }
                }
            }
        }
    }



}
