/*
 * Has no members; InvisibleZendeskContactUsLauncherImpl implements it.
 */
package co.fentetia.atlas.zendesk.tickets

interface InvisibleZendeskContactUsLauncher
