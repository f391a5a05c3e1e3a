/*
 * Exception subclass that carries only a message and adds nothing else.
 */
package com.calmelia.androidsdk.evaluator

class UnsupportedEvaluationException(
    message: String,
) : Exception(message)
