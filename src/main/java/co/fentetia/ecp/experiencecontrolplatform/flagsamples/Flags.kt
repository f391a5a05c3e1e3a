/*
 * Declares a file-private constant that holds the remote name "country".
 */
package co.fentetia.ecp.experiencecontrolplatform.flagsamples

private const val REMOTE_NAME_COUNTRY = "country"
