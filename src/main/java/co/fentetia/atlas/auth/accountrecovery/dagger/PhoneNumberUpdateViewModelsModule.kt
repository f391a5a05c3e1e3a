/*
 * Empty interface listed as the activity subcomponent's module; it declares no bindings.
 */
package co.fentetia.atlas.auth.accountrecovery.dagger

interface PhoneNumberUpdateViewModelsModule
