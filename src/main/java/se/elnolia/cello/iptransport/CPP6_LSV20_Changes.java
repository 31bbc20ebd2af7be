/*
 * Takes every MO picked by a PlugInUnit type filter and strips from its reservedByList the entries
 * that refer to IpInterface MOs. Unlike the revision-driven modifiers in the other change sets,
 * this handler is given only a type filter and no revision range.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataHandler;
import se.elnolia.cello.aueframework.converter.MoDataTypeFilter;
import se.elnolia.cello.aueframework.converter.SimpleMoDataHandler;
import se.elnolia.cello.aueframework.converter.actions.RemoveReferencesToType;

/**
 * Changes related to LSV_RC20.
 */

public class CPP6_LSV20_Changes implements ChangeSet, IptransportAueConstants {
        static final String RESERVED_BY_LIST = "reservedByList";

        public void apply(ConverterContext context) throws AueException {
                MoDataHandler handler = new SimpleMoDataHandler(new MoDataTypeFilter(
                                "PlugInUnit"));
                // The attribute name is passed through the RESERVED_BY_LIST field, so a rename
                // needs only that field to change.
                handler.add(new RemoveReferencesToType("IpInterface", RESERVED_BY_LIST));
                handler.execute(context);
        }
}
