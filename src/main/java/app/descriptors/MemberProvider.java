/*
 * Contract for testing a scope against a name, listing its members and mapping an owner to a
 * descriptor.
 */
package app.descriptors;

import java.util.Collection;

import x10.d_2;
import x10.f_2;
import x10.i_2;
import y00.e_2;

public interface MemberProvider {
  boolean accepts(f_2 memberScope, i_2 name);

  Collection getMembers(f_2 memberScope);

  e_2 mapToDescriptor(d_2 owner);
}
