/*
 * Turns the reservedBy reference on IpAccessHostGpb objects into a sequence and renames it
 * reservedByMos; the mopplet runs it on the C13 LSV105 to C13 LSV107 step.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.ConvertRefToSeqAttrAction;
import se.elnolia.cello.aueframework.converter.actions.RenameAttributeAction;

/**
* Aue change set to convert the reservedBy reference attribute into a sequence
* and rename it to reservedByMos
*/
public class TcpTermination implements ChangeSet, IptransportAueConstants {

  public void apply(final ConverterContext context) throws AueException {
    final MoDataModifier modifier = new MoDataModifierImpl();
    modifier.setup(IP_ACCESS_HOST_GPB, 5001, 13011);
    modifier.add(new ConvertRefToSeqAttrAction("reservedBy", false));
    // Added after the conversion, which still refers to the old name reservedBy; once renamed, the
    // attribute is only reachable as reservedByMos.
    modifier.add(new RenameAttributeAction("reservedBy", "reservedByMos"));
    modifier.execute(context);

  }

}
