package org.melvevan.aal.gautosar.services.splitting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Test;
import org.melvevan.aal.common.resource.impl.AutosarResourceSetImpl;

import arxml.ArxmlResourceFactory;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;

public class SplitableMergeTest {

	/** Loads example files of the repository into one resource set. */
	public static List<GAUTOSAR> load(String... names) {
		ResourceSet rs = new AutosarResourceSetImpl();
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("arxml", new ArxmlResourceFactory());
		List<GAUTOSAR> roots = new ArrayList<>();
		for (String name : names) {
			URI uri = URI.createFileURI(new File("../examples/" + name).getAbsolutePath());
			roots.add((GAUTOSAR) rs.getResource(uri, true).getContents().get(0));
		}
		return roots;
	}

	private static List<String> names(List<? extends EObject> objects) {
		return objects.stream().map(o -> (String) o.eGet(o.eClass().getEStructuralFeature("shortName")))
				.collect(Collectors.toList());
	}

	@Test
	public void mergesSplitPackageIntoOneModel() {
		List<GAUTOSAR> roots = load("Demo_swc.arxml", "Demo_interfaces.arxml");
		GAUTOSAR merged = new SplitableMerge(new AbstractAmbiguityHandler() {
			public Object multipleValuesSet(Iterable<? extends EObject> fragments, EStructuralFeature feature) {
				throw new AssertionError(feature.getName());
			}

			public EObject sameURIDifferentClasses(HashMap<EStructuralFeature, ArrayList<EObject>> more, EObject e1,
					EObject e2) {
				throw new AssertionError(getObjectName(e1));
			}

			public EObject differentNonSplitableAttribute(HashMap<EStructuralFeature, ArrayList<EObject>> more,
					EObject e1, EObject e2, EAttribute attribute, Object v1, Object v2) {
				throw new AssertionError(getObjectName(e1) + " " + attribute.getName());
			}
		}).mergeAndCopy(roots);

		assertEquals(List.of("Demo"), names(merged.gGetArPackages()));
		GARPackage demo = merged.gGetArPackages().get(0);
		assertEquals(List.of("Controller", "SpeedIf", "CalcIf"), names(demo.gGetElements()));
		assertEquals(List.of("DataTypes"), names(demo.gGetSubPackages()));
		// the inputs are left as they were
		assertEquals(List.of("Controller"), names(roots.get(0).gGetArPackages().get(0).gGetElements()));
		assertEquals(List.of("SpeedIf", "CalcIf"), names(roots.get(1).gGetArPackages().get(0).gGetElements()));

		int references = 0;
		for (Iterator<EObject> it = merged.eAllContents(); it.hasNext();) {
			EObject o = it.next();
			for (EReference ref : o.eClass().getEAllReferences()) {
				if (!ref.isContainment() && !ref.isContainer() && !ref.isDerived() && o.eIsSet(ref)) {
					for (Object target : ref.isMany() ? (List<?>) o.eGet(ref, false) : List.of(o.eGet(ref, false))) {
						assertFalse(((EObject) target).eIsProxy());
						assertSame(merged, EcoreUtil.getRootContainer((EObject) target));
						references++;
					}
				}
			}
		}
		assertTrue(references > 10);
	}
}
