/*
 * Builds a PhoneNumberFormatterImpl from a Context and a PhoneNumberFormat read from two i_2
 * values. The d_2 get path reads both values on every call. newInstance builds one directly from
 * values the caller already holds.
 */
package co.fentetia.common.core.presentation.utils.phonenumberformatter

import android.content.Context
import co.fentetia.common.core.domain.models.PhoneNumberFormat
import ns.d_2
import ns.i_2

public class PhoneNumberFormatterImpl_Factory(
  public val contextProvider: i_2<Context>,
  public val formatProvider: i_2<PhoneNumberFormat>,
) : d_2<PhoneNumberFormatterImpl> {
  /**
   * Each call reads both values again and returns a new instance; nothing is cached here.
   */
  override fun `get`(): PhoneNumberFormatterImpl = newInstance(contextProvider.`get`(),
      formatProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(context: Context, format: PhoneNumberFormat): PhoneNumberFormatterImpl =
        PhoneNumberFormatterImpl(context, format)
  }
}
