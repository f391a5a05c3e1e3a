/*
 * Builds FileLocalDataSourceImpl instances for Dagger. Only the FileCreator comes from a provider;
 * each instance gets a new mapper and the dispatcher from the coroutine module's static provider
 * method.
 */
package co.fentetia.common.core.data

import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mapper.HttpResponseToInputStreamMapperImpl
import co.fentetia.common.utils.files.FileCreator
import dagger.internal.Factory
import dagger.internal.Provider

class FileLocalDataSourceImpl_Factory(
  private val fileCreatorProvider: Provider<FileCreator>,
) : Factory<FileLocalDataSourceImpl> {
  /**
   * Each call asks the provider for a FileCreator and builds a new instance.
   */
  override fun `get`(): FileLocalDataSourceImpl = newInstance(fileCreatorProvider.`get`())

  public companion object {
    @JvmStatic
    public fun newInstance(fileCreator: FileCreator): FileLocalDataSourceImpl =
        FileLocalDataSourceImpl(
        fileCreator, HttpResponseToInputStreamMapperImpl(),
        CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher())
  }
}
