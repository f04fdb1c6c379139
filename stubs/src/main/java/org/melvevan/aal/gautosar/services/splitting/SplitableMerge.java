// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): SplitableMerge, which merges AUTOSAR models
// whose packages and elements are split across several files into one new model. Written from the project's callers.
package org.melvevan.aal.gautosar.services.splitting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMapUtil;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import org.melvevan.aal.common.resource.AutosarURIFactory;

import com.google.inject.Inject;

import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;

public class SplitableMerge {

	private final AmbiguityHandler handler;

	/** Original object to its copy; every fragment of a merged element maps to the one copy. */
	private final Map<EObject, EObject> copies = new IdentityHashMap<>();
	/** Copy to the originals merged into it, in merge order. */
	private final Map<EObject, List<EObject>> sources = new LinkedHashMap<>();

	@Inject
	public SplitableMerge(AmbiguityHandler handler) {
		this.handler = handler;
	}

	/**
	 * Merges the roots into one new standalone root: packages and elements with the same qualified name become one,
	 * conflicts go to the AmbiguityHandler, and references point into the result. The inputs are not changed.
	 */
	public GAUTOSAR mergeAndCopy(List<GAUTOSAR> roots) {
		if (roots == null || roots.isEmpty()) {
			throw new IllegalArgumentException("Nothing to merge");
		}
		for (GAUTOSAR root : roots) {
			if (root.eClass() != roots.get(0).eClass()) {
				throw new IllegalArgumentException("Roots of different releases cannot be merged");
			}
			EcoreUtil.resolveAll(root);
		}
		copies.clear();
		sources.clear();
		GAUTOSAR result = (GAUTOSAR) EcoreUtil.create(roots.get(0).eClass());
		merge(result, new ArrayList<EObject>(roots));
		Map<String, EObject> index = new HashMap<>();
		for (EObject copy : sources.keySet()) {
			String aqn = AutosarURIFactory.getAbsoluteQualifiedName(copy);
			if (aqn != null) {
				index.putIfAbsent(aqn, copy);
			}
		}
		for (Map.Entry<EObject, List<EObject>> e : sources.entrySet()) {
			mergeReferences(e.getKey(), e.getValue(), index);
		}
		return result;
	}

	@SuppressWarnings("unchecked")
	private void merge(EObject target, List<EObject> fragments) {
		sources.put(target, fragments);
		for (EObject f : fragments) {
			copies.put(f, target);
		}
		HashMap<EStructuralFeature, ArrayList<EObject>> additional = new HashMap<>();
		for (EStructuralFeature feature : target.eClass().getEAllStructuralFeatures()) {
			if (feature.isDerived() || !feature.isChangeable()) {
				continue;
			} else if (FeatureMapUtil.isFeatureMap(feature)) {
				mergeFeatureMap(target, feature, fragments);
			} else if (feature instanceof EAttribute) {
				mergeAttribute(target, (EAttribute) feature, fragments, additional);
			} else if (((EReference) feature).isContainment()) {
				List<Object> values = new ArrayList<>();
				for (EObject f : fragments) {
					values.addAll(values(f, feature));
				}
				if (feature.isMany()) {
					((List<EObject>) target.eGet(feature)).addAll(mergeChildren(values));
				} else if (!values.isEmpty()) {
					target.eSet(feature, mergeSingle(feature, fragments));
				}
			}
		}
		for (Map.Entry<EStructuralFeature, ArrayList<EObject>> e : additional.entrySet()) {
			addAll(target, e.getKey(), mergeChildren(new ArrayList<Object>(e.getValue())));
		}
	}

	private static List<?> values(EObject o, EStructuralFeature feature) {
		Object v = o.eGet(feature);
		return feature.isMany() ? (List<?>) v : v == null || !o.eIsSet(feature) ? List.of() : List.of(v);
	}

	@SuppressWarnings("unchecked")
	private static void addAll(EObject target, EStructuralFeature feature, List<?> values) {
		List<Object> list = (List<Object>) target.eGet(feature);
		for (Object v : values) {
			if (!list.contains(v)) {
				list.add(v);
			}
		}
	}

	private void mergeAttribute(EObject target, EAttribute attribute, List<EObject> fragments,
			HashMap<EStructuralFeature, ArrayList<EObject>> additional) {
		if (attribute.isMany()) {
			for (EObject f : fragments) {
				addAll(target, attribute, values(f, attribute));
			}
			return;
		}
		EObject winner = null;
		for (EObject f : fragments) {
			if (!f.eIsSet(attribute)) {
				continue;
			}
			if (winner == null) {
				winner = f;
			} else if (!Objects.equals(winner.eGet(attribute), f.eGet(attribute))
					&& !List.of("uuid", "checksum", "timestamp").contains(attribute.getName())) {
				winner = handler.differentNonSplitableAttribute(additional, winner, f, attribute,
						winner.eGet(attribute), f.eGet(attribute));
			}
		}
		if (winner != null) {
			target.eSet(attribute, winner.eGet(attribute));
		}
	}

