/*
 * Generates a C header and a C source file whose functions merge two Std_ReturnType results of the
 * same kind of RTE call into one result chosen by priority. Eleven small methods each return one C
 * function name. generateHeader writes a prototype for each of those names, and generate writes
 * the matching definitions, each of which passes its own ordered list to one shared search
 * routine. arunitPriorizedSendReturnFuncName picks one of the names from the concrete PortItem
 * subtype. The header takes its names from the methods, but generate spells them out as literals,
 * so a renamed function has to be changed in both places.
 */
package org.melvevan.arunit.generator.rte.app;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ExplicitQueuedReceiverPortItem;
import org.melvevan.arunit.ExplicitQueuedSenderPortItem;
import org.melvevan.arunit.ExplicitReceiverPortItem;
import org.melvevan.arunit.ExplicitSenderPortItem;
import org.melvevan.arunit.FeedBackPortItem;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Allows to return the right value even if multiple Rte Functions have been used.
 */
@SuppressWarnings("all")
public class RteReturnTypesHelper {
  /**
   * Each name method builds a new StringConcatenation holding one C function name. In this class
   * the names are used as prototypes in generateHeader, and some are also returned by
   * arunitPriorizedSendReturnFuncName. The text must match, character for character, the literal
   * definition name written by generate, or the generated C will not link.
   */
  public CharSequence arunitPriorizedSendReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Send_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedWriteReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Write_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedIFeedbackReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_IFeedback_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedIStatusReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_IStatus_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedResultReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Result_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedCallReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Call_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedReceiveReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Receive_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedReadReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Read_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedSwitchAckReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_SwitchAck_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedFeedbackReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Feedback_ReturnType");
    return _builder;
  }
  
  public CharSequence arunitPriorizedInvalidateReturn() {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ARUnit_priorized_Rte_Invalidate_ReturnType");
    return _builder;
  }
  
  /**
   * Maps a port kind to the name of the C combiner used for its calls. It returns the name as
   * text, not the result of a call. A null argument, or a PortItem subtype that no branch tests,
   * falls through every check and returns null, so callers that paste the result into C must
   * handle that case.
   */
  public CharSequence arunitPriorizedSendReturnFuncName(final PortItem pi) {
    // _matched ends the chain at the first instanceof that succeeds. If an object were an instance
    // of several of the tested types, the earlier check would decide the result, so reordering the
    // blocks can change the output.
    CharSequence _matchResult = null;
    boolean _matched = false;
    if (!_matched) {
      // Explicit sender ports get the Write combiner, whose priority list has no RTE_E_LIMIT
      // entry.
      if (pi instanceof ExplicitSenderPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedWriteReturn();
      }
    }
    if (!_matched) {
      // Queued sender ports get the Send combiner, whose list ranks RTE_E_LIMIT second, just after
      // RTE_E_SEG_FAULT.
      if (pi instanceof ExplicitQueuedSenderPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedSendReturn();
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitSenderPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedSendReturn();
      }
    }
    if (!_matched) {
      // Receiver kinds are mapped the same way as their sender counterparts: explicit to Write,
      // queued and implicit to Send. The Receive and Read combiners are not selected here.
      if (pi instanceof ExplicitReceiverPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedWriteReturn();
      }
    }
    if (!_matched) {
      if (pi instanceof ExplicitQueuedReceiverPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedSendReturn();
      }
    }
    if (!_matched) {
      if (pi instanceof ImplicitReceiverPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedSendReturn();
      }
    }
    if (!_matched) {
      // Feedback ports get the Feedback combiner, not the IFeedback one. In this class IFeedback
      // is reached only through its header prototype.
      if (pi instanceof FeedBackPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedFeedbackReturn();
      }
    }
    if (!_matched) {
      // Client ports get the Call combiner, the longest list, which also ranks the application
      // error.
      if (pi instanceof ClientPortItem) {
        _matched=true;
        _matchResult = this.arunitPriorizedCallReturn();
      }
    }
    return _matchResult;
  }
  
  /**
   * Builds the text of rte_returnType.h, which declares every combiner written by generate. It
   * does not declare ARUnit_priorizedReturnType or ARUnit_priorized_applicationError, so those two
   * helpers are visible only inside the generated source file.
   */
  public CharSequence generateHeader() {
    StringConcatenation _builder = new StringConcatenation();
    GenerationHeader generationHeader = new GenerationHeader();
    CharSequence _header = generationHeader.header("rte_returnType.h");
    // The generated banner comes first. newLineIfNotEmpty ends its last line only when that line
    // holds text, so an empty header does not leave a stray blank line.
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    // The include guard keeps the prototypes from being declared twice when the header reaches a
    // translation unit by more than one path.
    _builder.append("#ifndef RTE_RETURN_TYPE_H");
    _builder.newLine();
    _builder.append("#define RTE_RETURN_TYPE_H");
    _builder.newLine();
    _builder.newLine();
    // The prototypes use Std_ReturnType, and the bodies in generate use the RTE_E_* names. Neither
    // is defined in this text, so both depend on this include.
    _builder.append("#include \"Rte.h\"");
    _builder.newLine();
    _builder.newLine();
    // Every prototype has the same shape, two Std_ReturnType inputs and one output, because all
    // combiners are called interchangeably through the name that arunitPriorizedSendReturnFuncName
    // chooses.
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedSendReturn = this.arunitPriorizedSendReturn();
    _builder.append(_arunitPriorizedSendReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedWriteReturn = this.arunitPriorizedWriteReturn();
    _builder.append(_arunitPriorizedWriteReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedIFeedbackReturn = this.arunitPriorizedIFeedbackReturn();
    _builder.append(_arunitPriorizedIFeedbackReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedIStatusReturn = this.arunitPriorizedIStatusReturn();
    _builder.append(_arunitPriorizedIStatusReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedResultReturn = this.arunitPriorizedResultReturn();
    _builder.append(_arunitPriorizedResultReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedCallReturn = this.arunitPriorizedCallReturn();
    _builder.append(_arunitPriorizedCallReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedReceiveReturn = this.arunitPriorizedReceiveReturn();
    _builder.append(_arunitPriorizedReceiveReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedReadReturn = this.arunitPriorizedReadReturn();
    _builder.append(_arunitPriorizedReadReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedSwitchAckReturn = this.arunitPriorizedSwitchAckReturn();
    _builder.append(_arunitPriorizedSwitchAckReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedFeedbackReturn = this.arunitPriorizedFeedbackReturn();
    _builder.append(_arunitPriorizedFeedbackReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.append("Std_ReturnType ");
    CharSequence _arunitPriorizedInvalidateReturn = this.arunitPriorizedInvalidateReturn();
    _builder.append(_arunitPriorizedInvalidateReturn, "");
    _builder.append("(Std_ReturnType ret1, Std_ReturnType ret2);");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    // The guard is closed after the last prototype. Any new declaration must be appended before
    // this line to stay protected.
    _builder.append("#endif /* RTE_RETURN_TYPE_H */");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Builds the C source that defines the combiners. The shared search and the application-error
   * helper are written before the functions that call them, which is why those functions can be
   * used without any prototype. The file includes rte_returnType.h, so each definition is checked
   * against its declaration.
   */
  public CharSequence generate() {
    StringConcatenation _builder = new StringConcatenation();
    GenerationHeader generationHeader = new GenerationHeader();
    CharSequence _header = generationHeader.header("rte_queue.c");
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    // The generated header gives the definitions their prototypes and brings in Rte.h with it.
    _builder.append("#include \"rte_returnType.h\"");
    _builder.newLine();
    _builder.newLine();
    // The generic search takes both results and one ordered list. The first list entry that either
    // input equals wins. For example, with the list {A, B} and inputs ret1 = B and ret2 = A, it
    // returns A because A comes first.
    _builder.append("Std_ReturnType ARUnit_priorizedReturnType(Std_ReturnType ret1, Std_ReturnType ret2, const Std_ReturnType priorizedRetList[],");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("int listLen) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("int i;");
    _builder.newLine();
    _builder.append("    ");
    // The loop scans only the first listLen entries. Callers compute that count with sizeof, so
    // the count always equals the length of the array they built.
    _builder.append("for (i=0; i<listLen; ++i) {");
    _builder.newLine();
    _builder.append("        ");
    // Entries equal to RTE_E_OK are skipped. An entry produced by
    // ARUnit_priorized_applicationError can be RTE_E_OK when neither input is an application
    // error, and without this check that entry would match an OK input and hide the fallback.
    _builder.append("if (priorizedRetList[i] != RTE_E_OK &&");
    _builder.newLine();
    _builder.append("                ");
    _builder.append("(ret1 == priorizedRetList[i] || ret2 == priorizedRetList[i]) ) {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("return priorizedRetList[i];");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("    ");
    _builder.append("/* fall back: return highest return value */");
    _builder.newLine();
    _builder.append("    ");
    // When neither input appears in the list, the numerically larger one is returned. For example,
    // 3 and 7 give 7, and equal values give ret1.
    _builder.append("return (ret1 >= ret2) ? ret1 : ret2;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/**");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* Returns highest application error of ret1 and ret2 within the range between 0 and 64");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* as fined in the Autosar Spec 4.2.2,");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("* otherwise it returns RTE_E_OK.");
    _builder.newLine();
    _builder.append(" ");
    _builder.append("*/");
    _builder.newLine();
    // Starts from RTE_E_OK and keeps an input only if it lies strictly between 0 and 64. ret2 must
    // also be greater than whatever is kept so far. For example, ret1 = 5 and ret2 = 10 give 10,
    // ret1 = 10 and ret2 = 5 give 10, and ret1 = 70 and ret2 = 0 give RTE_E_OK.
    _builder.append("Std_ReturnType ARUnit_priorized_applicationError(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("Std_ReturnType ret = RTE_E_OK;");
    _builder.newLine();
    _builder.append("    ");
    // The bounds are strict, so 0 and 64 themselves never count as application errors here.
    _builder.append("if (ret1 > 0 && ret1 < 64) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ret = ret1;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    // When ret1 was out of range, ret still holds RTE_E_OK, so ret2 is compared against that
    // starting value instead.
    _builder.append("if (ret2 > 0 && ret2 < 64 && ret2 > ret) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("ret = ret2; /* check for application error as well as for higher error value */");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ret;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Send combiner ranks RTE_E_SEG_FAULT above RTE_E_LIMIT, which ranks above the transformer
    // and COM_STOPPED codes. For example, ret1 = RTE_E_COM_STOPPED and ret2 = RTE_E_LIMIT give
    // RTE_E_LIMIT.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Send_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SEG_FAULT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_LIMIT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    // sizeof(retTypes) / sizeof(Std_ReturnType) is the element count of the local array, so
    // entries can be added or removed without updating a separate length.
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Write list matches the Send list except that it has no RTE_E_LIMIT entry. An RTE_E_LIMIT
    // input therefore reaches the fallback unless the other input is listed.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Write_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SEG_FAULT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // In the IFeedback list RTE_E_UNCONNECTED ranks first and RTE_E_TRANSMIT_ACK ranks last. For
    // example, ret1 = RTE_E_TRANSMIT_ACK and ret2 = RTE_E_NO_DATA give RTE_E_NO_DATA.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_IFeedback_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TIMEOUT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NO_DATA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TRANSMIT_ACK");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The IStatus list ranks RTE_E_NEVER_RECEIVED above RTE_E_INVALID and RTE_E_OUT_OF_RANGE, and
    // puts the soft transformer error last.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_IStatus_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NEVER_RECEIVED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_INVALID,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_OUT_OF_RANGE,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Result list is the first to rank application errors. They come after the RTE
    // infrastructure codes and before RTE_E_SOFT_TRANSFORMER_ERROR.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Result_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_IN_EXCLUSIVE_AREA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SEG_FAULT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_BUSY,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TIMEOUT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TRANSFORMER_LIMIT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    // This entry is computed from the inputs when the function runs. If one input is an
    // application error and the other is RTE_E_SOFT_TRANSFORMER_ERROR, the application error wins
    // because it is listed earlier. If neither input is an application error, the entry is
    // RTE_E_OK and the search skips it.
    _builder.append("ARUnit_priorized_applicationError(ret1, ret2),");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Call list ranks RTE_E_LIMIT and RTE_E_SEG_FAULT just below RTE_E_IN_EXCLUSIVE_AREA. The
    // application-error entry is again placed second to last, so only the soft transformer error
    // ranks below it.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Call_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_IN_EXCLUSIVE_AREA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_LIMIT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SEG_FAULT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TRANSFORMER_LIMIT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_BUSY,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TIMEOUT,");
    _builder.newLine();
    _builder.append("            ");
    // This entry works the same way as in the Result combiner. For example, ret1 = 5 with ret2 =
    // RTE_E_OK picks 5 here, provided 5 does not also equal an earlier listed code.
    _builder.append("ARUnit_priorized_applicationError(ret1, ret2),");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Receive list puts RTE_E_NO_DATA last, so any other listed code reported alongside it is
    // returned instead.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Receive_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_IN_EXCLUSIVE_AREA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TIMEOUT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NO_DATA");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Read list is the IStatus list with RTE_E_COM_BUSY inserted after RTE_E_NEVER_RECEIVED.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Read_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NEVER_RECEIVED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_BUSY,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_INVALID,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_OUT_OF_RANGE,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The SwitchAck list has no transformer or COM_STOPPED entries. Those codes reach the fallback
    // unless the other input is listed.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_SwitchAck_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_IN_EXCLUSIVE_AREA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TIMEOUT,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NO_DATA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TRANSMIT_ACK");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Feedback list equals the IFeedback list except that RTE_E_IN_EXCLUSIVE_AREA replaces
    // RTE_E_TIMEOUT in second place.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Feedback_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_UNCONNECTED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_IN_EXCLUSIVE_AREA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_NO_DATA,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_TRANSMIT_ACK");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The Invalidate list is the shortest. A hard transformer error outranks RTE_E_COM_STOPPED,
    // which outranks the soft transformer error.
    _builder.append("Std_ReturnType ARUnit_priorized_Rte_Invalidate_ReturnType(Std_ReturnType ret1, Std_ReturnType ret2) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("const Std_ReturnType retTypes[] = {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_HARD_TRANSFORMER_ERROR,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_COM_STOPPED,");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("RTE_E_SOFT_TRANSFORMER_ERROR");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("};");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return ARUnit_priorizedReturnType(ret1, ret2, retTypes, sizeof(retTypes) / sizeof(Std_ReturnType));");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    // The builder is returned without a trailing guard or footer. The blank line after each
    // definition leaves the text ready for more appended functions.
    return _builder;
  }
}
