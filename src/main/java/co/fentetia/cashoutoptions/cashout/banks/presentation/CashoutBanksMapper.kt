/*
 * Defines the type under which CashoutBanksMapperImpl is bound for activity-scoped injection.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

interface CashoutBanksMapper {
}
