/*
 * Declares the contract under which CalendarStateMapperImpl is bound for injection.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

interface CalendarStateMapper
