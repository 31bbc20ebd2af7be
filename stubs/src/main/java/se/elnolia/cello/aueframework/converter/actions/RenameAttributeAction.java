// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Gives an attribute of the MO a new name, with the same value.
 */
public class RenameAttributeAction implements MoDataAction {
  private final String oldName;
  private final String newName;

  public RenameAttributeAction(final String oldName, final String newName) {
    this.oldName = oldName;
    this.newName = newName;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord)
      throws AueException {
    final Attribute attribute = mo.getAttribute(oldName);
    mo.removePersistentAttr(oldName);
    mo.registerPersistentAttr(attribute.withName(newName));
  }
}
