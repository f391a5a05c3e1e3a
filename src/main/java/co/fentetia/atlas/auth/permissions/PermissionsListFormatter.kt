package co.fentetia.atlas.auth.permissions

import javax.inject.Inject

/**
 * Has no state or dependencies and is injected through a no-argument constructor.
 */
class PermissionsListFormatter
  @Inject
  constructor()
