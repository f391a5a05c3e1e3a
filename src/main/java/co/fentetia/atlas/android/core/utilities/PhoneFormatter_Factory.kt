/*
 * Builds PhoneFormatter instances from two injected sources. Each get() reads a Context and an
 * AuthConfig and hands them to newInstance, producing a new formatter per call. create wraps
 * existing sources into a factory.
 */
package co.fentetia.atlas.android.core.utilities

import android.content.Context
import co.fentetia.common.core.domain.models.appconfig.AuthConfig
import ns.d_2
import ns.i_2

class PhoneFormatter_Factory(
  private val contextProvider: i_2<Context>,
  private val authConfigProvider: i_2<AuthConfig>
) : d_2<PhoneFormatter> {
  override fun get(): PhoneFormatter =
      newInstance(contextProvider.get(), authConfigProvider.get())

  companion object {
    @JvmStatic
    fun create(
      context: i_2<Context>,
      authConfig: i_2<AuthConfig>
    ): PhoneFormatter_Factory = PhoneFormatter_Factory(context, authConfig)

    @JvmStatic
    fun newInstance(context: Context, config: AuthConfig): PhoneFormatter = PhoneFormatter(
        context, config)
  }
}
