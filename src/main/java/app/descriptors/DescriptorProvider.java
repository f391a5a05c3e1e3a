/*
 * Contract that returns nested classes, constructors, static scopes and functions found by name
 * for a given class descriptor.
 */
package app.descriptors;

import java.util.Collection;

import x10.i_2;
import y00.e_2;

public interface DescriptorProvider {
  Collection getNestedClasses(e_2 classDescriptor);

  Collection getConstructors(e_2 classDescriptor);

  Collection getStaticScopes(e_2 classDescriptor);

  Collection getFunctions(i_2 name, e_2 classDescriptor);
}
