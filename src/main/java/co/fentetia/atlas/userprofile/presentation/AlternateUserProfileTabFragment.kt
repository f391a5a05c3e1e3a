/*
 * Shows the user's profile tab: name, email, phone and alternate phone, a list of cards, a banner
 * reporting the outcome of a phone or PIN update, and an edit link. Constructor injection supplies
 * the view model factory, the mapper and the event handler. The layout is bound in onViewCreated,
 * and from then on the fragment only reacts to view model LiveData. Profile data passes through
 * the mapper before reaching the views and the cards adapter. Card and link taps go back to the
 * view model, and navigation events go to the handler.
 */
package co.fentetia.atlas.userprofile.presentation

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.userprofile.databinding.AlternateFragmentProfileBinding
import co.fentetia.atlas.userprofile.presentation.adapters.AlternateUserProfileTabCardsAdapter
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapper
import co.fentetia.common.mvvm.ext.observe
import co.fentetia.common.mvvm.ext.observeNonNull
import co.fentetia.common.presentation.mvp.WithProgressIndicator
import co.fentetia.common.presentation.mvp.subscribeProgressLiveDataInFragment
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.utilities.view.setDebouncedClickListener
import co.fentetia.view.extension.bindText
import co.fentetia.view.extension.setVisible
import androidx.core.content.ContextCompat
import mx.com.tala.R

/**
 * The fragment has no no-argument constructor, so it must be created by a factory that can pass
 * these dependencies.
 */
