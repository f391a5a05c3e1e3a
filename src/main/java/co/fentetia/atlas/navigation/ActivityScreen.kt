/*
 * Marks screens that NavigatorImpl opens by starting an activity.
 */
package co.fentetia.atlas.navigation

import co.fentetia.atlas.android.core.presentation.Screen

interface ActivityScreen : Screen
