/*
 * Maps a category type string to the drawable resource id used as that category's icon.
 */
package co.fentetia.atlas.tiab.cico.common.data.category.mapper

interface TypeToIconMapper {
    fun toIcon(type: String): Int
}
