/*
 * Creates a new PtpHomeNavigatorImpl on every get(), passing the value from the stored
 * fragmentManager's get().
 */
package co.fentetia.ptp.presentation.navigation

import androidx.fragment.app.m0
import ns.d_2
import ns.e_2
import ns.i_2

class PtpHomeNavigatorImpl_Factory(
  fragmentManager: e_2<m0>
) : d_2<PtpHomeNavigatorImpl> {
  private val fragmentManager: i_2<m0> = fragmentManager

  override fun `get`(): PtpHomeNavigatorImpl = PtpHomeNavigatorImpl(
    fragmentManager.`get`()
  )

  companion object
}
