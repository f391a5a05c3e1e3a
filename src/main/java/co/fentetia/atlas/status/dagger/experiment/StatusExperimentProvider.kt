package co.fentetia.atlas.status.dagger.experiment

/**
 * The status screen's experiment that this user is in. StatusExperimentProviderImpl binds to it in
 * ActivityScope.
 */
interface StatusExperimentProvider {
  fun currentExperiment(): StatusExperiment
}
