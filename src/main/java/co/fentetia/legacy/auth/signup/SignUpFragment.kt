/*
 * Hosts the sign-up variant of the shared sign-in/sign-up screen and passes its user actions
 * (phone suggestion picks, submits, phone number submits and back presses) to an injected
 * presenter. The presenter is injected on attach, started once the view exists and stopped when
 * the view is destroyed.
 */
package co.fentetia.legacy.auth.signup

import android.content.Context
import android.os.Bundle
import android.widget.AutoCompleteTextView
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.auth.fragments.signinup.SignInUpFragment
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.dagger.DaggerWrapper
import javax.inject.Inject

class SignUpFragment : SignInUpFragment(), SignUpView {
    @Inject
    lateinit var presenter: SignUpPresenterApi

    override val titleResId: Int = StringIds.sign_up_title

    override fun shouldShowHint() = true

    private fun setUpViews() {
        // Picking an entry from the phone field's suggestion list reports the current phoneNumber,
        // inherited from the base fragment, to the presenter.
        requireView().findViewById<AutoCompleteTextView>(ViewIds.phoneTextviewField).setOnItemClickListener { _, _, _, _ ->
            presenter.onPhoneSuggestionSelected(phoneNumber)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setUpViews calls requireView, which throws when no view exists, so it must run after
        // onCreateView has returned a view.
        setUpViews()
        presenter.onStart(this)
    }

    override fun onAttach(context: Context) {
        DaggerWrapper.getAuthComponent(requireActivity()).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onSubmit() {
        presenter.onSubmitPressed(phoneNumber)
    }

    override fun onPhoneNumberSubmit(phoneNumber: PhoneNumber) {
        presenter.onPhoneNumberSubmitted(phoneNumber)
    }

    override fun onBackPressed() {
        presenter.onNavigateBack()
    }
}
