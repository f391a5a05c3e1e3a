/*
 * Creates SubscribeToWorkInProgressStateUseCaseImpl objects from a WorkManagerRepoImpl factory
 * plus a fresh pending-works checker.
 */
package co.fentetia.atlas.workmanager.domain

import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl_Factory
import ns.d_2

public class SubscribeToWorkInProgressStateUseCaseImpl_Factory(
  private val workManagerRepoImplProvider: WorkManagerRepoImpl_Factory
) : d_2<SubscribeToWorkInProgressStateUseCaseImpl> {

  override fun get(): SubscribeToWorkInProgressStateUseCaseImpl {
    // Every get call builds a new repository and a new CheckIfThereArePendingWorksUseCaseImpl, the
    // latter constructed directly rather than supplied from outside.
    return newInstance(workManagerRepoImplProvider.get(), CheckIfThereArePendingWorksUseCaseImpl())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
        workManagerRepo: WorkManagerRepo,
        checkIfThereArePendingWorksUseCase: CheckIfThereArePendingWorksUseCase): SubscribeToWorkInProgressStateUseCaseImpl {
      return SubscribeToWorkInProgressStateUseCaseImpl(workManagerRepo, checkIfThereArePendingWorksUseCase)
    }
  }
}
