package co.fentetia.cashout.activity.details.data

import javax.inject.Inject

/**
 * Injectable with no constructor arguments and no members or state.
 */
class ChannelOptionIdMapper @Inject constructor() {
}
