package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;

/**
 * This class adds the reservedBy attribute to IpTermServ.
 */

public class HQ12734 implements ChangeSet, IptransportAueConstants {
    public void apply(ConverterContext context) throws AueException {
        //
        //This transformation method will add the following attr to the IpTermServ data container.
        //The attribute :  reservedBy  will be add to IpTermServ @'rev.9001' --> IpTermServ @'rev.9100'
        //
        MoDataModifier modifier = new MoDataModifierImpl();
        // Follows the 9000 to 9001 rename done by HP58014.
        modifier.setup("IpTermServ", 9001, 9100);
        // reservedBy is rebuilt from NodeClusterCommunication references rather than being added
        // empty.
        modifier.add(new AddReservedByIpTermServ());
        modifier.execute(context);
    }
}
