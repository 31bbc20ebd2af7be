// Stand-in for the node's MO framework; the real one is not available here.
package se.elnolia.cello.moframework;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A struct: named elements, in the order they were added.
 */
public class StructAttribute extends SequenceAttribute {

  public StructAttribute(final String name, final boolean flag) {
    super(name, flag);
  }

  /**
   * The element of that name; AueException when the struct has none.
   */
  public Attribute getElement(final String elementName, final Coordinator coord) throws AueException {
    for (final Enumeration e = elements(); e.hasMoreElements();) {
      final Attribute element = (Attribute) e.nextElement();
      if (element.getName().equals(elementName)) {
        return element;
      }
    }
    throw new AueException("Struct " + getName() + " has no element " + elementName);
  }
}
