/*
 * Builds the C header text that declares the connection functions of a component type. generate
 * derives the include guard from fileName and picks the type header by AUTOSAR version and
 * component kind. It then emits typedefPropagates and propagateSetters inside an extern "C" block
 * for C++ callers. Both sections walk every port item from portItemsUtil and skip items whose
 * signature method returns null. For non-AUTOSAR-4 models the typedef section is generated twice,
 * once with the shared dtExt array-base-type-passing flag on and once off, chosen by the
 * RTE_PTR2ARRAYBASETYPE_PASSING macro.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * The purpose of this extension is to generate API external file connectors
 * headers.
 */
public class ARUnitSwcConnectionsHeaderGenerator extends APIAccesGeneratorHeader {

	@Inject @Extension
	private PortItemsUtil portItemsUtil;

	@Inject @Extension
	private GenerationHeader generationHeader;

	/**
	 * An atomic component named Foo yields "Rte_Foo_Connections".
	 */
	protected CharSequence _fileName(final ComponentType atomic) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("Rte_");
		String _name = atomic.getName();
		_builder.append(_name, "");
		_builder.append("_Connections");
		return _builder;
	}

	/**
	 * Compositions use the ARUnit_ prefix instead, so a composition named Foo yields
	 * "ARUnit_Foo_Connections".
	 */
	protected CharSequence _fileName(final CompositionComponentType composition) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("ARUnit_");
		String _name = composition.getName();
		_builder.append(_name, "");
		_builder.append("_Connections");
		return _builder;
	}

	/**
	 * fileName is evaluated four times. The first use adds ".h" for the banner. The other three
	 * are upper-cased for the guard, e.g. Rte_Foo_Connections becomes RTE_FOO_CONNECTIONS_H in
	 * #ifndef, #define and the closing #endif.
	 */
	public CharSequence generate(final ComponentType atomic) {
		StringConcatenation _builder = new StringConcatenation();
		CharSequence _fileName = this.fileName(atomic);
		String _plus = (_fileName + ".h");
		CharSequence _header = this.generationHeader.header(_plus);
		_builder.append(_header, "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#ifndef ");
		CharSequence _fileName_1 = this.fileName(atomic);
		String _string = _fileName_1.toString();
		String _upperCase = _string.toUpperCase();
		_builder.append(_upperCase, "");
		_builder.append("_H");
		_builder.newLineIfNotEmpty();
		_builder.append("#define ");
		CharSequence _fileName_2 = this.fileName(atomic);
		String _string_1 = _fileName_2.toString();
		String _upperCase_1 = _string_1.toUpperCase();
		_builder.append(_upperCase_1, "");
		_builder.append("_H");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		{
			boolean _isAutosar4 = this.dtExt.isAutosar4();
			if (_isAutosar4) {
				{
					// Under AUTOSAR 4 an atomic component includes its own Rte_<name>_Type.h while
					// a composition uses the shared Rte_Type.h; other versions always include
					// Rte_Type.h.
					if ((!(atomic instanceof CompositionComponentType))) {
						_builder.append("#include \"Rte_");
						String _name = atomic.getName();
						_builder.append(_name, "");
						_builder.append("_Type.h\"");
						_builder.newLineIfNotEmpty();
					} else {
						_builder.append("#include \"Rte_Type.h\"");
						_builder.newLine();
					}
				}
			} else {
				_builder.append("#include \"Rte_Type.h\"");
				_builder.newLine();
			}
		}
		_builder.newLine();
		_builder.append("#ifdef __cplusplus");
		_builder.newLine();
		_builder.append("    ");
		_builder.append("extern \"C\" {");
		_builder.newLine();
		_builder.append("#endif /* __cplusplus */");
		_builder.newLine();
		_builder.newLine();
		_builder.newLine();
		{
			boolean _isAutosar4_1 = this.dtExt.isAutosar4();
			boolean _not = (!_isAutosar4_1);
			if (_not) {
				_builder.append("#ifdef RTE_PTR2ARRAYBASETYPE_PASSING");
				_builder.newLine();
				// The flag on dtExt is state shared with type rendering. It is set just before the
				// first typedefPropagates call and cleared right after, so only that branch sees
				// it on.
				this.dtExt.setArrayBaseTypePassing(true);
				{
					_builder.newLineIfNotEmpty();
					_builder.newLine();
					CharSequence _typedefPropagates = this.typedefPropagates(atomic);
					_builder.append(_typedefPropagates, "");
					_builder.newLineIfNotEmpty();
					_builder.newLine();
					this.dtExt.setArrayBaseTypePassing(false);
					_builder.newLineIfNotEmpty();
				}
				_builder.append("#else // RTE_PTR2ARRAYBASETYPE_PASSING");
				_builder.newLine();
			}
		}
		_builder.newLine();
		// This typedef section is emitted in every case; for non-AUTOSAR-4 models it becomes the
		// #else branch of the macro, rendered with the flag off.
		CharSequence _typedefPropagates_1 = this.typedefPropagates(atomic);
		_builder.append(_typedefPropagates_1, "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		{
			boolean _isAutosar4_2 = this.dtExt.isAutosar4();
			boolean _not_1 = (!_isAutosar4_2);
			if (_not_1) {
				_builder.append("#endif // RTE_PTR2ARRAYBASETYPE_PASSING");
				_builder.newLine();
			}
		}
		_builder.newLine();
		// Setter prototypes come once, after the typedef sections, and are not split by the macro.
		CharSequence _propagateSetters = this.propagateSetters(atomic);
		_builder.append(_propagateSetters, "");
		_builder.newLineIfNotEmpty();
		_builder.newLine();
		_builder.append("#ifdef __cplusplus");
		_builder.newLine();
		_builder.append("} /* extern \"C\" */");
		_builder.newLine();
		_builder.append("#endif /* __cplusplus */");
		_builder.newLine();
		_builder.newLine();
		// The closing guard comment repeats the upper-cased name so it matches the #ifndef above.
		_builder.append("#endif /* ");
		CharSequence _fileName_3 = this.fileName(atomic);
		String _string_2 = _fileName_3.toString();
		String _upperCase_2 = _string_2.toUpperCase();
		_builder.append(_upperCase_2, "");
		_builder.append("_H */");
		_builder.newLineIfNotEmpty();
		return _builder;
	}

	/**
	 * Generates the typedef of the propagate functions of
	 * {@link PortItem}.
	 */
	public CharSequence typedefPropagates(final ComponentType atomic) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("/***************************************/");
		_builder.newLine();
		_builder.append("/** Typdef for Propagate Set Functions */");
		_builder.newLine();
		_builder.append("/***************************************/");
		_builder.newLine();
		{
			List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(atomic);
			for(final PortItem pi : _allPortItems) {
				{
					Signature _typedefPropagateSignature = this.typedefPropagateSignature(pi);
					// typedefPropagateSignature is called twice per item, once for the null test
					// and once for output; a null result means the item gets no typedef line.
					boolean _notEquals = (!Objects.equal(_typedefPropagateSignature, null));
					if (_notEquals) {
						Signature _typedefPropagateSignature_1 = this.typedefPropagateSignature(pi);
						String _typeDefinition = _typedefPropagateSignature_1.getTypeDefinition();
						_builder.append(_typeDefinition, "");
						_builder.append(";");
						_builder.newLineIfNotEmpty();
					}
				}
			}
		}
		_builder.newLine();
		return _builder;
	}

	public CharSequence propagateSetters(final ComponentType atomic) {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("/***************************************/");
		_builder.newLine();
		_builder.append("/******* Propagate Set Functions *******/");
		_builder.newLine();
		_builder.append("/***************************************/");
		_builder.newLine();
		{
			List<PortItem> _allPortItems = this.portItemsUtil.allPortItems(atomic);
			for(final PortItem pi : _allPortItems) {
				{
					Signature _setPropagateFunctionSignature = this.setPropagateFunctionSignature(pi);
					boolean _notEquals = (!Objects.equal(_setPropagateFunctionSignature, null));
					if (_notEquals) {
						// Each setter prototype starts with DECLSPEC_EXPORT written literally and
						// is rendered with its return type only, not through withExportSpec or
						// forceParams.
						_builder.append("DECLSPEC_EXPORT ");
						Signature _setPropagateFunctionSignature_1 = this.setPropagateFunctionSignature(pi);
						Signature.StringRepresentation _representation = _setPropagateFunctionSignature_1.getRepresentation();
						Signature.StringRepresentation _withRetType = _representation.withRetType();
						_builder.append(_withRetType, "");
						_builder.append(";");
						_builder.newLineIfNotEmpty();
					}
				}
			}
		}
		_builder.newLine();
		return _builder;
	}

	/**
	 * generate never calls this hook; it returns null rather than text.
	 */
	@Override
	protected CharSequence eventsRunnable(final ComponentType component) {
		return null;
	}

	public CharSequence fileName(final ComponentType composition) {
		// The composition test must come first, because a composition is also a ComponentType and
		// would otherwise take the atomic overload.
		if (composition instanceof CompositionComponentType) {
			return _fileName((CompositionComponentType)composition);
		} else if (composition != null) {
			return _fileName(composition);
		} else {
			// Only a null component reaches here.
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(composition).toString());
		}
	}
}
