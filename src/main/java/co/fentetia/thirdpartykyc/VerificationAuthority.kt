/*
 * Adds a String check that is true only for exactly "AUTO_SDK", with case counted.
 */
package co.fentetia.thirdpartykyc

public fun String.isAutoSdk(): Boolean = this == "AUTO_SDK"
