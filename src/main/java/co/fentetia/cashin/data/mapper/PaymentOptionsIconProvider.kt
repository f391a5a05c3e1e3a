package co.fentetia.cashin.data.mapper

/**
 * Provider of icons for payment options.
 */
interface PaymentOptionsIconProvider
