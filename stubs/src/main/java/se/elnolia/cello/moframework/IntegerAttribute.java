// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

import se.elnolia.cello.transaction.Coordinator;

/**
 * An integer attribute.
 */
public class IntegerAttribute extends Attribute {
  private final int value;

  public IntegerAttribute(final String name, final boolean flag, final int value) {
    super(name, flag);
    this.value = value;
  }

  public int getValue(final Coordinator coord) {
    return value;
  }
}
