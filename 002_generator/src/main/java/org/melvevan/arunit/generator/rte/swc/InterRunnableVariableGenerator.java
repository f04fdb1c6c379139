/*
 * Supplies the C return types and parameter lists for inter-runnable variable accessors. Write and
 * IWrite return void and share one parameter builder, while the two read variants differ by
 * whether the variable's type is a ComplexType. Every parameter list starts with the component's
 * instance handle when that component supports multiple instantiation. After the handle comes at
 * most one value parameter, whose C type is rendered by datatypeExtension.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.inject.Inject;

import java.util.List;

import org.melvevan.arunit.ComplexType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.InterRunnableVariable;
import org.melvevan.arunit.generator.rte.datatype.DatatypeExtension;
import org.melvevan.arunit.generator.rte.swc.function.ParameterDeclaration;
import org.melvevan.arunit.generator.util.PortItemsUtil;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Extension;

public class InterRunnableVariableGenerator {
	
	@Inject @Extension
	protected DatatypeExtension datatypeExtension;
	
	@Inject @Extension
	protected PortItemsUtil portItemUtil;
	
	/**
	 * Both write variants return void; the value travels as a parameter instead.
	 */
	public CharSequence apiWriteReturnType(final InterRunnableVariable irv) {
		return this.returnVoid();
	}
	
	public CharSequence apiIWriteReturnType(final InterRunnableVariable irv) {
		return this.returnVoid();
	}
	
	/**
	 * The implicit read returns the value typed by the inParam rendering, whatever kind of type
	 * the variable has.
	 */
	public String apiIReadReturnType(final InterRunnableVariable irv) {
		DataType _type = irv.getType();
		return this.datatypeExtension.inParam(_type);
	}

	public String apiReadReturnType(final InterRunnableVariable irv) {
		DataType _type = irv.getType();
		// For a ComplexType the explicit read returns void and the value goes through the
		// out-parameter added by concreteReadParamArgumentList; any other type returns its own
		// type name.
		if ((_type instanceof ComplexType)) {
			return "void";
		}
		DataType _type_1 = irv.getType();
		return _type_1.getName();
	}
	
	public CharSequence returnVoid() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("void");
		return _builder;
	}
	
	public List<ParameterDeclaration> concreteWriteParamArgumentList(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
		return this.doConcreteWriteParamArgumentList(irv, r);
	}
	
	/**
	 * Explicit and implicit writes produce identical parameter lists from the same builder.
	 */
	public List<ParameterDeclaration> concreteIWriteParamArgumentList(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
		return this.doConcreteWriteParamArgumentList(irv, r);
	}
	
	/**
	 * The result list has at most two entries: the optional instance handle and the value
	 * parameter.
	 */
	private List<ParameterDeclaration> doConcreteWriteParamArgumentList(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
		List<ParameterDeclaration> _newArrayList = CollectionLiterals.<ParameterDeclaration>newArrayList();
		List<ParameterDeclaration> _xblockexpression = null;
		{
			final List<ParameterDeclaration> result = _newArrayList;
			ComponentType _component = r.getComponent();
			boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
			// For a multiply instantiated component the list is [handle, value]; for a
			// single-instance component it is just [value].
			if (_isSupportsMultipleInstantiation) {
				ComponentType _component_1 = r.getComponent();
				ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(_component_1);
				result.add(_instanceHandleParamDeclaration);
			}
			DataType _type = irv.getType();
			String _inParam = this.datatypeExtension.inParam(_type);
			String _name = irv.getName();
			// The value parameter is named after the variable and typed by inParam, matching the
			// implicit-read return type.
			ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_inParam, _name);
			result.add(_parameterDeclaration);
			_xblockexpression = result;
		}
		return _xblockexpression;
	}
	
	/**
	 * Pairs with apiReadReturnType: the value is passed as an out-parameter only where that method
	 * returns void.
	 */
	public List<ParameterDeclaration> concreteReadParamArgumentList(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
		List<ParameterDeclaration> _newArrayList = CollectionLiterals.<ParameterDeclaration>newArrayList();
		List<ParameterDeclaration> _xblockexpression = null;
		{
			final List<ParameterDeclaration> result = _newArrayList;
			ComponentType _component = r.getComponent();
			boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
			if (_isSupportsMultipleInstantiation) {
				ComponentType _component_1 = r.getComponent();
				ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(_component_1);
				result.add(_instanceHandleParamDeclaration);
			}
			DataType _type = irv.getType();
			boolean _matched = false;
			if (!_matched) {
				// Only a ComplexType adds a parameter, typed by outParam. For other types the
				// value is returned, so the list may be empty for a single-instance component.
				if (_type instanceof ComplexType) {
					_matched=true;
					DataType _type_1 = irv.getType();
					String _outParam = this.datatypeExtension.outParam(_type_1);
					String _name = irv.getName();
					ParameterDeclaration _parameterDeclaration = new ParameterDeclaration(_outParam, _name);
					result.add(_parameterDeclaration);
				}
			}
			_xblockexpression = result;
		}
		return _xblockexpression;
	}
	
	/**
	 * Implicit reads return the value, so this list holds only the optional instance handle and is
	 * empty for a single-instance component.
	 */
	public List<ParameterDeclaration> concreteIReadParamArgumentList(final InterRunnableVariable irv, final org.melvevan.arunit.Runnable r) {
		List<ParameterDeclaration> _newArrayList = CollectionLiterals.<ParameterDeclaration>newArrayList();
		List<ParameterDeclaration> _xblockexpression = null;
		{
			final List<ParameterDeclaration> result = _newArrayList;
			ComponentType _component = r.getComponent();
			boolean _isSupportsMultipleInstantiation = _component.isSupportsMultipleInstantiation();
			if (_isSupportsMultipleInstantiation) {
				ComponentType _component_1 = r.getComponent();
				ParameterDeclaration _instanceHandleParamDeclaration = this.portItemUtil.instanceHandleParamDeclaration(_component_1);
				result.add(_instanceHandleParamDeclaration);
			}
			_xblockexpression = result;
		}
		return _xblockexpression;
	}
}
