/*
 * Builds LpsToRecoveriesNavigatorImpl from two held sources, reading the activity from one and the
 * recoveries intent factory from the other on every get() call.
 */
package co.fentetia.atlas.lps.presentation.recoveries

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl
import co.fentetia.atlas.navigation.RecoveriesOptionsIntentFactoryImpl_Factory
import ns.d_2
import ns.e_2
import ns.i_2

public class LpsToRecoveriesNavigatorImpl_Factory(
  private val activityProvider: i_2<FragmentActivity>,
  private val recoveriesOptionsIntentFactoryImplProvider: RecoveriesOptionsIntentFactoryImpl_Factory,
) : d_2<LpsToRecoveriesNavigatorImpl> {
  /**
   * Each call builds a new navigator; the recoveries value is cast to
   * RecoveriesOptionsIntentFactoryImpl, which throws ClassCastException if it is any other type.
   */
  override fun `get`(): LpsToRecoveriesNavigatorImpl = LpsToRecoveriesNavigatorImpl(
    activityProvider.get(),
    recoveriesOptionsIntentFactoryImplProvider.get() as RecoveriesOptionsIntentFactoryImpl
  )

  public companion object {
    @JvmStatic
    public fun create(
      recoveriesOptionsIntentFactoryImplProvider: RecoveriesOptionsIntentFactoryImpl_Factory,
      activity: e_2<FragmentActivity>,
    ): LpsToRecoveriesNavigatorImpl_Factory =
        LpsToRecoveriesNavigatorImpl_Factory(activity,
        recoveriesOptionsIntentFactoryImplProvider)
  }
}
