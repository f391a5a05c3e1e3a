/*
 * Marker interface with no members that gives the binding a type.
 */
package co.fentetia.atlas.auth.domain.usecase

interface NotificationPermissionConfigUseCase
