package co.fentetia.cashout.activity.details.data

import javax.inject.Inject

/**
 * Injectable with no constructor arguments, so its factory can build it directly.
 */
class ChannelOptionIdIconMapperImpl @Inject constructor() : ChannelOptionIdIconMapper
