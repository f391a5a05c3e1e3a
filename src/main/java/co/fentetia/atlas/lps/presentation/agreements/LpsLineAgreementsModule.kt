/*
 * Declares an empty Dagger module that the agreements subcomponent includes.
 */
package co.fentetia.atlas.lps.presentation.agreements

import dagger.Module

@Module
interface LpsLineAgreementsModule
