/*
 * Declares an empty mapper interface with no methods, so it defines no conversion of its own.
 */
package co.fentetia.atlas.lps.presentation.mapper

interface LoanApplicationDataToAccountStatusApplicationMapper
