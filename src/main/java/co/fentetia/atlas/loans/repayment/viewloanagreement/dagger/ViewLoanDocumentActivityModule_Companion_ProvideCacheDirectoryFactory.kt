/*
 * A Dagger factory for the cache directory path. Each get call reads a Context and delegates to
 * the module's provideCacheDirectory.
 */
package co.fentetia.atlas.loans.repayment.viewloanagreement.dagger

import android.content.Context

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory

import dagger.internal.Factory
import dagger.internal.Provider

public class ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory(
  context: AppInitializerModule_ProvideContextFactory,
) : Factory<String> {
  /**
   * The app-level context factory is held as a plain Provider of Context.
   */
  private val context: Provider<Context> = context

  override fun get(): String =
      ViewLoanDocumentActivityModule_Companion_ProvideCacheDirectoryFactory.provideCacheDirectory(context.get())

  public companion object {
    @JvmStatic
    public fun provideCacheDirectory(context: Context): String =
        ViewLoanDocumentActivityModule.provideCacheDirectory(context)
  }
}
