/*
 * Declares a member-less interface that serves as the dependency-injection binding type for the
 * mapper.
 */
package co.fentetia.atlas.lps.presentation.installments.history.presentation.mapper

interface BorrowingHistoryUiStateMapper
