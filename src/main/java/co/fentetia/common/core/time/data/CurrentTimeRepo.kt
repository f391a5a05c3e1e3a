/*
 * Declares an interface with no members that serves as an injectable type.
 */
package co.fentetia.common.core.time.data

interface CurrentTimeRepo
