/*
 * An empty marker type that the view model casts to ScreenModelFactoryImpl to reach its builders.
 */
package co.fentetia.atlas.loans.notapproved

interface ScreenModelFactory
