/*
 * A navigator type with no members, which the stub class implements.
 */
package co.fentetia.atlas.demo.navigation

interface DemoConfigScreenNavigator
