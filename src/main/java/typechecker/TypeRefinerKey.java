/*
 * Holds one shared q_2 key built from the name KotlinTypeRefiner and the number 4.
 */
package typechecker;

import f40.q_2;

public abstract class TypeRefinerKey {
    public static final q_2 KotlinTypeRefinerKey = new q_2("KotlinTypeRefiner", 4);
}
