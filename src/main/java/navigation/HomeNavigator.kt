package navigation

/** The project's home navigator ([co.fentetia.navigation.presentation.HomeNavigator]) under the name that some screens take. */
typealias HomeNavigator = co.fentetia.navigation.presentation.HomeNavigator
