/*
 * Private () -> Unit callback built around one KycRedesignSelectIdActivity instance.
 */
package co.fentetia.common.kyc.manual.selectid.presentation.redesign

private class KycRedesignSelectIdSetUpUiAction(
    private val activity: KycRedesignSelectIdActivity
): () -> Unit {
    override fun invoke() {
    }
}
