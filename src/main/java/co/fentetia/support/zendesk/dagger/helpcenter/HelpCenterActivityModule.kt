/*
 * Empty module for the help-center activity graph that adds no bindings.
 */
package co.fentetia.support.zendesk.dagger.helpcenter

import dagger.Module

@Module
interface HelpCenterActivityModule
