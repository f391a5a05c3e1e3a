/*
 * Shows the profile tab by mapping the view model's tab data into display values for a details
 * header and a card list, while the progress flag and a missing-status-card event drive the
 * spinner and the header icon. The view binding exists only between onViewCreated and
 * onDestroyView, and observation starts right after binding so callbacks find a live view.
 */
package co.fentetia.home.profiletab.presentation.mvp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.mvvm.ext.observeNullable
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindProgress
import co.fentetia.home.profiletab.domain.models.UserProfileTabModel
import co.fentetia.home.profiletab.presentation.adapters.UserProfileTabAdapter
import databinding.UserProfileTabBinding
import mapper.UserProfileTabUiMapper
import profiletab.R
import javax.inject.Inject

class UserProfileTabFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory,
    private val mapper: UserProfileTabUiMapper
) : Fragment(R.layout.fragment_user_profile_tab), MvpView {

    private val viewModel: UserProfileTabViewModel by viewModels { viewModelFactory }
    private var _binding: UserProfileTabBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, so any method touching views
     * must only run while the view exists.
     */
    private val binding: UserProfileTabBinding
        get() = requireNotNull(_binding)

    fun hideIcon() {
        binding.tvUserDetailsLayout.hideIcon()
    }

    override fun showProgressIndicator() {
        binding.progressBarLoading.visibility = View.VISIBLE
    }

    override fun dismissProgressIndicator() {
        binding.progressBarLoading.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = UserProfileTabBinding.bind(view)
        observeLiveData()
    }

    fun fillProfileData(model: UserProfileTabModel) {
        mapper.map(model).also {
            with(binding) {
                tvUserDetailsLayout.setTitle(it.formattedName)
                tvUserDetailsLayout.setSubTitle(it.formattedPhone)
                // An empty email leaves the third line untouched rather than showing a blank
                // entry.
                if (it.email.isNotEmpty())
                    tvUserDetailsLayout.setThirdTitle(it.email)
                tvUserDetailsLayout.setIcon(it.statusImage)
                // A new adapter is built on each emission, and card clicks are forwarded to the
                // view model.
                profileTabRecyclerView.adapter = UserProfileTabAdapter(
                    it.cards,
                    viewModel::onItemClicked
                )
            }
        }
    }

    private fun observeLiveData() {
        with(viewModel) {
            observeNonNull(tabData, ::fillProfileData)
            observeNullable(eventStatusCardMissing) { hideIcon() }
            bindProgress(progress)
            // Observing this is what starts loading: the view model fetches tab data once the
            // promo-code work list is null, empty or fully finished.
            observeNullable(promoSendWorkInfos, viewModel::getTabDataIfPromoSendWorkerFinished)
        }
    }
}
