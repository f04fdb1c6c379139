/*
 * Header variant of the accessor generator. For a port item it emits the C prototype of the write
 * accessor and then the read accessor. Each prototype comes from a Signature rendered with return
 * type, export specifier and forced parameters, and ends with a semicolon. Its overrides return a
 * bare semicolon as the accessor terminator and an empty delegate parameter, the opposite of the
 * implementation variant.
 */
package org.melvevan.arunit.generator.rte.swc;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.PortItem;
import org.melvevan.arunit.generator.rte.swc.function.Signature;
import org.eclipse.xtend2.lib.StringConcatenation;

public abstract class APIAccesGeneratorHeader extends APIAccesGenerator {
	/**
	 * Generates the write and read accessor function prototypes for a given
	 * {@link PortItem}.
	 * 
	 */
	public <T extends PortItem> CharSequence accessorHeaderCalls(T portItem) {
		StringConcatenation _builder = new StringConcatenation();
		{
			// The write prototype always comes before the read prototype. Both go through the same
			// rendering chain, withRetType then withExportSpec then forceParams, so they differ
			// only in the Signature they start from.
			Signature _accessorWriteSignature = this.accessorWriteSignature(portItem);
			Signature.StringRepresentation _representation = _accessorWriteSignature.getRepresentation();
			Signature.StringRepresentation _withRetType = _representation.withRetType();
			Signature.StringRepresentation _withExportSpec = _withRetType.withExportSpec();
			Signature.StringRepresentation _forceParams = _withExportSpec.forceParams();
			_builder.append(_forceParams, "");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
			Signature _accessorReadSignature = this.accessorReadSignature(portItem);
			Signature.StringRepresentation _representation_1 = _accessorReadSignature.getRepresentation();
			Signature.StringRepresentation _withRetType_1 = _representation_1.withRetType();
			Signature.StringRepresentation _withExportSpec_1 = _withRetType_1.withExportSpec();
			Signature.StringRepresentation _forceParams_1 = _withExportSpec_1.forceParams();
			_builder.append(_forceParams_1, "");
			_builder.append(";");
			_builder.newLineIfNotEmpty();
		}
		return _builder;
	}
	
	/**
	 * Returns ";" as the terminator, whereas the implementation variant returns empty text here.
	 */
	@Override
	public CharSequence accesorSemiColon() {
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(";");
		return _builder;
	}

	/**
	 * No delegate parameter text is produced for declarations; the implementation variant returns
	 * " delegate" instead.
	 */
	@Override
	protected String delegateParam(ClientPortItem port) {
		return "";
	}
}
