/*
 * Declares an empty interface with no members that is visible only inside this module.
 */
package co.fentetia.atlas.loans.offer.common.di

internal interface CommonInternalDependenciesModule
