package org.melvevan.arunit.generator.util;

import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Writes the banner at the top of every generated file. It needs no model input, so callers may
 * create it with new as well as have it injected.
 */
@SuppressWarnings("all")
public class GenerationHeader {
  /**
   * A C block comment naming the file, as the caller passes it. The text does not end with a line
   * break: callers append it and then break the line only when it is not empty. For example
   * "Rte.h" gives a banner whose second line is " * File: Rte.h".
   */
  public CharSequence header(final String fileName) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* File: ");
    _builder.append(fileName, " ");
    _builder.newLineIfNotEmpty();
    _builder.append(" ");
    _builder.append("*");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* This file is generated. Changes made here are lost when it is generated again.");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    return _builder;
  }
}
