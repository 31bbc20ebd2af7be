/*
 * Adds a SwitchStp=1 child below each EthernetSwitch MO it is given. The child gets an empty
 * userLabel, the parent's froId value and revision 6000, and is then written through the caller's
 * coordinator. The order matters: the child is created, its attributes and revision are set, and
 * only then does handleTransaction write it. For example, parent A=1,EthernetSwitch=2 gets child
 * A=1,EthernetSwitch=2,SwitchStp=1.
 */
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
 * MO action to create the SwitchStp data container.
 * Needed for the IP HW Support DS in R6M (wp87)
 */
public class CreateSwitchStpAction implements MoDataAction, IptransportAueConstants {
    /**
     * The child is stamped 6000, the start revision of the EthernetSwitch range in CPP6_IP_wp87,
     * even though the parent moves to 6001.
     */
    static final int MO_DATA_REVISION_6_MOD = 6000;

    static final String FRO_ID = "froId";
    static final String USER_LABEL = "userLabel";

    public void perform(MoDataWrapper moData, ConverterContext context, Coordinator coord) throws AueException {
        // First assert the type of the mo that is going to be transformed
        Assertions.assertMoType(moData, "EthernetSwitch");

        // The type assertion comes first, so an MO of the wrong type fails before any child is
        // created.
        createSwitchStp(moData, context, coord);
    }

    /**
     * Creates the SwitchStp managed object.
     */
    private MoDataWrapper createSwitchStp(MoDataWrapper eswMoData, ConverterContext context, Coordinator coord) throws AueException {
        MoDataAccessor moda = context.getMoDataAccessor();
        String tmpLDN = eswMoData.getLocalDistinguishedName();

        // Create SwitchStp
        tmpLDN += "," + "SwitchStp" + "=" + "1";
        // The child is created in the coordinator's transaction, so its write and any rollback
        // follow the caller's commit.
        MoDataWrapper swStpMoData = moda.create(tmpLDN, coord);

        // Fill the attributes
        swStpMoData.registerPersistentAttr(new StringAttribute(USER_LABEL, true, ""));

        IntegerAttribute froIdAttr = (IntegerAttribute)eswMoData.getAttribute(FRO_ID);
        // The value is read with no coordinator and copied into a new non-optional attribute, so
        // parent and child carry the same froId number.
        int froId = froIdAttr.getValue(null);
        IntegerAttribute swStpFroId = new IntegerAttribute(FRO_ID, false, froId);

        swStpMoData.registerPersistentAttr(swStpFroId);
        swStpMoData.setRevision(MO_DATA_REVISION_6_MOD);

        // Handle transaction
        swStpMoData.handleTransaction(coord, MoData.WRITE_ACCESS);

        // The log entry is made only after the write call returns, so a failed write leaves no
        // "created" trace.
        context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "created " + swStpMoData.getLocalDistinguishedName() + 
                                  " with FROID == " + froId + " from " + eswMoData.getLocalDistinguishedName());

        return swStpMoData;
    }
}
