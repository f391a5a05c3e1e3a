/*
 * Entry points that run a definitions block on a fresh builder for one screen and return a copy of
 * the definitions, keyed by event name.
 */
@file:JvmName("AmplitudeEventDefinitionsBuilderKt")

package co.fentetia.analytics.amplitude.definitions

import co.fentetia.analytics.amplitude.models.AmplitudeScreenId

fun build(screenId: AmplitudeScreenId, block: AmplitudeEventDefinitionsBuilder.() -> Unit): Map<String, AmplitudeEventDefinition> {
  return AmplitudeEventDefinitionsBuilder(screenId).apply(block).definitions.toMap()
}

/** [build] under the name that the analytics declare their definitions with. */
fun amplitudeEventDefinitions(screenId: AmplitudeScreenId, block: AmplitudeEventDefinitionsBuilder.() -> Unit) =
  build(screenId, block)

/**
 * The extension compiles to the same JVM signature as the top-level function, so it needs its own
 * JVM name.
 */
@JvmName("amplitudeEventDefinitionsOf")
fun AmplitudeScreenId.amplitudeEventDefinitions(block: AmplitudeEventDefinitionsBuilder.() -> Unit) =
  build(this, block)
