package se.elnolia.cello.iptransport;

import java.util.Enumeration;
import java.util.Iterator;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.Assertions;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Backtracking action to recreate the IpTermServ.reservedBy attribute.
 * Used by HQ12734.
 */
public class AddReservedByIpTermServ implements MoDataAction,
                IptransportAueConstants {
        /**
         * Attribute name read from each NodeClusterCommunication; it must match the MO model name
         * exactly.
         */
        static final String IP_ACCESS_LIST = "ipAccessList";

        /**
         * Name of the sequence attribute registered on the IpTermServ; it is registered even when
         * it ends up empty.
         */
        static final String RESERVED_BY = "reservedBy";
        
        /**
         * Rebuilds reservedBy by scanning every NodeClusterCommunication and collecting those
         * whose ipAccessList refers to this IpTermServ by LDN. With no NodeClusterCommunication
         * instances, or no references, an empty list is registered.
         */
        public void perform(MoDataWrapper moData, ConverterContext context,
                        Coordinator coord) throws AueException {
                // Create an SequenceAttribute container
                SequenceAttribute reservedBy = new SequenceAttribute(RESERVED_BY, false);
                // First assert the type of the mo that is going to be transformed
                Assertions.assertMoType(moData, "IpTermServ");

                // Each NodeClusterCommunication that references this MO adds one entry, so the
                // order of reservedBy follows the order returned by getByType.
                MoDataWrapper ncc = null;
                // Loop through all NodeClusterCommunication instances
                for (Iterator<MoDataWrapper> nccIter = context.getMoDataAccessor().getByType("NodeClusterCommunication").iterator(); nccIter.hasNext();) {
                    ncc = nccIter.next();
                    // Find the IpAccessList containing the IpTermServ instance for which the reservedBy
                    // attribute is going to be generated
                    SequenceAttribute ipAccessList = (SequenceAttribute)ncc.getAttribute(IP_ACCESS_LIST);
                    // A NodeClusterCommunication listing the same IpTermServ twice adds it twice,
                    // because duplicates are not filtered.
                    for (Enumeration<ReferenceAttribute> accIter = ipAccessList.elements(); accIter.hasMoreElements(); ) {
                        ReferenceAttribute ref = accIter.nextElement();
                        // The match is an exact string comparison of LDNs, so differences in case
                        // or spacing do not match.
                        if (ref.getReferenceAsLDN().equals(moData.getLocalDistinguishedName())) {
                                // Here we add the NodeClusterCommunication instance to the IpTermServ.reservedBy list
                                reservedBy.addElement(new ReferenceAttribute("", ncc.getLocalDistinguishedName(), false));
                        }
                }
            }
                // Finally register the created attribute container containing the reservedBy attribute list to the IpTermServ managed object
                moData.registerPersistentAttr(reservedBy);
    }
}
