package co.fentetia.atlas.tiab.cashout.api.domain

/**
 * Declares no members, so this type offers callers no operations.
 */
interface GetPrecheckNoticeUseCase
