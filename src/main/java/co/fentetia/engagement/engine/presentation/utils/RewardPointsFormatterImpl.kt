package co.fentetia.engagement.engine.presentation.utils

import co.fentetia.views.resourceresolver.StringResourceResolver

/**
 * Holds only the string resolver (read by the engagement data source) it is given and keeps no other state.
 */
class RewardPointsFormatterImpl(val resourceProvider: StringResourceResolver) :
    RewardPointsFormatter
