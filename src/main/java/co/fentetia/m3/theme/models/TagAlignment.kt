/*
 * Names the two sides a tag can be aligned to.
 */
package co.fentetia.m3.theme.models

enum class TagAlignment { LEFT, RIGHT }
