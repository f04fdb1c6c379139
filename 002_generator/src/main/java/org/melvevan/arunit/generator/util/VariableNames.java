package org.melvevan.arunit.generator.util;

import java.util.Set;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;

/**
 * Turns a model name into a name that can be used as a C or C++ variable.
 */
@SuppressWarnings("all")
public class VariableNames {
  /**
   * Reserved words of C and C++ that a lowered model name may hit, such as a data element
   * "Switch" lowered to "switch".
   */
  private final static Set<String> RESERVED = CollectionLiterals.<String>newHashSet(
    "auto", "bool", "break", "case", "catch", "char", "class", "const", "const_cast", "continue",
    "default", "delete", "do", "double", "dynamic_cast", "else", "enum", "explicit", "export",
    "extern", "false", "float", "for", "friend", "goto", "if", "inline", "int", "long", "mutable",
    "namespace", "new", "operator", "private", "protected", "public", "register",
    "reinterpret_cast", "restrict", "return", "short", "signed", "sizeof", "static", "static_cast",
    "struct", "switch", "template", "this", "throw", "true", "try", "typedef", "typeid",
    "typename", "union", "unsigned", "using", "virtual", "void", "volatile", "while");
  
  /**
   * A name that is already a valid identifier and no reserved word is returned unchanged. Other
   * characters than letters, digits and "_" become "_", a leading digit gets a "_" before it and a
   * reserved word gets a "_" after it: "switch" gives "switch_", "1st" gives "_1st".
   */
  public String variableName(final String loweredName) {
    String name = loweredName.replaceAll("[^A-Za-z0-9_]", "_");
    boolean _startsWithDigit = ((!name.isEmpty()) && Character.isDigit(name.charAt(0)));
    if (_startsWithDigit) {
      name = ("_" + name);
    }
    boolean _contains = VariableNames.RESERVED.contains(name);
    if (_contains) {
      name = (name + "_");
    }
    return name;
  }
}
