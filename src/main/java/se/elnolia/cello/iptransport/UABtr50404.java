/*
 * Strips references to IpAccessUdpHostMsb from the reservedByList attribute of PlugInUnit objects;
 * the mopplet runs it on the step from R2A to R2B.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataTypeFilter;
import se.elnolia.cello.aueframework.converter.SimpleMoDataHandler;
import se.elnolia.cello.aueframework.converter.actions.RemoveReferencesToType;

/**
 * Aue change set to remove references to IpAccessUdpHostMsb from the reservedByList of PlugInUnit.
 *
 */
public class UABtr50404 implements ChangeSet, IptransportAueConstants {

  private static final String RESERVED_BY_LIST = "reservedByList";

  public void apply(final ConverterContext context) throws AueException {
    // Unlike the modifier-based change sets, this one selects objects by a type filter alone, with
    // no numeric arguments.
    final SimpleMoDataHandler handler = new SimpleMoDataHandler(new MoDataTypeFilter(PLUGINUNIT));
    handler.add(new RemoveReferencesToType(IPACCESSUDPHOSTMSB, RESERVED_BY_LIST));
    handler.execute(context);
  }
}
