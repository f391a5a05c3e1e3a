/*
 * Type that CashoutProcessedMapperImpl is bound to in the activity scope.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

interface CashoutProcessedMapper
