/*
 * Picks a type name from the number of mode declarations in a group.
 */
package org.melvevan.arunit.generator.util;

import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.eclipse.emf.common.util.EList;

public class ModeUtil {

	public String modeType(ModeDeclarationGroup modeGroup) {
		EList<ModeDeclaration> modeDeclaration = modeGroup.getModeDeclaration();
		int size = modeDeclaration.size();
		// 255 declarations give "uint8"; 256 or more give "uint16".
		boolean _lessThan = (size < 256);
		if (_lessThan) {
			return "uint8";
		}
		return "uint16";
	}
}
