/*
 * Dependency-injection factory that builds SaveOrShareBitmapUseCaseImpl. create stores the
 * application-context factory and the file-creator factory as providers. Each get call pulls one
 * value from each provider and casts it to Context or FileCreator. It then builds a new instance
 * through newInstance, so repeated calls do not share an instance.
 */
package co.fentetia.domain

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideApplicationContextFactory
import co.fentetia.common.utils.files.FileCreator
import co.fentetia.common.utils.files.FileCreatorImpl_Factory
import ns.Factory
import ns.Provider

class SaveOrShareBitmapUseCaseImpl_Factory(
  private val contextProvider: Provider<*>,
  private val fileCreatorProvider: Provider<*>,
) : Factory<SaveOrShareBitmapUseCaseImpl> {
  override fun `get`(): SaveOrShareBitmapUseCaseImpl =
      newInstance(contextProvider.`get`() as Context, fileCreatorProvider.`get`() as FileCreator)

  public companion object {
    @JvmStatic
    public fun create(context: AppInitializerModule_ProvideApplicationContextFactory,
        fileCreator: FileCreatorImpl_Factory): SaveOrShareBitmapUseCaseImpl_Factory = SaveOrShareBitmapUseCaseImpl_Factory(context, fileCreator)

    @JvmStatic
    public fun newInstance(context: Context, fileCreator: FileCreator):
        SaveOrShareBitmapUseCaseImpl = SaveOrShareBitmapUseCaseImpl(context, fileCreator)
  }
}
