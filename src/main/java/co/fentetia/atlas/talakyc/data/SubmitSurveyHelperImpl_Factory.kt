/*
 * Builds SubmitSurveyHelperImpl for Dagger: get pulls one value from each of the three providers
 * and hands them to newInstance, which calls the constructor with them in the same order.
 */
package co.fentetia.atlas.talakyc.data

import androidx.lifecycle.LifecycleOwner
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import dagger.internal.Factory
import dagger.internal.Provider

class SubmitSurveyHelperImpl_Factory(
  private val holderProvider: Provider<SafeWorkManagerHolder>,
  private val lifecycleOwnerProvider: Provider<LifecycleOwner>,
  private val sessionInfoStorageProvider: Provider<SessionInfoStorage>) : Factory<SubmitSurveyHelperImpl>
{
    override fun get(): SubmitSurveyHelperImpl
  {
    // Each call asks every provider again, so whether two helpers share a holder, lifecycle owner
    // or storage depends on how those providers are scoped.
    return newInstance(holderProvider.get(), lifecycleOwnerProvider.get(), sessionInfoStorageProvider.get())
  }

  companion object
  {
    fun newInstance(
      holder: SafeWorkManagerHolder,
      lifecycleOwner: LifecycleOwner,
      sessionInfoStorage: SessionInfoStorage): SubmitSurveyHelperImpl {
      return SubmitSurveyHelperImpl(holder, lifecycleOwner, sessionInfoStorage)
    }
  }
}
