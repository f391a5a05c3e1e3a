package co.fentetia.cashout.activity.details.data

/**
 * Declares no members; ChannelOptionIdIconMapperImpl implements it.
 */
interface ChannelOptionIdIconMapper {
}
