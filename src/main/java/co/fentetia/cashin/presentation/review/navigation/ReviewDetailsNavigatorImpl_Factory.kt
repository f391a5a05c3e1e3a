package co.fentetia.cashin.presentation.review.navigation

import androidx.fragment.app.FragmentManager
import dagger.internal.Factory
import javax.inject.Provider

internal class ReviewDetailsNavigatorImpl_Factory(
  private val delegateProvider: Provider<FragmentManager>
) : Factory<ReviewDetailsNavigatorImpl> {
  /**
   * Reads the provider on every call, so each instance gets whatever FragmentManager the provider currently
   * supplies.
   */
  override fun get(): ReviewDetailsNavigatorImpl =
    newInstance(delegateProvider.get())

  companion object {
    fun newInstance(delegate: FragmentManager): ReviewDetailsNavigatorImpl =
      ReviewDetailsNavigatorImpl(delegate)
  }
}
