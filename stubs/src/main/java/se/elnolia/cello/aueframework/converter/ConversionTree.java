// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;

/**
 * The steps of a managed area, which chain where one step's to-revision is another's
 * from-revision.
 */
public class ConversionTree {
  private final ConversionStep[] steps;

  public ConversionTree(final ConversionStep[] steps) {
    this.steps = steps;
  }

  /**
   * The shortest chain of steps from one revision to another; AueException when there is none.
   */
  public List<ConversionStep> getPath(final String fromRevision, final String toRevision) throws AueException {
    final Map<String, List<ConversionStep>> paths = new HashMap<>();
    paths.put(fromRevision, List.of());
    final Deque<String> reached = new ArrayDeque<>(List.of(fromRevision));
    while (!reached.isEmpty()) {
      final String revision = reached.poll();
      if (revision.equals(toRevision)) {
        return paths.get(revision);
      }
      for (final ConversionStep step : steps) {
        if (step.getFromRevision().equals(revision) && !paths.containsKey(step.getToRevision())) {
          final List<ConversionStep> path = new ArrayList<>(paths.get(revision));
          path.add(step);
          paths.put(step.getToRevision(), path);
          reached.add(step.getToRevision());
        }
      }
    }
    throw new AueException("No conversion steps lead from revision " + fromRevision + " to " + toRevision);
  }
}
