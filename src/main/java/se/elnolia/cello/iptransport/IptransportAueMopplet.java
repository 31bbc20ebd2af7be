/*
 * Supplies the upgrade framework with the IPTRANSPORT converter: a name prefix, a product number
 * and a list of revision-to-revision steps. The same static steps array is returned by
 * getConversionSteps and is also built into a ConversionTree inside getUpgradeHandler. That tree
 * is paired with a reader for the revision held in the database and a reader for the package
 * revision. Each step names a from and a to revision from the shared constants and, where data
 * must change, the change set to run.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.MaDatabaseRevisionReader;
import se.elnolia.cello.aueframework.common.MaPackageRevisionReader;
import se.elnolia.cello.aueframework.common.ProductNumber;
import se.elnolia.cello.aueframework.converter.ConversionStep;
import se.elnolia.cello.aueframework.converter.ConversionStepUpgradeHandler;
import se.elnolia.cello.aueframework.converter.ConversionTree;
import se.elnolia.cello.aueframework.converter.MoCollectedDataSource;
import se.elnolia.cello.aueframework.converter.ModularStep;
import se.elnolia.cello.aueframework.converter.UpgradeHandler;
import se.elnolia.cello.aueframework.converter.WriteableConverterContext;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;

/**
 * This class contains mopplet for IPTRANSPORT.
 *
 * It defines the chain of data conversion steps applied during the upgrade of IPTRANSPORT MA.
 */

public class IptransportAueMopplet extends ManagedAreaConverterMopplet implements IptransportAueConstants {

  /**
   * Steps chain by matching revisions: R0 to R1A, then R1A to R2A, and so on. Steps built with
   * only two revisions carry no change set. Two steps start at CPP9.0 LSV89.5, one going to
   * LSV89.5.2 and one to LSV93, so the chain branches there. HP59771 is used on two different
   * edges.
   */
  public static final ModularStep[] steps = {
    new ModularStep(SPLIT_AUE_REVISION, CPP6_LSV18, new FirstChanges()), new ModularStep(CPP6_LSV18, CPP6_LSV20, new CPP6_LSV20_Changes()),
    new ModularStep(CPP6_LSV20, CPP6_LSV20_BC, new UABtr50404()), new ModularStep(CPP6_LSV20_BC, CPP6_LSV23, new WP81Cpp6Changes()),
    new ModularStep(CPP6_LSV23, CPP6_LSV25, new CPP6_IP_wp87()),new ModularStep(CPP6_LSV25, CPP61_LSV20), new ModularStep(CPP61_LSV20, CPP61_LSV20_1),
    new ModularStep(CPP61_LSV20_1, CPP7_LSV16, new CPP7_EtIpgChanges()),
    new ModularStep(CPP7_LSV16, CPP7_LSV34), new ModularStep(CPP7_LSV34, CPP8_LSV38, new CPP8_IpSecChanges()), new ModularStep(CPP8_LSV38, CPP8_LSV49, new UABtr71182()), new ModularStep(CPP8_LSV49, CPP8_LSV61),
    new ModularStep(CPP8_LSV61, CPP9_LSV73_1, new CPP9_Ipv6Changes()),
    new ModularStep(CPP9_TEST, CPP9_LSV73_1), new ModularStep(CPP9_LSV73_1, CPP9_LSV74, new HN45005()), new ModularStep(CPP9_LSV74, CPP9_LSV74_1, new CPP9_TMChanges()), new ModularStep(CPP9_LSV74_1,
                                                                                                                                                                                          CPP9_LSV89_5,
                                                                                                                                                                                          new UABtr84473_cpp9()),
    new ModularStep(CPP9_LSV89_5, CPP9_LSV89_5_2, new HP59771()), new ModularStep(CPP9_LSV89_5, CPP9_LSV93, new ET_IPGChanges()), new ModularStep(CPP9_LSV93, CPP10_LSV93, new HP58014()),
    new ModularStep(CPP10_LSV93, CPP10_LSV94, new HP59771()), new ModularStep(CPP10_LSV94, CPP10_LSV100, new HQ12734()), new ModularStep(CPP10_LSV100, C13_LSV105, new IpAddressReduction()),
    new ModularStep(C13_LSV105, C13_LSV107, new TcpTermination()), new ModularStep(C13_LSV107, C14_LSV128, new IpAccessHostGpbDnsSupport()), };

  @Override
  public String getConverterNamePrefix() {
    return MA_NAME;
  }

  @Override
  public ConversionStep[] getConversionSteps() {
    // Returns the array itself, not a copy, so callers and the tree built in getUpgradeHandler
    // share the same public, mutable steps.
    return steps;
  }

  @Override
  public ProductNumber getMaProductNumber() {
    // A new ProductNumber is created on each call; getUpgradeHandler passes it to the database
    // revision reader.
    return new ProductNumber("CXC1737763");
  }

  @Override
  public UpgradeHandler getUpgradeHandler(final WriteableConverterContext context) {

    // Sets the collected data source on the context first, so the context handed to the database
    // revision reader below already carries it.
    context.setCollectedDataSource(new MoCollectedDataSource("CMA"));
    final ConversionTree conversionTree = new ConversionTree(steps);
    return new ConversionStepUpgradeHandler(conversionTree, new MaDatabaseRevisionReader(context, getMaProductNumber(), getDefaultFromRevision()), new MaPackageRevisionReader(this));

  }
}