	/** A single-valued containment: merged if all values are alike, else the handler picks one. */
	private EObject mergeSingle(EStructuralFeature feature, List<EObject> fragments) {
		List<EObject> children = new ArrayList<>();
		List<EObject> setters = new ArrayList<>();
		for (EObject f : fragments) {
			if (f.eIsSet(feature)) {
				children.add((EObject) f.eGet(feature));
				setters.add(f);
			}
		}
		boolean alike = true;
		for (EObject c : children) {
			String name = shortName(c);
			alike &= name != null ? name.equals(shortName(children.get(0))) && c.eClass() == children.get(0).eClass()
					: EcoreUtil.equals(c, children.get(0));
		}
		if (!alike) {
			children = List.of((EObject) handler.multipleValuesSet(setters, feature));
		}
		EObject copy = EcoreUtil.create(children.get(0).eClass());
		merge(copy, children);
		return copy;
	}

	/** Children with the same short name become one; unnamed children are copied one by one. */
	private List<EObject> mergeChildren(List<Object> children) {
		Map<String, List<EObject>> groups = new LinkedHashMap<>();
		for (Object c : children) {
			String name = shortName((EObject) c);
			if (name != null) {
				groups.computeIfAbsent(name, n -> new ArrayList<>()).add((EObject) c);
			}
		}
		List<EObject> result = new ArrayList<>();
		for (Object o : children) {
			EObject c = (EObject) o;
			String name = shortName(c);
			List<EObject> group = name == null ? List.of(c) : groups.get(name);
			if (group.get(0) != c) {
				continue;
			}
			HashMap<EStructuralFeature, ArrayList<EObject>> additional = new HashMap<>();
			EObject survivor = group.get(0);
			for (EObject other : group) {
				if (other.eClass() != survivor.eClass()) {
					survivor = handler.sameURIDifferentClasses(additional, survivor, other);
				}
			}
			List<EObject> same = new ArrayList<>();
			for (EObject member : group) {
				if (member.eClass() == survivor.eClass()) {
					same.add(member);
				}
			}
			EObject copy = EcoreUtil.create(survivor.eClass());
			merge(copy, same);
			for (EObject member : group) {
				copies.putIfAbsent(member, copy);
			}
			for (Map.Entry<EStructuralFeature, ArrayList<EObject>> e : additional.entrySet()) {
				addAll(copy, e.getKey(), mergeChildren(new ArrayList<Object>(e.getValue())));
			}
			result.add(copy);
		}
		return result;
	}

	/** Feature maps are rebuilt entry feature by entry feature; text, comments and CDATA are dropped. */
	private void mergeFeatureMap(EObject target, EStructuralFeature feature, List<EObject> fragments) {
		Map<EStructuralFeature, List<Object>> byFeature = new LinkedHashMap<>();
		for (EObject f : fragments) {
			for (FeatureMap.Entry entry : (FeatureMap) f.eGet(feature)) {
				EStructuralFeature ef = entry.getEStructuralFeature();
				if (ef != XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__TEXT
						&& ef != XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__COMMENT
						&& ef != XMLTypePackage.Literals.XML_TYPE_DOCUMENT_ROOT__CDATA) {
					byFeature.computeIfAbsent(ef, k -> new ArrayList<>()).add(entry.getValue());
				}
			}
		}
		FeatureMap map = (FeatureMap) target.eGet(feature);
		for (Map.Entry<EStructuralFeature, List<Object>> e : byFeature.entrySet()) {
			boolean containment = e.getKey() instanceof EReference && ((EReference) e.getKey()).isContainment();
			for (Object v : containment ? mergeChildren(e.getValue()) : new ArrayList<>(new LinkedHashSet<>(e.getValue()))) {
				map.add(e.getKey(), v);
			}
		}
	}

	/** Cross references of a copy: the union of its fragments' references, mapped into the result. */
	private void mergeReferences(EObject copy, List<EObject> fragments, Map<String, EObject> index) {
		for (EReference ref : copy.eClass().getEAllReferences()) {
			if (ref.isContainment() || ref.isContainer() || ref.isDerived() || !ref.isChangeable()) {
				continue;
			}
			List<EObject> setters = new ArrayList<>();
			List<Object> mapped = new ArrayList<>();
			for (EObject f : fragments) {
				for (Object v : values(f, ref)) {
					Object m = map((EObject) v, index);
					if (!mapped.contains(m)) {
						mapped.add(m);
						setters.add(f);
					}
				}
			}
			if (ref.isMany()) {
				addAll(copy, ref, mapped);
			} else if (mapped.size() == 1) {
				copy.eSet(ref, mapped.get(0));
			} else if (mapped.size() > 1) {
				copy.eSet(ref, map((EObject) handler.multipleValuesSet(setters, ref), index));
			}
		}
	}

	private EObject map(EObject target, Map<String, EObject> index) {
		if (target == null || copies.containsKey(target)) {
			return target == null ? null : copies.get(target);
		}
		if (target.eIsProxy()) {
			URI uri = ((InternalEObject) target).eProxyURI();
			String fragment = uri.fragment();
			EObject found = fragment == null ? null : index.get(fragment.replaceFirst("\\?.*", ""));
			if (found != null) {
				return found;
			}
			EObject proxy = EcoreUtil.create(target.eClass());
			((InternalEObject) proxy).eSetProxyURI(uri);
			return proxy;
		}
		return target;
	}

	private static String shortName(EObject o) {
		EStructuralFeature f = o.eClass().getEStructuralFeature("shortName");
		return f instanceof EAttribute && o.eIsSet(f) ? String.valueOf(o.eGet(f)) : null;
	}
}
