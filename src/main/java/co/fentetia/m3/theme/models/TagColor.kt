/*
 * Lists the three colour levels a tag can take.
 */
package co.fentetia.m3.theme.models

enum class TagColor { INFO, WARNING, ALERT }
