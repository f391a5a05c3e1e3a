package co.fentetia.loan.ui.acceptance.splitio

/**
 * Implements LocAAExperimentProvider with an empty class body, adding no behavior.
 */
class LocAAExperimentProviderImpl: LocAAExperimentProvider{
}
