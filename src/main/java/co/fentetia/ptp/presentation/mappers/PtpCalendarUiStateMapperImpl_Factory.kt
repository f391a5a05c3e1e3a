/*
 * Builds PtpCalendarUiStateMapperImpl from a StringProvider obtained through
 * StringProviderImpl_Factory.
 */
package co.fentetia.ptp.presentation.mappers

import co.fentetia.ptp.presentation.utils.StringProvider
import co.fentetia.ptp.presentation.utils.StringProviderImpl_Factory
import dagger.internal.Factory
import dagger.internal.Provider

public class PtpCalendarUiStateMapperImpl_Factory(
  stringProvider: StringProviderImpl_Factory,
) : Factory<PtpCalendarUiStateMapperImpl> {
  private val stringProvider: Provider<out StringProvider> = stringProvider

  /**
   * Each get() fetches a StringProvider and returns a new holder; the factory caches nothing.
   */
  override fun `get`(): PtpCalendarUiStateMapperImpl =
      PtpCalendarUiStateMapperImpl_Factory.newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): PtpCalendarUiStateMapperImpl =
        PtpCalendarUiStateMapperImpl(stringProvider)
  }
}
