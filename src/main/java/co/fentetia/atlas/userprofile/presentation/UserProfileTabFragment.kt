/*
 * Drives the user profile tab: a header card with name, phone, optional email and status icon, a
 * list of profile cards, and a banner reporting a phone or PIN update result. View-model streams
 * feed fillProfileData, setProfileUpdateBanner and handleEditNumberButtonVisibility, and clicks go
 * back to the view model as calls. The binding exists only between onViewCreated and
 * onDestroyView, and every callback reads it through the throwing accessor. Navigation events are
 * handed to the injected handler, and the view model's onRetry runs on every start.
 */
package co.fentetia.atlas.userprofile.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.userprofile.databinding.FragmentProfileBinding
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.atlas.userprofile.presentation.adapters.UserProfileTabCardsAdapter
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapper
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.utilities.view.setDebouncedClickListener
import androidx.core.content.ContextCompat
import mx.com.tala.R

/**
 * Dependencies arrive through the constructor, so creating this fragment requires supplying all
 * three.
 */
class UserProfileTabFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val mapper: UserProfileTabDomainToPresentationMapper,
    private val profileUpdateEventHandler: ProfileUpdateEventHandler,
) : Fragment(R.layout.fragment_profile),
    WithProgressIndicator {

    private val viewModel by viewModels<UserProfileTabViewModel> { viewModelFactory }
    private var _binding: FragmentProfileBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when read before onViewCreated or after
     * onDestroyView.
     */
    private val binding: FragmentProfileBinding
        get() = requireNotNull(_binding)

    override fun showProgressIndicator() {
        binding.progressView.visibility = View.VISIBLE
    }

    override fun hideProgressIndicator() {
        binding.progressView.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including a return from the background, not only on first creation.
        viewModel.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentProfileBinding.bind(view)

        // The same string resource serves as both arguments, and tapping the link calls the view
        // model's onStart, not the fragment lifecycle.
        binding.updatePinButton.setText(
            TextViewUtils.buildLinkText(
                requireContext(),
                R.string.profile_update_pin,
                R.string.profile_update_pin,
                R.style.Common_Body_Small_Rebrand_Link
            ) { viewModel.onStart() },
            TextView.BufferType.SPANNABLE
        )
        // Without LinkMovementMethod the clickable span receives no touches and the link does
        // nothing.
        binding.updatePinButton.movementMethod = LinkMovementMethod.getInstance()

        observe(viewModel.getProfileCards(), ::fillProfileData)
        observe(viewModel.getProfiledUpdateState(), ::setProfileUpdateBanner)
        // An error event hides only the header's edit container, and the other views keep their
        // content.
        observeEvent(viewModel.getErrorEvents()) {
            binding.headerCard.binding.editContainer.visibility = View.GONE
        }
        subscribeProgressLiveDataInFragment(viewModel.getLoadingState())
        // Each work-info event is forwarded unchanged to setCards.
        observeEvent(viewModel.getPromoSendWorkInfoLiveData(), viewModel::setCards)
        observe(viewModel.getEmptyState(), ::handleEditNumberButtonVisibility)

        observe(viewModel.getNavigationEvents(), profileUpdateEventHandler::handleEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun fillProfileData(state: UserProfileTabModel) {
        val uiState = mapper.toUserProfileTabUi(state)

        val header = binding.headerCard
        header.setTitle(uiState.formattedName)
        header.setSubTitle(uiState.formattedPhone)
        // An empty email skips the call, leaving whatever third title was already shown.
        if (uiState.email.isNotEmpty()) header.setThirdTitle(uiState.email)
        header.setIcon(uiState.statusImage)

        // Every emission builds a fresh adapter that replaces the previous one, and the click
        // lambda ignores its second argument.
        binding.profileCardsList.adapter = UserProfileTabCardsAdapter(
            { card, _ -> viewModel.onCardClicked(card) },
            uiState.cards
        )
    }

    private fun setProfileUpdateBanner(state: PhoneNumberUpdateStorage.ProfiledUpdateState) {
        val message = binding.message
        val icon = binding.statusIcon
        val updatePinButton = binding.updatePinButton
        val profileUpdateStatus = binding.profileUpdateStatus

        // The close listener is reattached on each state and hides the banner until a later
        // non-NONE state shows it again.
        binding.cross.setOnClickListener {
            binding.profileUpdateStatus.visibility = View.GONE
        }
        when (state) {
            PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_UPDATED -> {
                // Both success states reset cards with null, while FAILED leaves them as they are.
                viewModel.setCards(null)
                updatePinButton.visibility = View.VISIBLE
                profileUpdateStatus.visibility = View.VISIBLE
                // Both success states share this tint and the green-check icon, and differ only in
                // PIN link visibility and message.
                profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.brown_transparent_progressbar)
                icon.setImageResource(R.drawable.mobile_with_green_check)
                message.text = getText(R.string.profile_phone_update_success)
            }
            PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED -> {
                viewModel.setCards(null)
                updatePinButton.visibility = View.GONE
                profileUpdateStatus.visibility = View.VISIBLE
                profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.brown_transparent_progressbar)
                icon.setImageResource(R.drawable.mobile_with_green_check)
                message.text = getText(R.string.profile_phone_and_pin_update_success)
            }
            PhoneNumberUpdateStorage.ProfiledUpdateState.FAILED -> {
                updatePinButton.visibility = View.GONE
                profileUpdateStatus.visibility = View.VISIBLE
                profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                    requireActivity(),
                    R.color.red_transparent_progressbar)
                icon.setImageResource(R.drawable.mobile_with_red_cross)
                message.text = getText(R.string.profile_update_failed_message)
            }
            // NONE hides only the container, so icon, message and PIN link keep their previous
            // values.
            PhoneNumberUpdateStorage.ProfiledUpdateState.NONE ->
                profileUpdateStatus.visibility = View.GONE
        }
    }

    /**
     * When true, edit is shown and a debounced listener calls refresh. When false, edit is hidden,
     * but any listener set earlier stays attached.
     */
    private fun handleEditNumberButtonVisibility(enable: Boolean) {
        if (enable) {
            binding.headerCard.setEditVisible(true)
            binding.headerCard.binding.editTextview.setDebouncedClickListener {
                viewModel.refresh()
            }
        } else {
            binding.headerCard.setEditVisible(false)
        }
    }
}
