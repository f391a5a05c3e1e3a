/*
 * An empty Dagger module whose companion object is marked as a module too.
 */
package co.fentetia.atlas.lps.presentation.documentviewer.di

import dagger.Module

@Module
interface DocumentViewerModule {

  @Module
  companion object
}
