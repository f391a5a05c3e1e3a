/*
 * Declares the suspending call that publishes one Navigation event.
 */
package co.fentetia.navigation

public interface SendNavigation {
  public suspend fun send(navigation: Navigation)
}
