/*
 * Creates CheckWorkInProgressStateWithGivenNameUseCaseImpl objects wired to a repository from the
 * given WorkManagerRepoImpl factory.
 */
package co.fentetia.atlas.workmanager.domain

import co.fentetia.atlas.workmanager.data.WorkManagerRepoImpl_Factory
import ns.d_2

public class CheckWorkInProgressStateWithGivenNameUseCaseImpl_Factory(
  private val workManagerRepoImplProvider: WorkManagerRepoImpl_Factory
) : d_2<CheckWorkInProgressStateWithGivenNameUseCaseImpl> {

  override fun get(): CheckWorkInProgressStateWithGivenNameUseCaseImpl {
    // Each call builds a new repository through the factory and constructs a new
    // CheckIfThereArePendingWorksUseCaseImpl directly, so results never share these instances.
    return newInstance(workManagerRepoImplProvider.get(), CheckIfThereArePendingWorksUseCaseImpl())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(
        workManagerRepo: WorkManagerRepo,
        checkIfThereArePendingWorksUseCase: CheckIfThereArePendingWorksUseCase): CheckWorkInProgressStateWithGivenNameUseCaseImpl {
      return CheckWorkInProgressStateWithGivenNameUseCaseImpl(workManagerRepo, checkIfThereArePendingWorksUseCase)
    }
  }
}
