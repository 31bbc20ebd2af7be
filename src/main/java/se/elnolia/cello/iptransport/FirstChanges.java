package se.elnolia.cello.iptransport;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ChangeSet;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataModifier;
import se.elnolia.cello.aueframework.converter.MoDataModifierImpl;
import se.elnolia.cello.aueframework.converter.actions.TestAction;

/**
 * This class handle the changes between predefined revisions.
 * Here are all the changes included that will transform data container(s) from 'x rev' to 'y rev'
 */

public class FirstChanges implements ChangeSet, IptransportAueConstants {
	public FirstChanges() {
	}

	/**
	 * The from and to revisions are equal, so the revision is left as it is and only the logging
	 * action runs.
	 */
	public void apply(ConverterContext context) throws AueException {
		
		MoDataModifier modifier = new MoDataModifierImpl();
		//Here all the transformation methods will be added to the modifier
		modifier.setup("GigaBitEthernet", 5000, 5000);
		// TestAction only carries a message string and does not change attributes.
		modifier.add(new TestAction("Updating GigaBitEthernet Mo revision 5000"));
		modifier.execute(context);
	}

}
