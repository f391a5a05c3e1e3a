/*
 * Hosts the credit tracker screen. initViews reads a CreditBuilderTrackerHostType argument to load
 * an offer and routes system back presses to CreditTrackerHostViewModel. onCreateView wires the
 * view-terms button and shows or hides it from the viewTermsEnabled stream. Clicks and observers
 * are set up as soon as the binding exists. The binding is cleared in onDestroyView, so binding()
 * throws outside the view's lifetime.
 */
package co.fentetia.loctierone.presentation.views.credittracker

import databinding.CreditTrackerHostBinding
import di.CreditTrackerActivityComponent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerHostViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType
import co.fentetia.utilities.view.setDebounceClickListener
import viewutils.ActivityUtils

class CreditTrackerHostFragment : BaseFragment<CreditTrackerHostViewModel>() {
    // Simple name of java.lang.Class, not of this fragment
    private val className: String = CreditTrackerHostFragment::class.java.javaClass.simpleName

    private var binding: CreditTrackerHostBinding? = null

    override fun getProgressTag(): String = className

    override fun onActivityAttached(activity: Activity) {
        (activity as CreditTrackerActivityComponent).getFragmentInjector().injectCreditTrackerHost(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // If the argument is missing or of another type, the safe cast gives null. loadOffer is
        // then skipped, but the back handler is still installed.
        val fragmentType = arguments?.getSerializable("FRAGMENT_TYPE") as? LocTierOneFragmentType.CreditBuilderTrackerHostType
        fragmentType?.apply {
            viewModel.loadOffer(offeredAmount, kycInfo, cardType)
        }
        setupBackButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreditTrackerHostBinding.inflate(layoutInflater, container, false).also {
            binding = it
            setupClicks()
            observeViewModel()
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!

    private fun setupBackButton() {
        requireActivity().onBackPressedDispatcher.let { backPressedDispatcher ->
            backPressedDispatcher.addCallback(owner = this) {
                viewModel.onBackPressed()
            }
        }
    }

    private fun setupClicks() {
        binding().viewTermsCta.setDebounceClickListener {
            viewModel.onViewTermsClicked()
        }
    }

    private fun observeViewModel() {
        observe(viewModel.viewTermsEnabled) { enabled ->
            ActivityUtils.setVisible(binding().viewTermsCta, enabled)
        }
    }
}
