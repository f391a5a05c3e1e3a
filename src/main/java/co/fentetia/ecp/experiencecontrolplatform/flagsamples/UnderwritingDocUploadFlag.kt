package co.fentetia.ecp.experiencecontrolplatform.flagsamples

import co.fentetia.ecp.experiencecontrolplatform.featureflag.Flag

/**
 * Flag for the underwriting document upload.
 */

class UnderwritingDocUploadFlag(override val value: String) : Flag
