/*
 * An activity-scoped Dagger module whose shown body holds only an empty companion.
 */
package co.fentetia.ptp.di

import co.fentetia.dagger.scopes.ActivityScope

import dagger.Module

@ActivityScope
@Module
interface PtpCreationUiModule {
    companion object
}
