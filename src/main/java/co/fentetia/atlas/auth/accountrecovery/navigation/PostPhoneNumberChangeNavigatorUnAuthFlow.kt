/*
 * Declares an empty interface, so callers depend on a type with no members.
 */
package co.fentetia.atlas.auth.accountrecovery.navigation

interface PostPhoneNumberChangeNavigatorUnAuthFlow
