// Stand-in for the node's MO database and its accessor; the real ones are not available here.
package se.elnolia.cello.aueframework.converter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The MO store: its MOs by LDN in insertion order, and the MA revision stored per product
 * number. MOs are handed out as copies; what is written or deleted reaches the store on commit.
 */
public class MoDataAccessor {
  private final Map<String, MoDataWrapper> mos = new LinkedHashMap<>();
  private final Map<String, String> maRevisions = new LinkedHashMap<>();

  /**
   * Copies of all MOs, in insertion order.
   */
  public List<MoDataWrapper> getAll() {
    return mos.values().stream().map(MoDataWrapper::new).toList();
  }

  /**
   * Copies of the MOs of that type, in insertion order.
   */
  public List<MoDataWrapper> getByType(final String type) {
    return getAll().stream().filter(mo -> mo.getType().equals(type)).toList();
  }

  /**
   * A new MO, with no attributes, that reaches the store when it is written.
   */
  public MoDataWrapper create(final String ldn, final Coordinator coord) throws AueException {
    if (mos.containsKey(ldn)) {
      throw new AueException("MO " + ldn + " exists already");
    }
    return new MoDataWrapper(this, ldn);
  }

  public void delete(final MoDataWrapper mo, final Coordinator coord) {
    coord.add(() -> mos.remove(mo.getLocalDistinguishedName()));
  }

  /**
   * The MA revisions, by product number.
   */
  public Map<String, String> getMaRevisions() {
    return maRevisions;
  }

  void put(final MoDataWrapper mo) {
    mos.put(mo.getLocalDistinguishedName(), mo);
  }
}
