package co.fentetia.useragreement

/**
 * Has no members, so callers can do nothing through this type alone.
 */
interface UserAgreementRepo {
}
