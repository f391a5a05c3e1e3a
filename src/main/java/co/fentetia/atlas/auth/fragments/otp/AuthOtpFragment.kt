/*
 * Plugs the shared OTP screen into the auth flow, injecting it from the host activity's auth
 * component and applying window insets to its root view.
 */
package co.fentetia.atlas.auth.fragments.otp

import android.os.Bundle
import android.view.View
import co.fentetia.atlas.auth.activities.AuthActivity
import co.fentetia.atlas.auth.activities.AuthComponentOwner
import co.fentetia.atlas.otp.presentation.OtpFragment
import co.fentetia.view.extension.applyInsets

class AuthOtpFragment : OtpFragment() {
  //region overriding methods from parent

  override fun injectDependencies() {
    val context = requireContext()
    // Throws IllegalArgumentException unless the host is an AuthComponentOwner; the cast below
    // further requires an AuthActivity.
    require(context is AuthComponentOwner)
    { "Activity must implement AuthComponentOwner" }
    (context as AuthActivity).getAuthComponent().injectAuthOtpFragment(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.applyInsets()
  }


}
