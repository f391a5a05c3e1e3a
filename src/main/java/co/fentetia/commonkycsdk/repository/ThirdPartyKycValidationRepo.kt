package co.fentetia.commonkycsdk.repository

/**
 * Anvil binds ThirdPartyKycValidationRepoImpl to this type in ActivityScope. It declares no
 * members.
 */
interface ThirdPartyKycValidationRepo
