/*
 * Declares an empty interface that UserProfileActivityComponent lists among its subcomponent
 * modules.
 */
package co.fentetia.atlas.userprofile.di

interface UserProfileTabFragmentModule
