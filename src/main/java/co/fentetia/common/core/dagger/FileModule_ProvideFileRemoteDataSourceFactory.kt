/*
 * Supplies a FileRemoteDataSource by building a Retrofit client with a fixed base URL and creating
 * the interface's implementation from it.
 */
package co.fentetia.common.core.dagger

import co.fentetia.common.core.data.FileRemoteDataSource
import dagger.internal.Factory
import retrofit2.Retrofit

public class FileModule_ProvideFileRemoteDataSourceFactory : Factory<FileRemoteDataSource> {
  /**
   * A new Retrofit instance is built on every get. Relative request paths resolve against the base
   * URL, and no converter is added.
   */
  public override fun `get`(): FileRemoteDataSource =
      Retrofit.Builder()
          .baseUrl("https://placeholder.com")
          .build()
          .create(FileRemoteDataSource::class.java)

  public companion object {
    @JvmStatic
    public fun create(module: FileModule): FileModule_ProvideFileRemoteDataSourceFactory =
        FileModule_ProvideFileRemoteDataSourceFactory()
  }
}
