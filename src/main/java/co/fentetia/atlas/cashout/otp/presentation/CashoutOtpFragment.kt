/*
 * Cashout version of the OTP fragment, injected from the same cashout OTP component factory that
 * its host activity uses.
 */
package co.fentetia.atlas.cashout.otp.presentation

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.cashout.dagger.CashoutOtpActivityComponent
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.dagger.findBindingsInFragment

class CashoutOtpFragment : OtpFragment() {

    /**
     * Builds a new component from the host activity, which is cast to AppCompatActivity;
     * requireActivity throws if the fragment is not attached, so this must run only while it is
     * attached.
     */
    override fun injectDependencies() {
        findBindingsInFragment(this, CashoutOtpActivityComponent.ParentBindings::class.java)
            .cashoutOtpActivityComponentFactory()
            .create(
                requireActivity(),
                requireActivity() as AppCompatActivity,
                requireActivity().supportFragmentManager
            ).injectFragment(this)
    }
}
