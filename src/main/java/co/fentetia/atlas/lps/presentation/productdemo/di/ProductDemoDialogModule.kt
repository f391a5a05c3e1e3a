/*
 * Declares an empty Dagger module that ProductDemoDialogComponent installs.
 */
package co.fentetia.atlas.lps.presentation.productdemo.di

import dagger.Module

@Module
interface ProductDemoDialogModule
