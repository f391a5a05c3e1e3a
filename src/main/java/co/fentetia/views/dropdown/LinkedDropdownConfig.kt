/*
 * Declares an empty generic marker type that linked dropdown configurations implement.
 */
package co.fentetia.views.dropdown

interface LinkedDropdownConfig<T>
