// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

/**
 * A reference to an MO, by its LDN. An empty reference holds no LDN (null).
 */
public class ReferenceAttribute extends Attribute {
  private final String ldn;

  public ReferenceAttribute(final String name, final String ldn, final boolean flag) {
    super(name, flag);
    this.ldn = ldn;
  }

  public String getReferenceAsLDN() {
    return ldn;
  }
}
