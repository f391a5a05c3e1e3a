/*
 * Dagger module interface with no bindings, included by GenericScreenComponent.
 */
package co.fentetia.atlas.sdui.presentation.genericscreen.di

import dagger.Module

@Module
interface GenericScreenModule
