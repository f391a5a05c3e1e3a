/*
 * Implements the share message builder contract, keeping the Android Resources and the share
 * message type passed to its constructor.
 */
package co.fentetia.atlas.referrals.presentation

import android.content.res.Resources
import co.fentetia.atlas.referrals.presentation.config.ShareMessageType
import co.fentetia.referrals.presentation.utils.ShareMessageBuilder

class ShareMessageBuilderImpl(
    val resources: Resources,
    val shareMessageType: ShareMessageType,
) : ShareMessageBuilder
