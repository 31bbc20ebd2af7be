// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Replaces a reference attribute by a sequence of the same name that holds the reference; an
 * empty reference gives an empty sequence.
 */
public class ConvertRefToSeqAttrAction implements MoDataAction {
  private final String name;
  private final boolean flag;

  public ConvertRefToSeqAttrAction(final String name, final boolean flag) {
    this.name = name;
    this.flag = flag;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord)
      throws AueException {
    final ReferenceAttribute reference = (ReferenceAttribute) mo.getAttribute(name);
    final SequenceAttribute sequence = new SequenceAttribute(name, flag);
    if (reference.getReferenceAsLDN() != null) {
      sequence.addElement(reference);
    }
    mo.registerPersistentAttr(sequence);
  }
}
