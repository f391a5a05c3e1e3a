/*
 * Marks a navigation target that is opened by starting the Intent it builds from a given Context.
 */
package co.fentetia.atlas.common.presentation

import android.content.Context
import android.content.Intent
import co.fentetia.atlas.core.presentation.navigation.Screen

interface ActivityScreen : Screen {
  fun createIntent(context: Context): Intent
}
