package co.fentetia.cashin.presentation.review.navigation

import androidx.fragment.app.o0
import dagger.internal.Factory
import javax.inject.Provider

internal class ReviewDetailsNavigatorImpl_Factory(
  private val delegateProvider: Provider<o0>
) : Factory<ReviewDetailsNavigatorImpl> {
  /**
   * Reads the provider on every call, so each instance gets whatever o0 the provider currently
   * supplies.
   */
  override fun get(): ReviewDetailsNavigatorImpl =
    newInstance(delegateProvider.get())

  companion object {
    fun newInstance(delegate: o0): ReviewDetailsNavigatorImpl =
      ReviewDetailsNavigatorImpl(delegate)
  }
}
