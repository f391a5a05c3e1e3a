/*
 * Suspending check of whether the credit details tab is shown.
 */
package co.fentetia.atlas.home.domain.usecase

public interface IsCreditDetailsEnabledUseCase {
  public suspend fun isEnabled(): Boolean
}
