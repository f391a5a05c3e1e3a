/*
 * Declares an abstract factory type with an empty companion and no other members.
 */
package co.fentetia.common.rebrand.dagger

import ns.d_2

abstract class StylesConfigInitializerModule_ProvideStylesConfigFactory : d_2<Any> {

    companion object
}
