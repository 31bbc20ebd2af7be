package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.AddReferenceAttrAction;

/**
 * This class handle the changes for Traffic Management
 */
public class CPP9_TMChanges implements ChangeSet, IptransportAueConstants {
        public void apply(ConverterContext context) throws AueException {
                //
                //This transformation method will add the following attr to the IpInterface data container.
                //The attribute :  trafficSchedulerRef  will be add to IpInterface @'rev.8000' --> IpInterface @'rev.9000'
                //
                MoDataModifier modifier = new MoDataModifierImpl();
                // Chained after the 7000 to 8000 IpSec step on the same MO type.
                modifier.setup("IpInterface", 8000, 9000);
                // trafficSchedulerRef is added with false as its second argument, the same as the
                // other references added to IpInterface.
                modifier.add(new AddReferenceAttrAction("trafficSchedulerRef",false));
                modifier.execute(context); 
        }
}
