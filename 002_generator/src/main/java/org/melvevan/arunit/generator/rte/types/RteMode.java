/*
 * Writes the C mode definitions for a mode declaration group: a guarded typedef
 * Rte_ModeType_<group> whose base type comes from ModeUtil.modeType, a transition constant, and
 * one constant per mode. mode writes the typedef and the transition constant and then appends the
 * output of modes, so calling mode alone gives the complete block. Every define is wrapped in
 * #ifndef, so a name already defined earlier is left as it is.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.inject.Inject;

import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.generator.util.ModeUtil;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class RteMode {

	@Inject @Extension private ModeUtil modeUtil;
	
	public CharSequence mode(final ModeDeclarationGroup mode) {
		StringConcatenation builder = new StringConcatenation();
		builder.append("#ifndef RTE_MODETYPE_");
		String _name = mode.getName();
		builder.append(_name, "");
		builder.newLineIfNotEmpty();
		builder.append("#define RTE_MODETYPE_");
		String _name_1 = mode.getName();
		builder.append(_name_1, "");
		builder.newLineIfNotEmpty();
		builder.append("typedef ");
		String _modeType = this.modeUtil.modeType(mode);
		builder.append(_modeType, "");
		builder.append(" Rte_ModeType_");
		String _name_2 = mode.getName();
		builder.append(_name_2, "");
		builder.append(";");
		builder.newLineIfNotEmpty();
		builder.append("#endif");
		builder.newLine();
		builder.newLine();
		builder.append("#ifndef RTE_TRANSITION_");
		String _name_3 = mode.getName();
		builder.append(_name_3, "");
		builder.newLineIfNotEmpty();
		builder.append("#define RTE_TRANSITION_");
		String _name_4 = mode.getName();
		builder.append(_name_4, "");
		// The backslash continues the macro onto the next line, which is tab-indented.
		builder.append(" \\");
		builder.newLineIfNotEmpty();
		builder.append("	");
		builder.append("((Rte_ModeType_");
		String _name_5 = mode.getName();
		builder.append(_name_5, "	");
		builder.append(")");
		EList<ModeDeclaration> _modeDeclaration = mode.getModeDeclaration();
		// The transition value equals the number of declarations, one past the highest mode index;
		// for a group with modes A, B and C the modes become 0U, 1U and 2U and the transition 3U.
		int _size = _modeDeclaration.size();
		builder.append(Integer.valueOf(_size), "	");
		builder.append("U)");
		builder.newLineIfNotEmpty();
		builder.append("#endif");
		builder.newLine();
		CharSequence _modes = this.modes(mode);
		builder.append(_modes, "");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Each mode's value is its position in the group's declaration list, found with indexOf, so
	 * reordering declarations in the model changes the generated numbers.
	 */
	public CharSequence modes(final ModeDeclarationGroup group) {
		StringConcatenation builder = new StringConcatenation();
		{
			EList<ModeDeclaration> _modeDeclaration = group.getModeDeclaration();
			for(final ModeDeclaration mode : _modeDeclaration) {
				builder.append("#ifndef RTE_MODE_");
				String _name = group.getName();
				builder.append(_name, "");
				builder.append("_");
				String _name_1 = mode.getName();
				builder.append(_name_1, "");
				builder.newLineIfNotEmpty();
				builder.append("#define RTE_MODE_");
				String _name_2 = group.getName();
				builder.append(_name_2, "");
				builder.append("_");
				String _name_3 = mode.getName();
				builder.append(_name_3, "");
				builder.append(" \\");
				builder.newLineIfNotEmpty();
				builder.append("	");
				builder.append("((Rte_ModeType_");
				String _name_4 = group.getName();
				builder.append(_name_4, "	");
				builder.append(")");
				EList<ModeDeclaration> _modeDeclaration_1 = group.getModeDeclaration();
				int _indexOf = _modeDeclaration_1.indexOf(mode);
				builder.append(Integer.valueOf(_indexOf), "	");
				builder.append("U)");
				builder.newLineIfNotEmpty();
				builder.append("#endif");
				builder.newLine();
			}
		}
		return builder;
	}
}
