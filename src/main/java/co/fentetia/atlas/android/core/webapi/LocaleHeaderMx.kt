/*
 * Declares an abstract class whose companion object is still empty.
 */
package co.fentetia.atlas.android.core.webapi

abstract class LocaleHeaderMx {

    companion object {
    }
}
