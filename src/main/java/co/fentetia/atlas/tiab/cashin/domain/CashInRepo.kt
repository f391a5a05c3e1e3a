package co.fentetia.atlas.tiab.cashin.domain

/**
 * Injected into GetCashInCategoryDataUseCaseImpl; its factory obtains it from
 * CashInRepoImpl_Factory.
 */
interface CashInRepo {
}
