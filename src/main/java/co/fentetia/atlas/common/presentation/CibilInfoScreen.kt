/*
 * A data-less navigation target that NavigatorImpl shows as a dialog rather than an activity.
 */
package co.fentetia.atlas.common.presentation

import co.fentetia.atlas.core.presentation.navigation.Screen

class CibilInfoScreen : Screen
