// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

/**
 * The context handed to the mopplet, which sets where the collected data is read from.
 */
public class WriteableConverterContext extends ConverterContext {

  public WriteableConverterContext(final MoDataAccessor moDataAccessor) {
    super(moDataAccessor);
  }

  public void setCollectedDataSource(final MoCollectedDataSource source) {
    collectedDataSource = source;
  }
}
