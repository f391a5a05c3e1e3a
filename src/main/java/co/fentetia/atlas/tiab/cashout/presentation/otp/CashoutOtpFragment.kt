/*
 * Injects the cashout OTP fragment by building the cashout OTP component from its host activity
 * and injecting itself into it.
 */
package co.fentetia.atlas.tiab.cashout.presentation.otp

import androidx.appcompat.app.AppCompatActivity
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.atlas.tiab.cashout.dagger.component.CashoutOtpComponent
import co.fentetia.dagger.findBindingsInFragment

class CashoutOtpFragment : OtpFragment() {

    override fun injectDependencies() {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // is an AppCompatActivity.
        findBindingsInFragment<CashoutOtpComponent.ParentBindings>()
            .cashoutOtpFactory()
            .create(
                requireActivity(),
                requireActivity() as AppCompatActivity,
                requireActivity().supportFragmentManager
            )
            .inject(this)
    }
}
