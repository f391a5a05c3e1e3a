/*
 * Creates a new WordPressServiceGenerator on each get() call. It passes the context and a
 * ServicesBuilder, each taken from its own factory at that moment.
 */
package co.fentetia.atlas.blogcontent.datasource

import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ss.d_2

public class WordPressServiceGenerator_Factory(
  private val contextProvider: AppInitializerModule_ProvideContextFactory,
  private val servicesBuilderProvider: ServicesBuilder_Factory,
) : d_2<WordPressServiceGenerator> {
  override fun get(): WordPressServiceGenerator = WordPressServiceGenerator(contextProvider.get(),
      servicesBuilderProvider.get())

  public companion object
}
