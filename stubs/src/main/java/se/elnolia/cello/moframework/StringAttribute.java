// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

/**
 * A string attribute.
 */
public class StringAttribute extends Attribute {
  private final String value;

  public StringAttribute(final String name, final boolean flag, final String value) {
    super(name, flag);
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
