/*
 * Declares an empty Dagger module that UserProfileActivityComponent installs into its
 * subcomponent.
 */
package co.fentetia.atlas.userprofile.di

import dagger.Module

@Module
abstract class UserProfileFragmentsModule
