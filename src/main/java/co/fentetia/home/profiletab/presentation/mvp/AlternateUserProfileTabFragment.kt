/*
 * Shows a user's profile tab by binding the layout once the view exists, then observing the view
 * model's profile data, view events and promo-send work info. Each profile update is mapped for
 * display and written into the text views and cards list, while the MvpView methods toggle the
 * progress view.
 */
package co.fentetia.home.profiletab.presentation.mvp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeList
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.common.presentation.mvp.bindView
import co.fentetia.home.profiletab.R
import co.fentetia.home.profiletab.databinding.FragmentAlternateUserProfileTabBinding
import co.fentetia.home.profiletab.domain.models.UserProfileTabModel
import co.fentetia.home.profiletab.presentation.adapters.AlternateUserProfileTabCardsAdapter
import co.fentetia.home.profiletab.presentation.mapper.UserProfileTabUiMapper
import javax.inject.Inject
import rc.bindText
import rc.setVisible

class AlternateUserProfileTabFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory,
    private val mapper: UserProfileTabUiMapper,
) : Fragment(R.layout.alternate_user_profile_tab),
    MvpView {

    /**
     * Set only between onViewCreated and onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var _binding: FragmentAlternateUserProfileTabBinding? = null

    private val viewModelDelegate by viewModels<UserProfileTabViewModel> { viewModelFactory }
    /**
     * Built on first use and kept for the fragment's lifetime; card clicks go to the view model.
     */
    private val cardsAdapterDelegate by lazy { AlternateUserProfileTabCardsAdapter(viewModel::onItemClicked) }

    private fun fillProfileData(model: UserProfileTabModel) {
        with(mapper.map(model)) {
            with(binding) {
                name.bindText(formattedName)
                emailValue.bindText(email)
                phoneNumberValue.bindText(formattedPhone)
                // The label shows only when the mapped alternate phone is non-empty, so an empty
                // string hides it.
                alternatePhoneNumberLabel.setVisible(formattedAlternatePhone.isNotEmpty())
                alternatePhoneNumberValue.bindText(formattedAlternatePhone)
                // Reattached on every update because onDestroyView clears the list's adapter while
                // the lazy adapter survives.
                cardsList.adapter = cardsAdapter
                cardsAdapter.submitList(cards)

                description.setKnownLinkClickListener { viewModel.onKnownLinkClicked() }
            }
        }
    }

    /**
     * Throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)
    private val cardsAdapter get() = cardsAdapterDelegate
    private val viewModel get() = viewModelDelegate

    private fun observeLiveData() {
        observe(viewModel.profileData(), this::fillProfileData)

        bindView(viewModel.viewEvents())
        observeList(viewModel.promoSendWorkInfo(), viewModel::getTabDataIfPromoSendWorkerFinished)
    }

    override fun dismissProgressIndicator() = with(binding) {
        progress.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first stops the long-lived adapter from keeping the destroyed list view.
        _binding?.cardsList?.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before observing, since observers write into the binding as data arrives.
        _binding = FragmentAlternateUserProfileTabBinding.bind(view)
        observeLiveData()
    }

    override fun showProgressIndicator() = with(binding) {
        progress.visibility = View.VISIBLE
    }
}
