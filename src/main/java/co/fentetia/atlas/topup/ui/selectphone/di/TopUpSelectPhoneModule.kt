/*
 * Listed as a module of TopUpSelectPhoneComponent; it declares no bindings.
 */
package co.fentetia.atlas.topup.ui.selectphone.di

interface TopUpSelectPhoneModule
