/*
 * Has no members; DirectDebitFaqUrlProviderImpl implements it.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

public interface DirectDebitFaqUrlProvider
