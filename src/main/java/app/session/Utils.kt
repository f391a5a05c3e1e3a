package app.session

import co.fentetia.atlas.sardine.domain.usecase.GetAndUpdateSardineKeyUseCase

/** The helper that the view models call as Utils.updateSardineKey. */
object Utils {

  /** Fetches the Sardine session key, reusing the cached one (no forced refresh). */
  @JvmStatic
  suspend fun updateSardineKey(useCase: GetAndUpdateSardineKeyUseCase): String? {
    return useCase.execute(false)
  }
}
