// Shared accessor of the AUTOSAR metamodel stand-ins (gautosar, autosar40, autosar3x): their default
// getters and setters read and write the EMF feature of the same name.
package arxml;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public final class Ar {
	/** The getter's feature is a cross reference (written as ...-REF in ARXML), not a containment. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Ref {
	}

	/** The getter computes its value; it declares no feature. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Derived {
	}

	private Ar() {
	}

	@SuppressWarnings("unchecked")
	public static <T> T get(EObject o, String name) {
		EStructuralFeature f = o == null ? null : o.eClass().getEStructuralFeature(name);
		return f == null ? null : (T) o.eGet(f);
	}

	public static boolean isSet(EObject o, String name) {
		return o.eIsSet(feature(o, name));
	}

	public static void set(EObject o, String name, Object value) {
		o.eSet(feature(o, name), value);
	}

	public static void unset(EObject o, String name) {
		o.eUnset(feature(o, name));
	}

	public static <T> T container(EObject o, Class<T> type) {
		EObject c = o.eContainer();
		return type.isInstance(c) ? type.cast(c) : null;
	}

	/** Moves o into the many-valued containment feature name of owner, or out of its container. */
	public static void moveTo(EObject o, EObject owner, String name) {
		if (owner == null) {
			EcoreUtil.remove(o);
		} else {
			Ar.<EList<EObject>>get(owner, name).add(o);
		}
	}

	/** Follows single-valued features from o; null as soon as one is unset. */
	@SuppressWarnings("unchecked")
	public static <T> T path(EObject o, String... names) {
		Object v = o;
		for (String n : names) {
			if (!(v instanceof EObject)) {
				return null;
			}
			v = get((EObject) v, n);
		}
		return (T) v;
	}

	/** The non-null results of {@link #path} for each element of list, read-only. */
	public static <T> EList<T> paths(List<? extends EObject> list, String... names) {
		EList<T> result = new BasicEList<T>();
		for (EObject o : list) {
			T v = path(o, names);
			if (v != null) {
				result.add(v);
			}
		}
		return ECollections.unmodifiableEList(result);
	}

	private static EStructuralFeature feature(EObject o, String name) {
		EStructuralFeature f = o.eClass().getEStructuralFeature(name);
		if (f == null) {
			throw new IllegalArgumentException(o.eClass().getName() + " has no feature " + name);
		}
		return f;
	}
}
