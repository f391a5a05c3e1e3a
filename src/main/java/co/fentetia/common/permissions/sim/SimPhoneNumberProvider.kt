package co.fentetia.common.permissions.sim

/**
 * The SIM phone numbers; SimPhoneNumberProvidersImpl is bound to it in ActivityScope.
 */
interface SimPhoneNumberProvider {
    fun getPhoneNumber(): PhoneNumberData
}
