// Stand-in for the node's upgrade framework as host: it runs a mopplet on an MO database dump.
package se.elnolia.cello.aueframework;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.Map;
import java.util.StringJoiner;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.aueframework.converter.WriteableConverterContext;
import se.elnolia.cello.managedelement.ManagedAreaConverterMopplet;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.StructAttribute;

/**
 * Usage: UpgradeHost &lt;mopplet class&gt; &lt;dump file&gt;. Reads the dump into the MO store, runs the
 * mopplet's upgrade handler on it and prints the converted database in the same format. On an
 * AueException it prints the converter's name prefix and the message on standard error, and exits 1.
 *
 * Dump format, one item a line; blank lines and lines starting with # are skipped:
 * "revision &lt;product number&gt; &lt;revision&gt;", "mo &lt;LDN&gt; &lt;revision&gt;", and indented under an mo line
 * "&lt;attribute name&gt; &lt;value&gt;", where a value is 42, "text", &lt;LDN&gt; (&lt;&gt; is an empty reference),
 * [value, value] or {name value, name value}.
 */
public class UpgradeHost {
  private final String text;
  private int pos;

  private UpgradeHost(final String text) {
    this.text = text;
  }

  public static void main(final String[] args) throws Exception {
    final ManagedAreaConverterMopplet mopplet =
        (ManagedAreaConverterMopplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    try {
      System.out.print(run(mopplet, Files.readString(Path.of(args[1]))));
    } catch (final AueException e) {
      System.err.println(mopplet.getConverterNamePrefix() + ": " + e.getMessage());
      System.exit(1);
    }
  }

  /**
   * Runs the mopplet's upgrade handler on the database of the dump and answers the converted one.
   */
  public static String run(final ManagedAreaConverterMopplet mopplet, final String dump) throws AueException {
    final WriteableConverterContext context = new WriteableConverterContext(new MoDataAccessor());
    read(dump, context);
    mopplet.getUpgradeHandler(context).upgrade(context);
    return write(context.getMoDataAccessor());
  }

  private static void read(final String dump, final WriteableConverterContext context) throws AueException {
    final MoDataAccessor store = context.getMoDataAccessor();
    final TransactionWrapper transaction = context.getTransactionWrapperFactory().create();
    MoDataWrapper mo = null;
    for (final String line : dump.split("\n")) {
      final String[] words = line.trim().split(" ", 2);
      if (line.isBlank() || line.startsWith("#")) {
        continue;
      } else if (Character.isWhitespace(line.charAt(0))) {
        mo.registerPersistentAttr(new UpgradeHost(words[1]).value(words[0], true));
        mo.handleTransaction(transaction.getCoordinator(), MoData.WRITE_ACCESS);
      } else if (words[0].equals("revision")) {
        final String[] revision = words[1].split(" ", 2);
        store.getMaRevisions().put(revision[0], revision[1]);
      } else if (words[0].equals("mo")) {
        final int space = words[1].lastIndexOf(' ');
        mo = store.create(words[1].substring(0, space), transaction.getCoordinator());
        mo.setRevision(Integer.parseInt(words[1].substring(space + 1)));
        mo.handleTransaction(transaction.getCoordinator(), MoData.WRITE_ACCESS);
      } else {
        throw new IllegalArgumentException("Not a dump line: " + line);
      }
      transaction.commit();
    }
  }

  /**
   * Reads a value from pos on; the whole text when it is the top one.
   */
  private Attribute value(final String name, final boolean whole) {
    final int start = pos;
    final char first = text.charAt(pos++);
    Attribute value;
    if (first == '"') {
      final StringBuilder string = new StringBuilder();
      for (char c = text.charAt(pos++); c != '"'; c = text.charAt(pos++)) {
        string.append(c == '\\' ? text.charAt(pos++) : c);
      }
      value = new StringAttribute(name, false, string.toString());
    } else if (first == '<') {
      pos = text.indexOf('>', pos) + 1;
      value = new ReferenceAttribute(name, pos - start == 2 ? null : text.substring(start + 1, pos - 1), false);
    } else if (first == '[' || first == '{') {
      final SequenceAttribute sequence = first == '[' ? new SequenceAttribute(name, false) : new StructAttribute(name, false);
      while (text.charAt(pos) != (first == '[' ? ']' : '}')) {
        final int space = first == '[' ? pos : text.indexOf(' ', pos);
        final String element = text.substring(pos, space);
        pos = space + (first == '[' ? 0 : 1);
        sequence.addElement(value(element, false));
        pos += text.startsWith(", ", pos) ? 2 : 0;
      }
      pos++;
      value = sequence;
    } else {
      while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
        pos++;
      }
      value = new IntegerAttribute(name, false, Integer.parseInt(text.substring(start, pos)));
    }
    if (whole && pos != text.length()) {
      throw new IllegalArgumentException("Not a value: " + text);
    }
    return value;
  }

  private static String write(final MoDataAccessor store) {
    final StringBuilder dump = new StringBuilder();
    for (final Map.Entry<String, String> revision : store.getMaRevisions().entrySet()) {
      dump.append("revision ").append(revision.getKey()).append(' ').append(revision.getValue()).append('\n');
    }
    for (final MoDataWrapper mo : store.getAll()) {
      dump.append("mo ").append(mo.getLocalDistinguishedName()).append(' ').append(mo.getRevision()).append('\n');
      for (final Enumeration<Attribute> e = mo.getAllPersistentAttributes(); e.hasMoreElements();) {
        final Attribute attribute = e.nextElement();
        dump.append("  ").append(attribute.getName()).append(' ').append(format(attribute)).append('\n');
      }
    }
    return dump.toString();
  }

  private static String format(final Attribute value) {
    if (value instanceof IntegerAttribute integer) {
      return String.valueOf(integer.getValue(null));
    } else if (value instanceof StringAttribute string) {
      return '"' + string.getValue().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    } else if (value instanceof ReferenceAttribute reference) {
      return "<" + (reference.getReferenceAsLDN() == null ? "" : reference.getReferenceAsLDN()) + ">";
    }
    final boolean struct = value instanceof StructAttribute;
    final StringJoiner elements = struct ? new StringJoiner(", ", "{", "}") : new StringJoiner(", ", "[", "]");
    for (final Enumeration e = ((SequenceAttribute) value).elements(); e.hasMoreElements();) {
      final Attribute element = (Attribute) e.nextElement();
      elements.add((struct ? element.getName() + " " : "") + format(element));
    }
    return elements.toString();
  }
}
