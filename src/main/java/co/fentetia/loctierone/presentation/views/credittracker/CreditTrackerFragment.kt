/*
 * Shows a list of credit milestones and a loan-type label, both filled from
 * CreditTrackerViewModel. onCreateView inflates the binding and starts observing. initViews then
 * sets up the list and asks for milestones, using the loan type held by the parent fragment's
 * CreditTrackerHostViewModel. Each milestones emission pushes the label and the items into the
 * views. The binding exists only between onCreateView and onDestroyView.
 */
package co.fentetia.loctierone.presentation.views.credittracker

import databinding.CreditTrackerBinding
import di.CreditTrackerActivityComponent
import bindingadapters.CreditTrackerBindingAdapters
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerHostViewModel
import co.fentetia.loctierone.presentation.viewmodels.CreditTrackerViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment

open class CreditTrackerFragment : BaseFragment<CreditTrackerViewModel>() {
    private var binding: CreditTrackerBinding? = null
    private val className: String = CreditTrackerFragment::class.toString()

    override fun getProgressTag(): String = className
    override fun onActivityAttached(activity: Activity) {
        (activity as CreditTrackerActivityComponent).getFragmentInjector().injectCreditTracker(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding().creditTracker) {
            layoutManager = LinearLayoutManager(this@CreditTrackerFragment.context)
            // This tells the RecyclerView that item changes never alter its own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
            adapter = CreditTrackerAdapter()
        }

        // The host view model is resolved from the parent fragment's ViewModelStore, so an
        // instance already stored there for that class is reused. With no parent fragment, or with
        // a null loanType, no milestone query is made.
        parentFragment
            ?.let {
                ViewModelProvider(
                    it.viewModelStore,
                    factory,
                )[CreditTrackerHostViewModel::class.java]
            }
            ?.loanType
            ?.let {
                viewModel.queryMilestonesToDisplay(it)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreditTrackerBinding.inflate(layoutInflater, container, false).also {
            // The binding is assigned before observeViewModel because the observer lambdas read it
            // through binding().
            binding = it
            observeViewModel()
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * This throws NullPointerException if called before onCreateView or after onDestroyView.
     */
    private fun binding() = binding!!

    private fun observeViewModel() {
        observe(viewModel.milestones) { milestone ->
            CreditTrackerBindingAdapters.setLoanType(binding().textView, milestone.loanType)
            CreditTrackerBindingAdapters.setItems(binding().creditTracker, milestone.items)
        }
    }
}
