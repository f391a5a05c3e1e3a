/*
 * A Dagger factory for SimStatusCheckerImpl. Each get call reads a Context from the provider and
 * passes it to newInstance, so every call builds a new instance.
 */
package co.fentetia.atlas.loans.repayment.utilities

import android.content.Context

import dagger.internal.Factory
import dagger.internal.Provider

public class SimStatusCheckerImpl_Factory(
  private val context: Provider<Context>,
) : Factory<SimStatusCheckerImpl> {
  override fun get(): SimStatusCheckerImpl = SimStatusCheckerImpl_Factory.newInstance(context.get())

  companion object {
    @JvmStatic
    public fun newInstance(context: Context): SimStatusCheckerImpl = SimStatusCheckerImpl(context)
  }
}
