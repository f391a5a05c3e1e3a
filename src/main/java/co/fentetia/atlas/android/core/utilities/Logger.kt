package co.fentetia.atlas.android.core.utilities

/** The app's logger under the name that the atlas modules import: the common [co.fentetia.common.utilities.logger.Logger]. */
typealias Logger = co.fentetia.common.utilities.logger.Logger
