package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

/**
 * Binding type for the plan options mapper; it declares no members.
 */
public interface LendingInstallmentsPaymentPlanOptionsUiModelMapper
