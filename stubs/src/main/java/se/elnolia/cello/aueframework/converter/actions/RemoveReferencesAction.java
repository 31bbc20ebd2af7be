// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Drops from a sequence attribute of every MO of one type each reference to the MO at hand, and
 * writes those MOs.
 */
public class RemoveReferencesAction implements MoDataAction {
  private final String moType;
  private final String attributeName;
  private Coordinator lastCoord;
  private List<MoDataWrapper> referring;

  public RemoveReferencesAction(final String moType, final String attributeName) {
    this.moType = moType;
    this.attributeName = attributeName;
  }

  /**
   * Within one transaction the same copies of the referring MOs are changed, so that each write
   * holds the removals made before it.
   */
  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord)
      throws AueException {
    if (coord != lastCoord) {
      lastCoord = coord;
      referring = context.getMoDataAccessor().getByType(moType);
    }
    for (final MoDataWrapper other : referring) {
      RemoveReferencesToType.removeReferences(other, attributeName, mo.getLocalDistinguishedName()::equals);
      other.handleTransaction(coord, MoData.WRITE_ACCESS);
    }
  }
}
