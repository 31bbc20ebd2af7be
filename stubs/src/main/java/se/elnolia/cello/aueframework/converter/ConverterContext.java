// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import se.elnolia.cello.aueframework.common.Logger;
import se.elnolia.cello.aueframework.common.TransactionWrapperFactory;

/**
 * What a converter sees of the node: its MO store, the data collected before the upgrade, its
 * trace and its transactions.
 */
public class ConverterContext {
  private final MoDataAccessor moDataAccessor;
  private final Logger logger = new Logger();
  private final TransactionWrapperFactory transactionWrapperFactory = new TransactionWrapperFactory();
  protected MoCollectedDataSource collectedDataSource;

  public ConverterContext(final MoDataAccessor moDataAccessor) {
    this.moDataAccessor = moDataAccessor;
  }

  public MoDataAccessor getMoDataAccessor() {
    return moDataAccessor;
  }

  /**
   * The collected data source that the mopplet set.
   */
  public MoCollectedDataSource getDataReader() {
    return collectedDataSource;
  }

  public Logger getLogger() {
    return logger;
  }

  public TransactionWrapperFactory getTransactionWrapperFactory() {
    return transactionWrapperFactory;
  }
}
