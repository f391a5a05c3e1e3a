package co.fentetia.cashin.data.mapper

/**
 * Mapper responsible for mapping payment options to CiCo outlets.
 */
interface PaymentChannelsToCiCoOutletsMapper
