package co.fentetia.cashin.data.mapper

/**
 * Mapper for retrieving icons for given payment channels.
 */
interface PaymentChannelsTypeToIconMapper {

}
