/*
 * Builds a new TalaWorkerFactory on each get call, reading the worker map from its provider at
 * that moment instead of at construction.
 */
package co.fentetia.common.core.worker

import androidx.work.ListenableWorker
import co.fentetia.common.mvvm.worker.ChildWorkerFactory
import ns.d_2
import dagger.internal.Provider

public class TalaWorkerFactory_Factory(
  private val workersProvider: Provider<Map<Class<out ListenableWorker>, ChildWorkerFactory>>,
) : d_2<TalaWorkerFactory> {
  public override fun `get`(): TalaWorkerFactory =
    TalaWorkerFactory(workersProvider.get())

  public companion object
}
