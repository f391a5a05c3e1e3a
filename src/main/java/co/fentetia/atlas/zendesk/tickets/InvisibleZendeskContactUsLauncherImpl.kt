/*
 * Implements the memberless launcher interface and only holds the Activity it is given.
 */
package co.fentetia.atlas.zendesk.tickets

import android.app.Activity

class InvisibleZendeskContactUsLauncherImpl(val activity: Activity) :
    InvisibleZendeskContactUsLauncher