class AlternateUserProfileTabFragment(
    viewModelFactory: ViewModelProvider.Factory,
    private val mapper: UserProfileTabDomainToPresentationMapper,
    private val profileUpdateEventHandler: ProfileUpdateEventHandler,
) : Fragment(R.layout.alternate_fragment_profile), WithProgressIndicator {

    private var binding: AlternateFragmentProfileBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because binding is null outside
     * that window.
     */
    private val requireBinding: AlternateFragmentProfileBinding get() = requireNotNull(binding)

    private val viewModel: UserProfileTabViewModel by viewModels { viewModelFactory }

    private val cardsAdapter: AlternateUserProfileTabCardsAdapter by lazy {
        // Created lazily once per fragment instance, so the same adapter is reused when the view
        // is recreated. The position argument is ignored.
        AlternateUserProfileTabCardsAdapter { card, _ -> viewModel.onCardClicked(card) }
    }

    override fun hideProgressIndicator() {
        requireBinding.progressView.visibility = View.GONE
    }

    override fun showProgressIndicator() {
        requireBinding.progressView.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter before the binding is dropped, so the destroyed list no longer
        // references the adapter, which outlives the view.
        binding?.profileCardsList?.adapter = null
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user returns to this screen, not only on first
        // creation.
        viewModel.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = AlternateFragmentProfileBinding.bind(view)
        // The whole update PIN string is made a link, since the same resource is passed as both
        // text and link part. Tapping it calls viewModel.onStart().
        requireBinding.updatePinButton.setText(
            TextViewUtils.buildLinkText(
                requireContext(),
                R.string.profile_update_pin,
                R.string.profile_update_pin,
                R.style.Common_Body_Small_Rebrand_Link,
            ) { viewModel.onStart() },
            TextView.BufferType.SPANNABLE,
        )

        // Without LinkMovementMethod the clickable span would not receive taps.
        requireBinding.updatePinButton.movementMethod = LinkMovementMethod.getInstance()

        observe(viewModel.getProfileCards()) { profileModel ->
            val userProfileTabUi = mapper.toUserProfileTabUi(profileModel)
            requireBinding.run {
                name.bindText(userProfileTabUi.formattedName)
                emailValue.bindText(userProfileTabUi.email)
                emailLabel.setVisible(userProfileTabUi.email.isNotEmpty())
                phoneNumberValue.bindText(userProfileTabUi.formattedPhone)
                // The alternate phone label is hidden when the formatted value is empty, while the
                // value view is still bound.
                alternatePhoneNumberLabel.setVisible(userProfileTabUi.formattedAlternatePhone.isNotEmpty())
                alternatePhoneNumberValue.bindText(userProfileTabUi.formattedAlternatePhone)
                viewProfileDetailsDivider.setVisible(userProfileTabUi.shouldShowPhoneEmailSeparator)
                // The adapter is attached here, not at view creation, so the list stays empty
                // until the first profile emission.
                profileCardsList.adapter = cardsAdapter
                cardsAdapter.submitList(userProfileTabUi.cards)
            }
        }

        observe(viewModel.getProfiledUpdateState()) {
            val message = requireBinding.message
            val statusIcon = requireBinding.statusIcon
            val updatePinButton: View = requireBinding.updatePinButton
            val profileUpdateStatus: View = requireBinding.profileUpdateStatus
            // Re-registered on each state emission. The close control only hides the banner and
            // does not reset the stored state.
            requireBinding.cross.setOnClickListener {
                profileUpdateStatus.visibility = View.GONE
            }
            when (it) {
                PhoneNumberUpdateStorage.ProfiledUpdateState.FAILED -> {
                    updatePinButton.visibility = View.GONE
                    profileUpdateStatus.visibility = View.VISIBLE
                    profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                        requireActivity(), R.color.red_transparent_progressbar,
                    )
                    statusIcon.setImageResource(R.drawable.mobile_with_red_cross)
                    message.text = getText(R.string.profile_update_failed_message)
                }

                // Only a phone update keeps the PIN link visible. When the PIN was also updated,
                // the link is hidden.
                PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_UPDATED -> {
                    // Clears the cards through setCards(null) on both success states. The failure
                    // state leaves the cards as they are.
                    viewModel.setCards(null)
                    updatePinButton.visibility = View.VISIBLE
                    profileUpdateStatus.visibility = View.VISIBLE
                    profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                        requireActivity(), R.color.brown_transparent_progressbar,
                    )
                    statusIcon.setImageResource(R.drawable.mobile_with_green_check)
                    message.text = getText(R.string.profile_phone_update_success)
                }

                PhoneNumberUpdateStorage.ProfiledUpdateState.PHONE_AND_PIN_UPDATED -> {
                    viewModel.setCards(null)
                    updatePinButton.visibility = View.GONE
                    profileUpdateStatus.visibility = View.VISIBLE
                    profileUpdateStatus.backgroundTintList = ContextCompat.getColorStateList(
                        requireActivity(), R.color.brown_transparent_progressbar,
                    )
                    statusIcon.setImageResource(R.drawable.mobile_with_green_check)
                    message.text = getText(R.string.profile_phone_and_pin_update_success)
                }

                // Unlisted states fall through to the empty else branch, leaving the banner as it
                // was.
                PhoneNumberUpdateStorage.ProfiledUpdateState.NONE -> {
                    profileUpdateStatus.visibility = View.GONE
                } else -> {}
            }
        }

        // Drives showProgressIndicator and hideProgressIndicator from the view model's loading
        // state.
        subscribeProgressLiveDataInFragment(viewModel.getLoadingState())

        observeNonNull(viewModel.getPromoSendWorkInfoLiveData()) {
            // Promo work updates reach the same setCards call that the success branches use with
            // null.
            viewModel.setCards(it)
        }
        observe(viewModel.getEmptyState()) {
            if (it) {
                val content = getString(R.string.edit)
                val spanString = SpannableString(content)
                // Underlines the full edit label, from index 0 to content.length.
                spanString.setSpan(UnderlineSpan(), 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                requireBinding.editButton.text = spanString
                requireBinding.editButton
                    .setDebouncedClickListener {
                        viewModel.refresh()
                    }
            } else {
                // When the empty state is false, the edit button is hidden and keeps no click
                // handler.
                requireBinding.editButton.visibility = View.GONE
            }
        }
        // The fragment does not interpret navigation events. Each one is passed unchanged to the
        // injected handler.
        observe(viewModel.getNavigationEvents()) {
            profileUpdateEventHandler.handleEvent(it)
        }
    }
}
