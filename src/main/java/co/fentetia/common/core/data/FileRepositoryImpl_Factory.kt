/*
 * Creates a FileRepositoryImpl on each get call by calling get on both data source providers.
 * Whether those sources are shared depends on the providers.
 */
package co.fentetia.common.core.data

import dagger.internal.Factory
import dagger.internal.Provider

class FileRepositoryImpl_Factory(
    val remoteDataSourceProvider: Provider<FileRemoteDataSource>,
    val localDataSourceProvider: Provider<FileLocalDataSource>,
) : Factory<FileRepositoryImpl> {

    override fun get(): FileRepositoryImpl {
        val remoteDataSource = remoteDataSourceProvider.get() as FileRemoteDataSource
        val localDataSource = localDataSourceProvider.get() as FileLocalDataSource
        return FileRepositoryImpl(remoteDataSource, localDataSource)
    }

    companion object
}
