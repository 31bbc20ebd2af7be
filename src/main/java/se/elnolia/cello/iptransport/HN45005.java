/*
 * Converts the reservedBy attribute of GigaBitEthernet MOs at revision 9000 from a single
 * reference into a sequence attribute. The reference it converts is the one CPP9_Ipv6Changes adds
 * while moving these MOs to 9000.
 */
package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.ConvertRefToSeqAttrAction;

/**
 * This class transform the attr reservedBy from refAttr to SeqAttr.
 */

public class HN45005 implements ChangeSet, IptransportAueConstants {

	public HN45005() {
	}

	public void apply(ConverterContext context) throws AueException {
		MoDataModifier modifier = new MoDataModifierImpl();
		// The from and to revisions are both 9000, so MOs keep the revision that CPP9_Ipv6Changes
		// leaves them at.
		modifier.setup("GigaBitEthernet", 9000, 9000);
		modifier.add(new ConvertRefToSeqAttrAction("reservedBy", false));
		modifier.execute(context);
	}
}
