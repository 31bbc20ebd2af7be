/*
 * Moves GigaBitEthernet MOs from revision 5000 to 9000 and adds a reservedBy reference attribute
 * to each one. HN45005 later works on GigaBitEthernet at revision 9000 and turns that same
 * reservedBy reference into a sequence attribute.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * Changes related to IPv6.
 */

public class CPP9_Ipv6Changes implements ChangeSet, IptransportAueConstants {
		public void apply(ConverterContext context) throws AueException {
		        // 
		        // Add reservedBy to GigaBitEthernet
				MoDataModifier modifier = new MoDataModifierImpl();
				modifier.setup("GigaBitEthernet", 5000, 9000);
				modifier.add(new AddReferenceAttrAction("reservedBy", false));
				modifier.execute(context);
        }
}
