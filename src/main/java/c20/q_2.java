/*
 * Abstract g_2 subclass that only forwards its value to the g_2 constructor.
 */
package c20;

public abstract class q_2 extends g_2 {
    public q_2(Object value) {
        super(value);
    }
}
