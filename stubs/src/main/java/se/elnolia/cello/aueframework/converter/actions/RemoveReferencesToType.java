// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import java.util.Enumeration;
import java.util.function.Predicate;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Drops from a sequence attribute of the MO each reference to an MO of one type.
 */
public class RemoveReferencesToType implements MoDataAction {
  private final String type;
  private final String attributeName;

  public RemoveReferencesToType(final String type, final String attributeName) {
    this.type = type;
    this.attributeName = attributeName;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord)
      throws AueException {
    removeReferences(mo, attributeName, ldn -> MoDataWrapper.typeOf(ldn).equals(type));
  }

  /**
   * Registers the MO's sequence attribute anew without the references whose LDN is dropped; the
   * other elements stay, in order.
   */
  static void removeReferences(final MoDataWrapper mo, final String attributeName, final Predicate<String> dropped)
      throws AueException {
    final SequenceAttribute sequence = (SequenceAttribute) mo.getAttribute(attributeName);
    final SequenceAttribute kept = new SequenceAttribute(attributeName, false);
    for (final Enumeration e = sequence.elements(); e.hasMoreElements();) {
      final Attribute element = (Attribute) e.nextElement();
      if (!(element instanceof ReferenceAttribute reference && reference.getReferenceAsLDN() != null
            && dropped.test(reference.getReferenceAsLDN()))) {
        kept.addElement(element);
      }
    }
    mo.registerPersistentAttr(kept);
  }
}
