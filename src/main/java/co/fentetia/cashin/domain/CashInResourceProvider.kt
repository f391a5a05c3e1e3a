package co.fentetia.cashin.domain

/**
 * Declares no members; callers get CashInResourceProviderImpl through the ActivityScope binding.
 */
interface CashInResourceProvider {
}
