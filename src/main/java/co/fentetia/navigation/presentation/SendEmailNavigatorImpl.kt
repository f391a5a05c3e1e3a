/*
 * Implements SendEmailNavigator with no body, holding an Activity as context.
 */
package co.fentetia.navigation.presentation

import android.app.Activity

class SendEmailNavigatorImpl constructor(
  val context: Activity
): SendEmailNavigator
