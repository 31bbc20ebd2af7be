// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Registers an empty sequence attribute on the MO.
 */
public class AddSequenceAttrAction implements MoDataAction {
  private final String name;
  private final boolean flag;

  public AddSequenceAttrAction(final String name, final boolean flag) {
    this.name = name;
    this.flag = flag;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord) {
    mo.registerPersistentAttr(new SequenceAttribute(name, flag));
  }
}
