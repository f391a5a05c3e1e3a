/*
 * Dagger factory for SignUpErrorMapperV5Impl that holds a TimeFormatter provider. Both get and the
 * static create/newInstance pair end in the mapper's no-argument constructor.
 */
package co.fentetia.atlas.auth.presentation.signup.mappers

import co.fentetia.utilities.TimeFormatter
import dagger.internal.Factory
import dagger.internal.Provider

class SignUpErrorMapperV5Impl_Factory(
  private val timeFormatterProvider: Provider<TimeFormatter>,
) : Factory<SignUpErrorMapperV5Impl> {
  /**
   * Each call pulls a formatter from the provider before building a fresh mapper instance.
   */
  override fun `get`(): SignUpErrorMapperV5Impl =
      newInstance(timeFormatterProvider.get())

  companion object {
    @JvmStatic
    public fun create(timeFormatterProvider: Provider<TimeFormatter>): SignUpErrorMapperV5Impl_Factory = SignUpErrorMapperV5Impl_Factory(timeFormatterProvider)

    @JvmStatic
    public fun newInstance(timeFormatter: TimeFormatter): SignUpErrorMapperV5Impl = SignUpErrorMapperV5Impl()
  }
}
