package co.fentetia.commonkycsdk.repository

/**
 * Anvil binds SkipKycVerificationRepoImpl to this type in ActivityScope. It declares no members.
 */
interface SkipKycVerificationRepo
