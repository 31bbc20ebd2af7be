package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.RenameAttributeAction;

/**
 * This class renames the ipAccessHostEtRef attributes of IpTermServ.
 */

public class HP58014 implements ChangeSet, IptransportAueConstants {

	private static final String PRIMARY_IP_ACCESS_REF = "primaryIpAccessRef";
	private static final String SECONDARY_IP_ACCESS_REF = "secondaryIpAccessRef";
	private static final String IP_ACCESS_HOST_ET_REF1 = "ipAccessHostEtRef1";
	private static final String IP_ACCESS_HOST_ET_REF2 = "ipAccessHostEtRef2";

	public HP58014() {
	}

	public void apply(ConverterContext context) throws AueException {
		//
		//This transformation method will rename 2 attributes
		//This transformation changes the IpTermServ data container
		//Attributes to be rename 	: ipAccessHostEtRef1 --> primaryIpAccessRef
		//				: ipAccessHostEtRef2 --> secondaryIpAccessRef
		//
		MoDataModifier modifier = new MoDataModifierImpl();
		// Must run before HQ12734, which starts from revision 9001.
		modifier.setup("IpTermServ", 9000, 9001);
		// The old names are the same ones CreateSctpRefs writes, so IpTermServ data renamed here
		// uses the new names from 9001 on.
		modifier.add(new RenameAttributeAction(IP_ACCESS_HOST_ET_REF1, PRIMARY_IP_ACCESS_REF));
		modifier.add(new RenameAttributeAction(IP_ACCESS_HOST_ET_REF2, SECONDARY_IP_ACCESS_REF));
		modifier.execute(context);
	}
}
