/*
 * Hosts the phone-number sign-in screen. It injects its presenter in onAttach, passes the
 * presenter itself and any phone number given to newInstance once the activity is created, and
 * forwards edits and submits to it. The presenter is stopped in onDestroyView, so attachView and
 * onStop pair across the view lifecycle.
 */
package co.fentetia.legacy.auth.signin

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import co.fentetia.legacy.app.StringIds
import co.fentetia.legacy.auth.fragments.signinup.SignInUpFragment
import co.fentetia.legacy.auth.storage.PhoneNumber
import co.fentetia.legacy.dagger.DaggerWrapper
import javax.inject.Inject

class SignInFragment : SignInUpFragment(), SignInView {
    override fun onPhoneNumberSubmit(phoneNumber: PhoneNumber) {
        presenter.validatePhoneNumber(phoneNumber)
    }

    @Inject
    lateinit var presenter: SignInPresenterContract
    private val layoutId = StringIds.sign_in_title

    override fun onSubmit() {
        presenter.submitPhoneNumber(phoneNumber)
    }

    override fun setUpViews() {
        presenter.onNavigateBack()
    }

    override fun getTitleResId(): Int {
        return layoutId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attachView(
            view = this,
            phoneNumber = arguments?.getSerializable(PHONE_NUMBER_ARG) as PhoneNumber?
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is assigned before the base class's
        // attach logic runs.
        DaggerWrapper
            .getAuthComponent(authActivity = requireActivity())
            .inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun shouldShowHint() = false

    companion object {
        private const val PHONE_NUMBER_ARG = "phone_number_arg"

        @JvmStatic
        @JvmName("newInstance")
        fun newInstance(phoneNumber: PhoneNumber?): SignInFragment {
            return SignInFragment().apply {
                // With a null number no arguments bundle is set, so attachView receives null and
                // skips the automatic phone check.
                phoneNumber?.let {
                    arguments = bundleOf(PHONE_NUMBER_ARG to it)
                }
            }
        }
    }
}
