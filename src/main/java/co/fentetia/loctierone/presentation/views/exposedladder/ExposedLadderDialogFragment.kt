/*
 * Shows an offered amount and a maximum loan amount, with a close button and a call-to-action
 * button. initViews takes both amounts from a LocTierOneDialogType.ExposedLadderDialog argument
 * and hands them to ExposedLadderDialogViewModel. The view model's amountOffered and maxLoanAmount
 * streams are then written straight into two text views. Closing through the button and closing
 * through the system back press make the same view model call, so both behave alike.
 */
package co.fentetia.loctierone.presentation.views.exposedladder

import databinding.ExposedLadderDialogBinding
import di.LocTierOneActivityComponent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderDialogViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneDialogType
import co.fentetia.utilities.view.setDebounceClickListener

class ExposedLadderDialogFragment : BaseFragment<ExposedLadderDialogViewModel>() {
    // Simple name of java.lang.Class, not of this fragment
    private val className: String = ExposedLadderDialogFragment::class.java.javaClass.simpleName

    private var binding: ExposedLadderDialogBinding? = null

    override fun getProgressTag(): String = className

    override fun onActivityAttached(activity: Activity) {
        (activity as LocTierOneActivityComponent).getFragmentInjector().injectExposedLadderDialog(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The argument key here is "dialog_type", not "FRAGMENT_TYPE" as in the host fragments. A
        // missing or differently typed argument means setAmounts is never called.
        val fragmentType = arguments?.getSerializable("dialog_type") as? LocTierOneDialogType.ExposedLadderDialog
        fragmentType?.apply {
            viewModel.setAmounts(offeredAmount, maxLoanAmount)
        }
        setupBackButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExposedLadderDialogBinding.inflate(layoutInflater, container, false).also {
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
                viewModel.onCloseClicked()
            }
        }
    }

    private fun setupClicks() {
        binding().closeBtn.setDebounceClickListener {
            viewModel.onCloseClicked()
        }
        binding().dialogCta.setDebounceClickListener {
            viewModel.onDialogCtaClicked()
        }
    }

    /**
     * Both observers are registered from onCreateView, after the binding is assigned, because they
     * write to it through binding().
     */
    private fun observeViewModel() {
        observe(viewModel.amountOffered) { amountOffered ->
            binding().amountOffered.text = amountOffered
        }
        observe(viewModel.maxLoanAmount) { maxLoanAmount ->
            binding().maxLoanAmount.text = maxLoanAmount
        }
    }
}
