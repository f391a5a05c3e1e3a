/*
 * Builds WorkManagerRepoImpl instances: get takes a WorkManager from the given provider and passes
 * it to newInstance, so each get call yields a new repository.
 */
package co.fentetia.atlas.workmanager.data

import androidx.work.WorkManager
import ns.d_2

public class WorkManagerRepoImpl_Factory(
  private val workManagerProvider: d_2<WorkManager>
) : d_2<WorkManagerRepoImpl> {

  override fun get(): WorkManagerRepoImpl {
    return newInstance(workManagerProvider.get())
  }

  public companion object {
    @JvmStatic
    public fun newInstance(workManager: WorkManager): WorkManagerRepoImpl {
      return WorkManagerRepoImpl(workManager)
    }
  }
}
