/*
 * Holds eleven composable function values as fields of one object, each built once at object
 * initialization by passing a numeric key, a Lambda value and false to a_2.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.internal.a_2

object `ComposableSingletons$IdCaptureScreenKt` {

    /**
     * Field numbers do not match the Lambda they wrap, so check the Lambda name on each line
     * rather than assuming lambda_n uses Lambdan.
     */
    internal val lambda_1: Function2<*, *, *> = a_2(-5866915, Lambda2, false)

    internal val lambda_2: Function2<*, *, *> = a_2(93313467, Lambda3, false)

    internal val lambda_3: Function2<*, *, *> = a_2(1792569205, Lambda1, false)

    internal val lambda_4: Function2<*, *, *> = a_2(-963660389, Lambda8, false)

    internal val lambda_5: Function2<*, *, *> = a_2(1671807426, Lambda10, false)

    /**
     * Wraps Lambda9, which shows passport capture content in the manual photo state with an empty
     * callback.
     */
    internal val lambda_6: Function2<*, *, *> = a_2(-870213906, Lambda9, false)

    internal val lambda_7: Function2<*, *, *> = a_2(-1606863442, Lambda7, false)

    internal val lambda_8: Function2<*, *, *> = a_2(-1769614334, Lambda6, false)

    internal val lambda_9: Function2<*, *, *> = a_2(-1668844954, Lambda14, false)

    internal val lambda_10: Function2<*, *, *> = a_2(-398863360, Lambda4, false)

    internal val lambda_11: Function2<*, *, *> = a_2(-2088486811, Lambda5, false)
}
