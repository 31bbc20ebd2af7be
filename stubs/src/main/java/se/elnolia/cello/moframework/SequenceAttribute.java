// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * A sequence of attributes, in the order they were added.
 */
public class SequenceAttribute extends Attribute {
  private final List<Attribute> elements = new ArrayList<>();

  public SequenceAttribute(final String name, final boolean flag) {
    super(name, flag);
  }

  public void addElement(final Attribute element) {
    elements.add(element);
  }

  /**
   * The elements, as Attribute objects.
   */
  public Enumeration elements() {
    return Collections.enumeration(elements);
  }
}
