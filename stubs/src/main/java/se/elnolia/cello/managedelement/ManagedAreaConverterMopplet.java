// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.managedelement;

import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.UpgradeHandler;
import se.elnolia.cello.aueframework.converter.WriteableConverterContext;

/**
 * The converter of one managed area, as the upgrade framework loads it.
 */
public abstract class ManagedAreaConverterMopplet {

  public abstract String getConverterNamePrefix();

  public abstract ConversionStep[] getConversionSteps();

  public abstract ProductNumber getMaProductNumber();

  public abstract UpgradeHandler getUpgradeHandler(WriteableConverterContext context);

  /**
   * The revision converted from when the store holds none: the first step's from-revision.
   */
  public String getDefaultFromRevision() {
    return getConversionSteps()[0].getFromRevision();
  }
}
