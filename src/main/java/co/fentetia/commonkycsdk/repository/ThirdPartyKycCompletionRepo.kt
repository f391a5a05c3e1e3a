package co.fentetia.commonkycsdk.repository

/**
 * Anvil binds ThirdPartyKycCompletionRepoImpl to this type in ActivityScope. It declares no
 * members.
 */
interface ThirdPartyKycCompletionRepo
