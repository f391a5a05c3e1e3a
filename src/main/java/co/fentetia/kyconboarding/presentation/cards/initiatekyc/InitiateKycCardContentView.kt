/*
 * Card content that injects its dependencies and inflates its layout into itself when built, then
 * fetches ConfirmDetailsViewModel from the view tree's store owner once attached to a window. A
 * debounced tap on the apply button passes the national ID, names and consent data held by the
 * Initialized status to initiateKyc. The view model is only assigned on attachment, so taps are
 * expected after the card is on screen.
 */
package co.fentetia.kyconboarding.presentation.cards.initiatekyc

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import carddi.InitiateKycInjector
import cardview.CardContentView
import co.fentetia.kyconboarding.domain.model.Status
import co.fentetia.utilities.view.debounceClick
import databinding.InitiateKycCardBinding
import javax.inject.Inject

/**
 * Initiate KYC Card View
 */
class InitiateKycCardContentView(
    activity: FragmentActivity,
    private val status: Status.Initialized
) : CardContentView(activity) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Inflating with attachToParent true makes the layout's views children of this card view
     * itself.
     */
    private val binding: InitiateKycCardBinding =
        InitiateKycCardBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var viewModel: ConfirmDetailsViewModel

    init {
        InitiateKycInjector
            .create(activity)
            .inject(this)

        initViews()
    }

    private fun initViews() {
        binding.applyNowButton debounceClick {
            viewModel.initiateKyc(
                status.nationalId,
                status.firstName,
                status.lastName,
                status.consentData
            )
        }
    }

    /**
     * Initializes the viewModel once attached to the window
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ViewModelProvider returns the instance the owner already holds, if there is one, so the
        // card shares it with others scoped there.
        viewModel =
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!, factory).get(
                ConfirmDetailsViewModel::class.java
            )
    }
}
