/*
 * Declares a member-less interface that the aggregated loan info factory injects as its mapper.
 */
package co.fentetia.atlas.loans.card.delegates.mapper

interface DisbursementResponseToAggregateHomeStatusMapper
