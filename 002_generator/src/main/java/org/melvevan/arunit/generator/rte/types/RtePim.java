/*
 * Writes the typedef Rte_PimType_<component>_<type> for one per-instance memory, using its type
 * definition text as the base type; RteComponentDataStructure.pimHandles points its non-AR-typed
 * memory members at this name.
 */
package org.melvevan.arunit.generator.rte.types;

import org.melvevan.arunit.PerInstanceMemory;
import org.eclipse.xtend2.lib.StringConcatenation;

public class RtePim {
	
	public CharSequence pim(final PerInstanceMemory pim) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("typedef ");
		String _typeDefinition = pim.getTypeDefinition();
		builder.append(_typeDefinition, "");
		builder.append(" Rte_PimType_");
		String _componentName = pim.getComponentName();
		builder.append(_componentName, "");
		builder.append("_");
		String _type = pim.getType();
		builder.append(_type, "");
		builder.append(";");
		builder.newLineIfNotEmpty();
		return builder;
	}
}
