/*
 * Abstract base that stores one string label fixed at construction.
 */
package app.chat.action;

public abstract class LabeledEffect {
  public final String label;

  public LabeledEffect(String label) {
    this.label = label;
  }
}
