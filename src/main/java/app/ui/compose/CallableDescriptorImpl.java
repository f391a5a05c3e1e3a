/*
 * Concrete subclass that adds no behaviour and passes the container, name, annotations, suspend
 * flag, member kind and source straight to its parent constructor.
 */
package app.ui.compose;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;

import b10.m_2;
import y00.e_2;
import y00.i_2;
import y00.o0_2;
import z00.g_2;

public final class CallableDescriptorImpl extends m_2 {

  public CallableDescriptorImpl(
      e_2 containingDeclaration, i_2 name,
      g_2 annotations, boolean isSuspend,
      CallableMemberDescriptor$Kind kind, o0_2 source) {
    super(containingDeclaration, name, annotations, isSuspend, kind, source);
  }
}
