// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.moframework.MoData;

/**
 * Runs the added actions, in order, on every MO of the filter's type, whatever its revision, and
 * writes each, all in one transaction.
 */
public class SimpleMoDataHandler implements MoDataHandler {
  protected MoDataTypeFilter filter;
  protected final List<MoDataAction> actions = new ArrayList<>();

  public SimpleMoDataHandler(final MoDataTypeFilter filter) {
    this.filter = filter;
  }

  public void add(final MoDataAction action) {
    actions.add(action);
  }

  public void execute(final ConverterContext context) throws AueException {
    final TransactionWrapper transaction = context.getTransactionWrapperFactory().create();
    for (final MoDataWrapper mo : context.getMoDataAccessor().getByType(filter.getType())) {
      if (selects(mo)) {
        for (final MoDataAction action : actions) {
          action.perform(mo, context, transaction.getCoordinator());
        }
        converted(mo);
        mo.handleTransaction(transaction.getCoordinator(), MoData.WRITE_ACCESS);
      }
    }
    transaction.commit();
  }

  /**
   * Whether the actions run on this MO of the filter's type: here, on every one.
   */
  protected boolean selects(final MoDataWrapper mo) {
    return true;
  }

  /**
   * Called on each MO after its actions ran, before it is written.
   */
  protected void converted(final MoDataWrapper mo) {
  }
}
