package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

/**
 * Binding type for the calendar mapper; it declares no members.
 */
public interface LendingInstallmentsCalendarUiStateMapper
