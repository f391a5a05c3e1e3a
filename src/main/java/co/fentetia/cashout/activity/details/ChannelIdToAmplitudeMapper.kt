/*
 * Declares an injectable class with a no-argument constructor and no members.
 */
package co.fentetia.cashout.activity.details

import javax.inject.Inject

class ChannelIdToAmplitudeMapper @Inject constructor() {
}
