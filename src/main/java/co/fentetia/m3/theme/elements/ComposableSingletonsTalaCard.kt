/*
 * Holds ten composable lambdas, each built once when the object is first accessed and then shared
 * by every caller instead of being rebuilt on each composition. Each one pairs an integer key with
 * false, which marks the lambda as untracked. Each wraps either a MultiLambda or a
 * PreviewContentLambda, chosen by its numeric argument.
 */
package co.fentetia.m3.theme.elements

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.card.MultiLambda
import app.compose.ui.PreviewContentLambda

internal object ComposableSingletonsTalaCard {
    /**
     * Only lambda-1, lambda-2 and lambda-5 wrap MultiLambda, with arguments 2, 3 and 4. The other
     * seven wrap PreviewContentLambda with arguments 2 to 8, in order.
     */
    val `lambda-1`: ComposableLambda = composableLambdaInstance(
        -333605312,
        false,
        MultiLambda(2)
    )

    val `lambda-2`: ComposableLambda = composableLambdaInstance(
        2138128633,
        false,
        MultiLambda(3)
    )

    val `lambda-3`: ComposableLambda = composableLambdaInstance(
        780743756,
        false,
        PreviewContentLambda(2)
    )

    val `lambda-4`: ComposableLambda = composableLambdaInstance(
        -9698763,
        false,
        PreviewContentLambda(3)
    )

    val `lambda-5`: ComposableLambda = composableLambdaInstance(
        -568971209,
        false,
        MultiLambda(4)
    )

    val `lambda-6`: ComposableLambda = composableLambdaInstance(
        -665352013,
        false,
        PreviewContentLambda(4)
    )

    val `lambda-7`: ComposableLambda = composableLambdaInstance(
        1358472700,
        false,
        PreviewContentLambda(5)
    )

    val `lambda-8`: ComposableLambda = composableLambdaInstance(
        -572029126,
        false,
        PreviewContentLambda(6)
    )

    val `lambda-9`: ComposableLambda = composableLambdaInstance(
        1137035237,
        false,
        PreviewContentLambda(7)
    )

    val `lambda-10`: ComposableLambda = composableLambdaInstance(
        1350652323,
        false,
        PreviewContentLambda(8)
    )
}
