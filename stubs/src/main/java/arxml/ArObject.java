// Base class of the AUTOSAR metamodel stand-ins' concrete classes: a dynamic EMF object whose EClass is
// built from the interface it implements.
package arxml;

import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public abstract class ArObject extends DynamicEObjectImpl {
}
