/*
 * Declares an abstract members injector for QrInstructionsFragment, with an empty companion
 * object.
 */
package co.fentetia.atlas.tiab.cashin.presentation.qrinstruction

import ms.b_2

public abstract class QrInstructionsFragment_MembersInjector : b_2<QrInstructionsFragment> {
    public companion object {
    }
}
