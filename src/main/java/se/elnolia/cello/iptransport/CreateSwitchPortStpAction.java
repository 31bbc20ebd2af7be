package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.Assertions;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO action to create the SwitchPortStp data container.
 * Needed for the IP HW Support DS in R6M (wp87)
 */
public class CreateSwitchPortStpAction implements MoDataAction, IptransportAueConstants {
    /**
     * Revision assigned to the newly created child MO; it matches the target revision used in
     * CPP6_IP_wp87.
     */
    static final int MO_DATA_REVISION_6_MOD = 6000;

    static final String FRO_ID = "froId";
    static final String USER_LABEL = "userLabel";

    /**
     * Asserts the MO type and then adds one SwitchPortStp child; the created MO is not used by
     * this caller.
     */
    public void perform(MoDataWrapper moData, ConverterContext context, Coordinator coord) throws AueException {
        // First assert the type of the mo that is going to be transformed
        Assertions.assertMoType(moData, "EthernetSwitchPort");

        createSwitchPortStp(moData, context, coord);
    }

    /**
     * Creates the SwitchPortStp managed object.
     */
    private MoDataWrapper createSwitchPortStp(MoDataWrapper portMoData, ConverterContext context, Coordinator coord) throws AueException {
        MoDataAccessor moda = context.getMoDataAccessor();
        String tmpLDN = portMoData.getLocalDistinguishedName();

        // Create SwitchPortStp
        tmpLDN += "," + "SwitchPortStp" + "=" + "1";
        // Always creates instance 1, so running this twice on the same port would try to create
        // the same LDN again.
        MoDataWrapper swpStpMoData = moda.create(tmpLDN, coord);

        // Fill the attributes
        swpStpMoData.registerPersistentAttr(new StringAttribute(USER_LABEL, true, ""));

        // The child takes a copy of the parent's froId. For example, a port with froId 7 produces
        // a SwitchPortStp with froId 7.
        IntegerAttribute froIdAttr = (IntegerAttribute)portMoData.getAttribute(FRO_ID);
        int froId = froIdAttr.getValue(null);
        IntegerAttribute swpStpfroId = new IntegerAttribute(FRO_ID, false, froId);

        swpStpMoData.registerPersistentAttr(swpStpfroId);
        // The revision is set before the write so the new MO is stored at 6000.
        swpStpMoData.setRevision(MO_DATA_REVISION_6_MOD);

        // Handle transaction
        swpStpMoData.handleTransaction(coord, MoData.WRITE_ACCESS);

        // Logged at the conversion-step trace level only after the write has been handled.
        context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "created " + swpStpMoData.getLocalDistinguishedName() + 
                                  " with FROID == " + froId + " from " + portMoData.getLocalDistinguishedName());

        return swpStpMoData;
    }
}
