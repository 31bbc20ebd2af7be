// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

/**
 * A named attribute of an MO. The flag that each constructor takes is not kept: nothing here reads it.
 */
public abstract class Attribute implements Cloneable {
  private String name;

  protected Attribute(final String name, final boolean flag) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /**
   * Returns a copy of this attribute, with the same value, under another name.
   */
  public Attribute withName(final String newName) {
    try {
      final Attribute copy = (Attribute) clone();
      copy.name = newName;
      return copy;
    } catch (final CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
