/*
 * Runs What.main with no arguments while standard output is swapped for a byte buffer, then checks
 * that exactly three lines were printed, each starting with @(#), and that the second contains
 * CXC1737765.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class WhatTest {

  @Test
  void printsTheThreeVersionLines() {
    final PrintStream out = System.out;
    final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try {
      What.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // split drops trailing empty strings, so a final newline does not count as a fourth line.
    final String[] lines = printed.toString().split("\n");
    assertEquals(3, lines.length);
    for (final String line : lines) {
      assertTrue(line.startsWith("@(#)"), line);
    }
    assertTrue(lines[1].contains("CXC1737765"));
  }
}
