/*
 * Shows the exposed-ladder milestone list, reusing CreditTrackerAdapter from the credit tracker
 * screen. Unlike CreditTrackerFragment, it reads no parent view model and sets no label. initViews
 * sets up the list and queries milestones with no input. Each milestones emission hands only its
 * items to the adapter.
 */
package co.fentetia.loctierone.presentation.views.exposedladder

import databinding.ExposedLadderBinding
import di.LocTierOneActivityComponent
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.loctierone.presentation.viewmodels.ExposedLadderViewModel
import co.fentetia.loctierone.presentation.views.BaseFragment
import co.fentetia.loctierone.presentation.views.credittracker.CreditTrackerAdapter

open class ExposedLadderFragment : BaseFragment<ExposedLadderViewModel>() {
    private var binding: ExposedLadderBinding? = null
    private val className: String = ExposedLadderFragment::class.toString()

    override fun getProgressTag(): String = className
    override fun onActivityAttached(activity: Activity) {
        (activity as LocTierOneActivityComponent).getFragmentInjector().injectExposedLadder(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        with(binding().creditTracker) {
            layoutManager = LinearLayoutManager(this@ExposedLadderFragment.context)
            setHasFixedSize(true)
            adapter = CreditTrackerAdapter()
        }

        // This query depends on the binding from onCreateView, since binding() above has already
        // been used on it.
        viewModel.queryMilestonesToDisplay()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ExposedLadderBinding.inflate(layoutInflater, container, false).also {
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
            (binding().creditTracker.adapter as? CreditTrackerAdapter)?.submitItems(milestone.items)
        }
    }
}
