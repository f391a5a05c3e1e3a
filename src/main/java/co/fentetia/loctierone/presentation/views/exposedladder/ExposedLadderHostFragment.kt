/*
 * Hosts the exposed ladder and shows a formatted maximum-loan message. initViews reads an
 * ExposedLadderHostType argument and passes its maxLoanAmount to ExposedLadderHostViewModel. The
 * observer set up in onCreateView formats each value of the view model's maxLoanAmount stream into
 * maxLoanText. System back presses go to the view model instead of the default back navigation.
 */
package co.fentetia.loctierone.presentation.views.exposedladder

import res.ExposedLadderStrings
import databinding.ExposedLadderHostBinding
import di.LocTierOneActivityComponent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderHostViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment
import co.fentetia.loctierone.presentation.views.utils.LocTierOneFragmentType

class ExposedLadderHostFragment : BaseFragment<ExposedLadderHostViewModel>() {
    // Simple name of java.lang.Class, not of this fragment
    private val className: String = ExposedLadderHostFragment::class.java.javaClass.simpleName

    private var binding: ExposedLadderHostBinding? = null

    override fun getProgressTag(): String = className

    override fun onActivityAttached(activity: Activity) {
        (activity as LocTierOneActivityComponent).getFragmentInjector().injectExposedLadderHost(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a matching "FRAGMENT_TYPE" argument, setMaxLoanAmount is never called.
        val fragmentType = arguments?.getSerializable("FRAGMENT_TYPE") as? LocTierOneFragmentType.ExposedLadderHostType
        fragmentType?.apply {
            viewModel.setMaxLoanAmount(maxLoanAmount)
        }
        setupBackButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExposedLadderHostBinding.inflate(layoutInflater, container, false).also {
            binding = it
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

    private fun observeViewModel() {
        observe(viewModel.maxLoanAmount) { maxLoanAmount ->
            binding().maxLoanText.text = getString(ExposedLadderStrings.maxLoanAmountMessage, maxLoanAmount)
        }
    }
}
