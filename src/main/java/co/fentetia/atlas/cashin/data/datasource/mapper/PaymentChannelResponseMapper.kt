package co.fentetia.atlas.cashin.data.datasource.mapper

/**
 * Declares no members; PaymentChannelResponseMapperImpl supplies the ActivityScope binding.
 */
interface PaymentChannelResponseMapper
