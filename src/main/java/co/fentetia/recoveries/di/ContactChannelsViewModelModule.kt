package co.fentetia.recoveries.di

import dagger.Module

/**
 * Dagger Module for the contact channels view models
 */
@Module
interface ContactChannelsViewModelModule
