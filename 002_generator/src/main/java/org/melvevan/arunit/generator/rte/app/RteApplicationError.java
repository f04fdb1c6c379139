/*
 * Emits C defines for the application errors reachable through a component's ports. Each port is
 * resolved to the interface it provides or requires, and repeated interfaces are collapsed into a
 * set. Every possible error of each distinct interface then becomes one line of the form `#define
 * RTE_E_<interface>_<error> ((Std_ReturnType)<code>)`. RteApplicationHeader embeds the result in
 * its application errors section.
 */
package org.melvevan.arunit.generator.rte.app;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.melvevan.arunit.ApplicationError;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.Interface;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.RPort;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

/**
 * Generation of application error definition.
 * 
 */
@SuppressWarnings("all")
public class RteApplicationError {
  /**
   * Generation of application errors.
   */
  public CharSequence applicationError(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    {
      EList<Port> _ports = component.getPorts();
      final Functions.Function1<Port,Interface> _function = new Functions.Function1<Port,Interface>() {
          public Interface apply(final Port it) {
            return RteApplicationError.this.getInterface(it);
          }
        };
      // The map keeps one entry per port. toSet then drops repeats, so an interface shared by two
      // ports contributes its errors only once instead of producing duplicate defines.
      List<Interface> _map = ListExtensions.<Port, Interface>map(_ports, _function);
      Set<Interface> _set = IterableExtensions.<Interface>toSet(_map);
      for(final Interface i : _set) {
        {
          EList<ApplicationError> _possibleErrors = i.getPossibleErrors();
          for(final ApplicationError e : _possibleErrors) {
            // Example: interface If1 with error Busy and code 3 gives `#define RTE_E_If1_Busy
            // ((Std_ReturnType)3)`.
            _builder.append("#define RTE_E_");
            String _name = i.getName();
            _builder.append(_name, "");
            _builder.append("_");
            String _name_1 = e.getName();
            _builder.append(_name_1, "");
            _builder.append(" ((Std_ReturnType)");
            int _errorCode = e.getErrorCode();
            _builder.append(_errorCode, "");
            _builder.append(")");
            // Each define ends its own line. An interface without possible errors contributes no
            // text.
            _builder.newLineIfNotEmpty();
          }
        }
      }
    }
    return _builder;
  }
  
  protected Interface _getInterface(final RPort p) {
    return p.getRequiredInterface();
  }
  
  protected Interface _getInterface(final PPort p) {
    return p.getProvidedInterface();
  }
  
  /**
   * Dispatches on the runtime type: a PPort yields its provided interface and an RPort its
   * required one. Any other Port type, or null, throws IllegalArgumentException, which aborts the
   * whole applicationError call.
   */
  public Interface getInterface(final Port p) {
    if (p instanceof PPort) {
      return _getInterface((PPort)p);
    } else if (p instanceof RPort) {
      return _getInterface((RPort)p);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(p).toString());
    }
  }
}
