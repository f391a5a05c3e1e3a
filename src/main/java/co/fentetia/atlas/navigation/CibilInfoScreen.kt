package co.fentetia.atlas.navigation

import co.fentetia.atlas.android.core.presentation.Screen

/**
 * Displays a dialog with information on Cibil
 */
class CibilInfoScreen : Screen
