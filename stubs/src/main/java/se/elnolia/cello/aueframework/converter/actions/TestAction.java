// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Traces its text and changes nothing.
 */
public class TestAction implements MoDataAction {
  private static final int TRACE_LEVEL = 5;

  private final String text;

  public TestAction(final String text) {
    this.text = text;
  }

  public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coord) {
    context.getLogger().trace(TRACE_LEVEL, getClass(), text);
  }
}
