/*
 * Prints an indented trace of an AUTOSAR model through Transformer.println. The public walk method
 * picks the _walk overload that matches the argument's runtime type. Each overload prints a header
 * and details for its element, then calls walk on the element's children with the indent extended
 * by two spaces. The trace descends from the root through packages, their elements and
 * subpackages, client-server interfaces, operations, arguments with their data types, and atomic
 * components with their ports. Elements with no dedicated overload fall back to a generic
 * printout, and plain component types print nothing.
 */
package org.melvevan.arunit.transformer.walk;

import com.google.common.base.Objects;

import gautosar.gcommonstructure.gimplementation.GImplementation;
import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GPackageableElement;
import gautosar.gswcomponents.gcomponents.GAbstractProvidedPortPrototype;
import gautosar.gswcomponents.gcomponents.GAbstractRequiredPortPrototype;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gcomponents.GPortPrototype;
import gautosar.gswcomponents.gcomponents.GSwComponentType;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdatatypes.GApplicationPrimitiveDataType;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;
import gautosar.gswcomponents.gportinterface.GArgumentDataPrototype;
import gautosar.gswcomponents.gportinterface.GClientServerInterface;
import gautosar.gswcomponents.gportinterface.GClientServerOperation;

import java.util.Arrays;

import org.melvevan.arunit.transformer.Transformer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.xtext.xbase.lib.InputOutput;

