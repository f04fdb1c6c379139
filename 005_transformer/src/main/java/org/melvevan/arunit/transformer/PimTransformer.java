/*
 * Builds arunit PerInstanceMemory objects from two sources: a generic per-instance memory, whose
 * type and type definition are copied directly and which is marked not AR-typed, or an AR4
 * variable data prototype, whose type is converted by DatatypeTransformer and which is marked
 * AR-typed. Both paths find the enclosing internal behavior through
 * TransformUtil.getContainerOfType to fill in the component name and multi-instance flag, and both
 * read the system under test from the shared context.
 */
package org.melvevan.arunit.transformer;

import autosar40.swcomponent.datatype.dataprototypes.VariableDataPrototype;
import autosar40.swcomponent.datatype.datatypes.AutosarDataType;

import com.google.inject.Inject;

import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.gperinstancememory.GPerInstanceMemory;

import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.PerInstanceMemory;
import org.melvevan.arunit.transformer.utils.TransformUtil;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;

public class PimTransformer extends AbstractTransformer {

	@Extension
	private ArunitFactory arfac = ArunitFactory.eINSTANCE;

	@Inject @Extension
	private DatatypeTransformer dtTran;

	@Inject @Extension
	private TransformUtil util;

	public PerInstanceMemory trasnformPerInstanceMemory(GPerInstanceMemory pim) {
		return ObjectExtensions.operator_doubleArrow(arfac.createPerInstanceMemory(), it -> {
			it.setSystemUnderTest(ctx.sut);
			it.setMultiInstanceSWC(isSWCMultiInstance(pim));
			it.setComponentName(getSWCName(pim));
			it.setName(pim.gGetShortName());
			// Type and type definition are passed through unconverted, which is why isARTyped is
			// false here.
			it.setType(pim.gGetType());
			it.setTypeDefinition(pim.gGetTypeDefinition());
			it.setIsARTyped(false);
		});
	}

	public PerInstanceMemory transformPerInstanceMemory(VariableDataPrototype v) {
		return ObjectExtensions.operator_doubleArrow(arfac.createPerInstanceMemory(), it -> {
			it.setSystemUnderTest(ctx.sut);
			it.setComponentName(getSWCName(v));
			it.setMultiInstanceSWC(isSWCMultiInstance(v));
			AutosarDataType type = v.getType();
			// The AUTOSAR data type is delegated to DatatypeTransformer.mapAndTransformType rather
			// than copied.
			DataType gDataType = dtTran.mapAndTransformType(type);
			it.setName(v.getShortName());
			it.setDataType(gDataType);
			it.setIsARTyped(true);
		});
	}

	/**
	 * The object must lie inside a GSwcInternalBehavior; the flag comes from that behavior's
	 * supports-multiple-instantiation setting.
	 */
	private Boolean isSWCMultiInstance(GARObject obj) {
		GSwcInternalBehavior behavior = util.getContainerOfType(obj, GSwcInternalBehavior.class);
		return behavior.gGetSupportsMultipleInstantiation();
	}

	/**
	 * Walks from the enclosing internal behavior to its atomic component and returns the
	 * component's short name.
	 */
	private String getSWCName(GARObject obj) {
		GSwcInternalBehavior behavior = util.getContainerOfType(obj, GSwcInternalBehavior.class);
		GAtomicSwComponentType component = behavior.gGetComponent();
		return component.gGetShortName();
	}
}
