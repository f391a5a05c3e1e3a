/*
 * Looks up a type's permission strings and throws IllegalArgumentException when the map lacks that
 * type.
 */
@file:JvmName("PermissionTypeToManifestStringMapperKt")

package co.fentetia.utilities.permissions

fun PermissionType.getManifestStrings(): List<String> {
  return requireNotNull(PermissionTypeToManifestStringMapper.manifestStringsByType[this])
}
