package co.fentetia.atlas.status.dagger.experiment

/**
 * Declares no members. StatusExperimentProviderImpl binds to it in ActivityScope.
 */
interface StatusExperimentProvider
