/*
 * Declares a public class whose only member is an empty companion object.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

public class UnderwritingDocUploadSuccessViewModelImpl_Factory
{
    public companion object
}
