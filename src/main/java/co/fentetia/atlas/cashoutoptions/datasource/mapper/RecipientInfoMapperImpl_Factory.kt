/*
 * Creates RecipientInfoMapperImpl instances, typed as the concrete class, and asks the stored
 * provider for a formatter on each get call. The create function only wraps the given provider, so
 * no formatter is obtained until get runs.
 */
package co.fentetia.atlas.cashoutoptions.datasource.mapper

import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import ss.d_2
import ss.i_2

class RecipientInfoMapperImpl_Factory(
  private val phoneNumberFormatterProvider: i_2<PhoneNumberFormatterImpl>
) : d_2<RecipientInfoMapperImpl> {
  override fun get(): RecipientInfoMapperImpl {
    return RecipientInfoMapperImpl(phoneNumberFormatterProvider.get())
  }

  companion object {
    @JvmStatic
    fun create(phoneNumberFormatter: i_2<PhoneNumberFormatterImpl>):
        RecipientInfoMapperImpl_Factory = RecipientInfoMapperImpl_Factory(phoneNumberFormatter)
  }
}
