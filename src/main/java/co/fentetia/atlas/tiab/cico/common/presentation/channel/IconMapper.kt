/*
 * Defines how a channel id is resolved to an integer icon value.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.channel

interface IconMapper {
    fun getIcon(channelId: String): Int
}
