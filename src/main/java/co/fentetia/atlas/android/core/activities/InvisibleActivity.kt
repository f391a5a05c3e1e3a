package co.fentetia.atlas.android.core.activities

import l.k_2

/**
 * Adds no members and, unlike VisibleActivity, does no injection or locale handling itself.
 */
abstract class InvisibleActivity : k_2()
