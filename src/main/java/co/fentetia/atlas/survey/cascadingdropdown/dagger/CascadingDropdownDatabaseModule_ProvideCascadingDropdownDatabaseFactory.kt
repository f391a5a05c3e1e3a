package co.fentetia.atlas.survey.cascadingdropdown.dagger

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import co.fentetia.atlas.survey.cascadingdropdown.data.datasource.local.database.CascadingDropdownDatabase
import ls.Preconditions
import ns.Factory
import ns.Provider

/**
 * The module argument is never stored; get() goes straight to the companion method.
 */
class CascadingDropdownDatabaseModule_ProvideCascadingDropdownDatabaseFactory(module: CascadingDropdownDatabaseModule,
                                                                              contextProvider: AppInitializerModule_ProvideContextFactory) : Factory<CascadingDropdownDatabase> {
  private val contextProvider: Provider<Context>

  init {
    this.contextProvider = contextProvider
  }

  override fun get(): CascadingDropdownDatabase {
    return provideCascadingDropdownDatabase(contextProvider.get())
  }

  companion object {
    fun provideCascadingDropdownDatabase(context: Context): CascadingDropdownDatabase {
      // Shared database instance, created once under double-checked locking
      val holder = CascadingDropdownDatabase
      // The holder makes the database once, so this factory and the module method hand out the
      // same instance.
      val database = holder.getInstance(context)
      // If the creator returns null, this fails at once instead of handing null to a non-nullable
      // binding.
      Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method")
      return database
    }
  }
}
