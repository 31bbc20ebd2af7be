// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.converter;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

/**
 * One MO of the store: its LDN, revision and attributes, in the order they were registered.
 */
public class MoDataWrapper {
  private final MoDataAccessor store;
  private final String ldn;
  private int revision;
  private final Map<String, Attribute> attributes;

  MoDataWrapper(final MoDataAccessor store, final String ldn) {
    this.store = store;
    this.ldn = ldn;
    this.attributes = new LinkedHashMap<>();
  }

  MoDataWrapper(final MoDataWrapper mo) {
    this.store = mo.store;
    this.ldn = mo.ldn;
    this.revision = mo.revision;
    this.attributes = new LinkedHashMap<>(mo.attributes);
  }

  /**
   * The type of the MO an LDN names: the class of its last RDN.
   */
  public static String typeOf(final String ldn) {
    final String rdn = ldn.substring(ldn.lastIndexOf(',') + 1);
    return rdn.substring(0, rdn.indexOf('='));
  }

  public String getLocalDistinguishedName() {
    return ldn;
  }

  public String getType() {
    return typeOf(ldn);
  }

  public Attribute getAttribute(final String name) throws AueException {
    final Attribute attribute = attributes.get(name);
    if (attribute == null) {
      throw new AueException("MO " + ldn + " has no attribute " + name);
    }
    return attribute;
  }

  /**
   * Registers the attribute; it replaces one of the same name.
   */
  public void registerPersistentAttr(final Attribute attribute) {
    attributes.put(attribute.getName(), attribute);
  }

  public void removePersistentAttr(final String name) {
    attributes.remove(name);
  }

  /**
   * The attributes, as Attribute objects.
   */
  public Enumeration<Attribute> getAllPersistentAttributes() {
    return Collections.enumeration(attributes.values());
  }

  public int getRevision() {
    return revision;
  }

  public void setRevision(final int revision) {
    this.revision = revision;
  }

  /**
   * Writes the MO, as it is now, to the store when the transaction commits.
   */
  public void handleTransaction(final Coordinator coord, final int access) {
    final MoDataWrapper written = new MoDataWrapper(this);
    coord.add(() -> store.put(written));
  }
}
