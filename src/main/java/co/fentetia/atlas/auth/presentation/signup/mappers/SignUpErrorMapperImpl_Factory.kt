/*
 * Dagger factory for SignUpErrorMapperImpl that holds a TimeFormatter provider. Both get and the
 * static create/newInstance pair end in the mapper's no-argument constructor.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.utilities.TimeFormatter
import dagger.internal.Factory
import dagger.internal.Provider

class SignUpErrorMapperImpl_Factory(
  private val timeFormatterProvider: Provider<TimeFormatter>,
) : Factory<SignUpErrorMapperImpl> {
  /**
   * Each call asks the provider for a formatter and then builds a fresh mapper.
   */
  override fun `get`(): SignUpErrorMapperImpl =
      newInstance(timeFormatterProvider.get())

  companion object {
    @JvmStatic
    public fun create(timeFormatterProvider: Provider<TimeFormatter>): SignUpErrorMapperImpl_Factory = SignUpErrorMapperImpl_Factory(timeFormatterProvider)

    @JvmStatic
    public fun newInstance(timeFormatter: TimeFormatter): SignUpErrorMapperImpl = SignUpErrorMapperImpl()
  }
}
