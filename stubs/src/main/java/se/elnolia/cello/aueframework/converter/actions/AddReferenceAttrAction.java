// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Registers an empty reference attribute on the MO.
 */
public class AddReferenceAttrAction implements MoDataAction {
  private final String name;
  private final boolean flag;

  public AddReferenceAttrAction(final String name, final boolean flag) {
    this.name = name;
    this.flag = flag;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord) {
    mo.registerPersistentAttr(new ReferenceAttribute(name, null, flag));
  }
}
