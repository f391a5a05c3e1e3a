/*
 * Empty abstract class; it declares no members and cannot be instantiated.
 */
package co.fentetia.dagger

abstract class ComponentActivityAsActivityModule
