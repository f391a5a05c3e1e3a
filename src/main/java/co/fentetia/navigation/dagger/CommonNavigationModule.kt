/*
 * Declares an empty abstract class CommonNavigationModule with no members.
 */
package co.fentetia.navigation.dagger

abstract class CommonNavigationModule {

}
