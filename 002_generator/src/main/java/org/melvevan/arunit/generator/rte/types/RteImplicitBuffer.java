package org.melvevan.arunit.generator.rte.types;

import org.melvevan.arunit.DataType;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Writes the buffer types of implicit port items. The names must match
 * PortItemsUtil.implicitBufferName: "Rte_DE_<type>" without status and "Rte_DES_<type>" with
 * status. The data handles reach the data through "->value".
 */
@SuppressWarnings("all")
public class RteImplicitBuffer {
  /**
   * Type "UInt8" gives "typedef struct { UInt8 value; } Rte_DE_UInt8;". Array types are named by
   * their typedef, so they need no extra dimension here.
   */
  public CharSequence buffer(final DataType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("typedef struct {");
    _builder.newLine();
    _builder.append("    ");
    String _name = type.getName();
    _builder.append(_name, "    ");
    _builder.append(" value;");
    _builder.newLineIfNotEmpty();
    _builder.append("} Rte_DE_");
    String _name_1 = type.getName();
    _builder.append(_name_1, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Same as buffer, with the status of the element after the value, for senders that can
   * invalidate and receivers that provide status.
   */
  public CharSequence bufferWithStatus(final DataType type) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("typedef struct {");
    _builder.newLine();
    _builder.append("    ");
    String _name = type.getName();
    _builder.append(_name, "    ");
    _builder.append(" value;");
    _builder.newLineIfNotEmpty();
    _builder.append("    ");
    _builder.append("Std_ReturnType status;");
    _builder.newLine();
    _builder.append("} Rte_DES_");
    String _name_1 = type.getName();
    _builder.append(_name_1, "");
    _builder.append(";");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