@SuppressWarnings("all")
public class WalkModel {
	protected void _walk(final GAUTOSAR model, final String ind) {
		String _plus = (ind + "walk model");
		Transformer.println(_plus);
		// The resource and its resource set show where the model was loaded from. A model outside
		// any resource prints null and skips the set line. This first print goes straight to
		// standard output through InputOutput, not through Transformer.println.
		final Resource res = model.eResource();
		InputOutput.<Resource>println(res);
		final boolean _notEquals = (!Objects.equal(res, null));
		if (_notEquals) {
			final ResourceSet set = res.getResourceSet();
			final String setText = set.toString();
			Transformer.println(setText);
		}
		// The proxy flag reports whether the model is an unresolved proxy, and it is printed
		// without the indent.
		final boolean isProxy = model.eIsProxy();
		final String proxyText = Boolean.valueOf(isProxy).toString();
		Transformer.println(proxyText);
		final EList<GARPackage> arPackages = model.gGetArPackages();
		// Each level adds two spaces to ind, so a subpackage of a top-level package is printed
		// four spaces deeper than the model.
		for (final GARPackage gPackage : arPackages) {
			this.walk(gPackage, (ind + "  "));
		}
	}
	protected void _walk(final GARPackage gPackage, final String ind) {
		String _plus = (ind + "walk package");
		Transformer.println(_plus);
		final boolean isProxy = gPackage.eIsProxy();
		String _plus_1 = (ind + Boolean.valueOf(isProxy));
		Transformer.println(_plus_1);
		final String shortName = gPackage.gGetShortName();
		// Builds a line of the form indent, short name, then the uuid in brackets; a missing name
		// or uuid appears as the text null.
		String nameLine = (ind + shortName);
		String _nameLine = nameLine;
		nameLine = (_nameLine + " [");
		String _nameLine_1 = nameLine;
		final String uuid = gPackage.gGetUuid();
		nameLine = (_nameLine_1 + uuid);
		String _nameLine_2 = nameLine;
		nameLine = (_nameLine_2 + "]");
		Transformer.println(nameLine);
		final EList<GPackageableElement> elements = gPackage.gGetElements();
		// Elements are walked before subpackages, so a package's own content is listed first.
		for (final GPackageableElement gElement : elements) {
			this.walk(gElement, (ind + "  "));
		}
		final EList<GARPackage> subPackages = gPackage.gGetSubPackages();
		for (final GARPackage gSubPackage : subPackages) {
			this.walk(gSubPackage, (ind + "  "));
		}
	}
	/**
	 * Fallback for packageable elements with no more specific overload, printing only their
	 * toString form.
	 */
	protected void _walk(final GPackageableElement gElement, final String ind) {
		String _plus = (ind + "walk unknown element");
		Transformer.println(_plus);
		final String text = gElement.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
	}
	protected void _walk(final GClientServerInterface gObj, final String ind) {
		String _plus = (ind + "walk client Server intf");
		Transformer.println(_plus);
		final String text = gObj.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
		final EList<GClientServerOperation> operations = gObj.gGetOperations();
		for (final GClientServerOperation gOps : operations) {
			this.walk(gOps, (ind + "  "));
		}
	}
	protected void _walk(final GClientServerOperation gObj, final String ind) {
		String _plus = (ind + "walk client Server op");
		Transformer.println(_plus);
		final String text = gObj.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
		final EList<GArgumentDataPrototype> arguments = gObj.gGetArguments();
		for (final GArgumentDataPrototype gArg : arguments) {
			this.walk(gArg, (ind + "  "));
		}
	}
	protected void _walk(final GArgumentDataPrototype gObj, final String ind) {
		String _plus = (ind + "walk arg data proto");
		Transformer.println(_plus);
		final String text = gObj.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
		final GAutosarDataType dataType = gObj.gGetType();
		// The argument's type must be set, because eIsProxy is called on it directly. The flag
		// shows whether the type reference is resolved.
		final boolean isProxy = dataType.eIsProxy();
		String typeLine = ((ind + "Type: { ") + Boolean.valueOf(isProxy));
		String _typeLine = typeLine;
		typeLine = (_typeLine + "} ");
		String _typeLine_1 = typeLine;
		final GAutosarDataType dataType_1 = gObj.gGetType();
		typeLine = (_typeLine_1 + dataType_1);
		Transformer.println(typeLine);
		final GAutosarDataType dataType_2 = gObj.gGetType();
		// Application primitive types get their own detailed overload; any other data type goes to
		// whichever overload walk picks for it.
		this.walk(dataType_2, (ind + "  "));
	}
	protected void _walk(final GApplicationPrimitiveDataType gDataType, final String ind) {
		String _plus = (ind + "walk appl primitive data type");
		Transformer.println(_plus);
		final boolean isProxy = gDataType.eIsProxy();
		String _plus_1 = (ind + Boolean.valueOf(isProxy));
		Transformer.println(_plus_1);
		final String text = gDataType.toString();
		// The line joins toString, the owning resource in parentheses and the list of contained
		// objects.
		String line = (ind + text);
		String _line = line;
		line = (_line + "(");
		String _line_1 = line;
		final Resource eResource = gDataType.eResource();
		line = (_line_1 + eResource);
		String _line_2 = line;
		line = (_line_2 + ") ");
		String _line_3 = line;
		final EList<EObject> contents = gDataType.eContents();
		line = (_line_3 + contents);
		Transformer.println(line);
		final EList<EObject> contents_1 = gDataType.eContents();
		// Each contained object is then printed on its own line with an econt: prefix and no
		// indent.
		final boolean _notEquals = (!Objects.equal(contents_1, null));
		if (_notEquals) {
			final EList<EObject> contents_3 = gDataType.eContents();
			for (final EObject eCont : contents_3) {
				Transformer.println(("econt:" + eCont));
			}
		}
	}
	protected void _walk(final GCompuMethod gCompuMethod, final String ind) {
		String _plus = (ind + "walk compu method");
		Transformer.println(_plus);
		final String text = gCompuMethod.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
	}
	protected void _walk(final GImplementation gImpl, final String ind) {
		String _plus = (ind + "walk impl");
		Transformer.println(_plus);
		final String text = gImpl.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
	}
	/**
	 * Component types that are not atomic, such as compositions, are accepted here but print
	 * nothing and are not descended into.
	 */
	protected void _walk(final GSwComponentType gComp, final String ind) {
	}
	protected void _walk(final GAtomicSwComponentType gComp, final String ind) {
		String _plus = (ind + "walk atomic comp");
		Transformer.println(_plus);
		final String shortName = gComp.gGetShortName();
		String nameLine = (ind + shortName);
		String _nameLine = nameLine;
		nameLine = (_nameLine + " [");
		String _nameLine_1 = nameLine;
		final String uuid = gComp.gGetUuid();
		nameLine = (_nameLine_1 + uuid);
		String _nameLine_2 = nameLine;
		nameLine = (_nameLine_2 + "]");
		Transformer.println(nameLine);
		final String text = gComp.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
		final EList<GPortPrototype> ports = gComp.gGetPorts();
		// Every port is walked one level deeper, and provided and required ports each have their
		// own overload.
		for (final GPortPrototype gPort : ports) {
			this.walk(gPort, (ind + "  "));
		}
	}
	protected void _walk(final GAbstractProvidedPortPrototype gPort, final String ind) {
		String _plus = (ind + "walk pport");
		Transformer.println(_plus);
		final String shortName = gPort.gGetShortName();
		String nameLine = (ind + shortName);
		String _nameLine = nameLine;
		nameLine = (_nameLine + " [");
		String _nameLine_1 = nameLine;
		final String uuid = gPort.gGetUuid();
		nameLine = (_nameLine_1 + uuid);
		String _nameLine_2 = nameLine;
		nameLine = (_nameLine_2 + "]");
		Transformer.println(nameLine);
		final String text = gPort.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
	}
	protected void _walk(final GAbstractRequiredPortPrototype gPort, final String ind) {
		String _plus = (ind + "walk rport");
		Transformer.println(_plus);
		final String shortName = gPort.gGetShortName();
		String nameLine = (ind + shortName);
		String _nameLine = nameLine;
		nameLine = (_nameLine + " [");
		String _nameLine_1 = nameLine;
		final String uuid = gPort.gGetUuid();
		nameLine = (_nameLine_1 + uuid);
		String _nameLine_2 = nameLine;
		nameLine = (_nameLine_2 + "]");
		Transformer.println(nameLine);
		final String text = gPort.toString();
		String _plus_1 = (ind + text);
		Transformer.println(_plus_1);
	}
	public void walk(final GARObject gDataType, final String ind) {
		// Checks run in this fixed order and the first match wins, so an atomic component, which
		// is also a component type, reaches its own overload before the empty generic one. A null
		// argument or an unmatched type throws IllegalArgumentException naming the argument and
		// indent.
		if (gDataType instanceof GApplicationPrimitiveDataType) {
			this._walk((GApplicationPrimitiveDataType)gDataType, ind);
			return;
		} else if (gDataType instanceof GAtomicSwComponentType) {
			this._walk((GAtomicSwComponentType)gDataType, ind);
			return;
		} else if (gDataType instanceof GArgumentDataPrototype) {
			this._walk((GArgumentDataPrototype)gDataType, ind);
			return;
		} else if (gDataType instanceof GClientServerInterface) {
			this._walk((GClientServerInterface)gDataType, ind);
			return;
		} else if (gDataType instanceof GImplementation) {
			this._walk((GImplementation)gDataType, ind);
			return;
		} else if (gDataType instanceof GAbstractProvidedPortPrototype) {
			this._walk((GAbstractProvidedPortPrototype)gDataType, ind);
			return;
		} else if (gDataType instanceof GAbstractRequiredPortPrototype) {
			this._walk((GAbstractRequiredPortPrototype)gDataType, ind);
			return;
		} else if (gDataType instanceof GSwComponentType) {
			this._walk((GSwComponentType)gDataType, ind);
			return;
		} else if (gDataType instanceof GCompuMethod) {
			this._walk((GCompuMethod)gDataType, ind);
			return;
		} else if (gDataType instanceof GARPackage) {
			this._walk((GARPackage)gDataType, ind);
			return;
		} else if (gDataType instanceof GPackageableElement) {
			this._walk((GPackageableElement)gDataType, ind);
			return;
		} else if (gDataType instanceof GClientServerOperation) {
			this._walk((GClientServerOperation)gDataType, ind);
			return;
		} else if (gDataType instanceof GAUTOSAR) {
			this._walk((GAUTOSAR)gDataType, ind);
			return;
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(gDataType, ind).toString());
		}
	}
}
