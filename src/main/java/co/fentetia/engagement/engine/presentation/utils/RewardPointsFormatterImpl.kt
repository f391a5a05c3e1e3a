package co.fentetia.engagement.engine.presentation.utils

import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * Holds only the string resolver it is given and keeps no other state.
 */
class RewardPointsFormatterImpl(private val resourceResolver: StringResourceResolver) :
    RewardPointsFormatter
