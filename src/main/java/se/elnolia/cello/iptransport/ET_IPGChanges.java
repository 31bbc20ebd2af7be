package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * This class handle the changes for ET-IPG
 */
public class ET_IPGChanges implements ChangeSet, IptransportAueConstants {

	public ET_IPGChanges() {
	}

	public void apply(ConverterContext context) throws AueException {
		//
		//This transformation method will add the following attr to the Ipv6Interface data container.
		//The attribute :  vlanRef  will be add to Ipv6Interface @'rev.9100' --> Ipv6Interface @'rev.9200'
		//
		MoDataModifier modifier = new MoDataModifierImpl();
		// Acts on Ipv6Interface, not IpInterface, and only on data at revision 9100.
		modifier.setup("Ipv6Interface", 9100, 9200);
		// Passes true as its second argument, the same as the IpInterface vlanRef in
		// CPP7_EtIpgChanges.
		modifier.add(new AddReferenceAttrAction("vlanRef", true));
		modifier.execute(context);
	}
}
