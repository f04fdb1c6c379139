/*
 * Converts AUTOSAR mode declaration groups from the generic and 4.0 models into arunit objects:
 * mode receiver port items, mode group elements, and mode declaration groups with name-sorted
 * declarations and an initial mode. Every group conversion hands transformModeDeclarationElement
 * to mapToArunit, so the AR3x port path (transformModetypesAR3x to transformModeGroupReceiver),
 * the AR4 path (transformModeGroupAR4) and mapAndTransformModeGroup all build groups the same way.
 * The shared context's sut must be set before any group is built.
 */
package org.melvevan.arunit.transformer;

import autosar3x.swcomponent.components.RPortPrototype;

import autosar40.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;

import com.google.common.collect.Iterables;

import gautosar.gcommonstructure.gmodedeclaration.GModeDeclaration;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroup;
import gautosar.gcommonstructure.gmodedeclaration.GModeDeclarationGroupPrototype;
import gautosar.gswcomponents.gportinterface.GPortInterface;

import java.util.List;

import org.melvevan.arunit.ArunitFactory;
import org.melvevan.arunit.ModeDeclaration;
import org.melvevan.arunit.ModeDeclarationGroup;
import org.melvevan.arunit.ModeGroupElement;
import org.melvevan.arunit.ModeReceiverPortItem;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.transformer.gaustosar.libs.GPortInterfaceLib;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;

public class ModeTransformer extends AbstractTransformer {

	@Extension
	private ArunitFactory arfac = ArunitFactory.eINSTANCE;

	public ModeReceiverPortItem transformModeGroupReceiver(GModeDeclarationGroupPrototype mode, RPort arUnitPort) {
		// operator_doubleArrow creates the item, runs the lambda on it and returns that same item,
		// so it comes back already linked to the port and its group element.
		return ObjectExtensions.operator_doubleArrow(arfac.createModeReceiverPortItem(), item -> {
			item.setRPort(arUnitPort);
			item.setModeGroupElement(ObjectExtensions.operator_doubleArrow(arfac.createModeGroupElement(), element -> {
				element.setName(mode.gGetShortName());
				// The element's type is produced by the same mapToArunit call with
				// transformModeDeclarationElement that transformModeGroupAR4 uses.
				element.setType(mapToArunit(mode.gGetType(), group -> transformModeDeclarationElement(group)));
			}));
		});
	}

	public ModeDeclarationGroup mapAndTransformModeGroup(GModeDeclarationGroup modeGrp) {
		// Only this entry point wraps the group conversion in ignoreFailure before passing it to
		// mapToArunit.
		return mapToArunit(modeGrp,
				group -> ignoreFailure(group, failing -> transformModeDeclarationElement(failing)));
	}

	private ModeDeclarationGroup transformModeDeclarationElement(GModeDeclarationGroup modeGrp) {

		return ObjectExtensions.operator_doubleArrow(arfac.createModeDeclarationGroup(), group -> {
			// Reads ctx.sut at build time, so the context must hold the system under test before
			// this runs.
			group.setSystemUnderTest(ctx.sut);
			group.setName(modeGrp.gGetShortName());

			// Declarations are converted in source order and then sorted by name before being
			// added, so for example OFF, ON, INIT end up as INIT, OFF, ON.
			List<ModeDeclaration> declarations = ListExtensions.map(modeGrp.gGetModeDeclarations(),
					m -> mapToArunit(m, decl -> transformModeDeclaration(decl)));
			Iterables.addAll(group.getModeDeclaration(), IterableExtensions.sortBy(declarations,
					decl -> decl.getName()));

			// The initial mode goes through the same mapToArunit call as the list entries.
			group.setInitialMode(mapToArunit(modeGrp.gGetInitialMode(), decl -> transformModeDeclaration(decl)));

		});
	}

	/**
	 * Only the short name is carried over.
	 */
	private ModeDeclaration transformModeDeclaration(GModeDeclaration m) {
		return ObjectExtensions.operator_doubleArrow(arfac.createModeDeclaration(), decl -> {
			decl.setName(m.gGetShortName());
		});
	}

	public ModeGroupElement transformModeGroupAR4(ModeDeclarationGroupPrototype modeDecla) {
		return ObjectExtensions.operator_doubleArrow(arfac.createModeGroupElement(), element -> {
			element.setName(modeDecla.getShortName());
			element.setType(mapToArunit(modeDecla.getType(), group -> transformModeDeclarationElement(group)));
		});
	}

	public void transformModetypesAR3x(RPortPrototype p, RPort arUnitPort) {
		GPortInterface requiredInterface = p.gGetRequiredInterface();

		List<GModeDeclarationGroupPrototype> modeTypes = GPortInterfaceLib.getModeGroups(requiredInterface);

		// A null or empty list of mode groups adds nothing for this port.
		if (modeTypes != null && modeTypes.size() > 0) {
			modeTypes.forEach(mode -> {
				// mapToArunit2 receives the mode together with a pair of that mode and the AUTOSAR
				// port, and the port-bound receiver conversion as the lambda.
				Pair<GModeDeclarationGroupPrototype, RPortPrototype> pair = Pair.of(mode, p);
				mapToArunit2(pair, mode, m -> transformModeGroupReceiver(m, arUnitPort));
			});
		}
	}

}
