// Builds the EPackages of the AUTOSAR metamodel stand-ins (one for gautosar, one per release) from their
// interfaces: one EClass per interface, supertypes from "extends", one feature per non-derived default getter.
package arxml;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.util.FeatureMap;

public final class MetaModel {
	private static final EcoreFactory F = EcoreFactory.eINSTANCE;
	private static final Map<Class<?>, EClassifier> CLASSIFIERS = new HashMap<Class<?>, EClassifier>();
	private static final Map<String, EPackage> PACKAGES = new HashMap<String, EPackage>();
	private static final Set<Class<?>> PENDING = new LinkedHashSet<Class<?>>();
	private static final Map<Class<?>, EClassifier> DATA_TYPES = new HashMap<Class<?>, EClassifier>();
	static {
		for (EClassifier c : Arrays.asList(EcorePackage.Literals.ESTRING, EcorePackage.Literals.EBOOLEAN,
				EcorePackage.Literals.EBOOLEAN_OBJECT, EcorePackage.Literals.EINT, EcorePackage.Literals.EINTEGER_OBJECT,
				EcorePackage.Literals.ELONG_OBJECT, EcorePackage.Literals.EDOUBLE_OBJECT, EcorePackage.Literals.EBIG_INTEGER)) {
			DATA_TYPES.put(c.getInstanceClass(), c);
		}
		ePackage("gautosar", "http://autosar.org/gautosar");
	}

	private MetaModel() {
	}

	/** The release's EPackage, whose factory creates the given concrete classes. */
	public static synchronized EPackage ePackage(String name, String nsURI, List<Supplier<? extends ArObject>> classes) {
		EPackage p = ePackage(name, nsURI);
		Map<EClass, Supplier<? extends ArObject>> creators = new HashMap<EClass, Supplier<? extends ArObject>>();
		for (Supplier<? extends ArObject> s : classes) {
			EClass c = eClass(s.get().getClass().getInterfaces()[0]);
			c.setAbstract(false);
			creators.put(c, s);
		}
		p.setEFactoryInstance(new EFactoryImpl() {
			@Override
			public EObject create(EClass eClass) {
				Supplier<? extends ArObject> s = creators.get(eClass);
				if (s == null) {
					throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
				}
				ArObject o = s.get();
				o.eSetClass(eClass);
				return o;
			}
		});
		return p;
	}

	private static EPackage ePackage(String name, String nsURI) {
		return PACKAGES.computeIfAbsent(name, n -> {
			EPackage p = F.createEPackage();
			p.setName(n);
			p.setNsPrefix(n);
			p.setNsURI(nsURI);
			EPackage.Registry.INSTANCE.put(nsURI, p);
			return p;
		});
	}

	/** The EClass of a metamodel interface, with its supertypes and features. */
	public static synchronized EClass eClass(Class<?> type) {
		EClass c = (EClass) classifier(type);
		while (!PENDING.isEmpty()) {
			addFeatures(PENDING.iterator().next());
		}
		return c;
	}

	private static boolean isModel(Class<?> c) {
		return c.isInterface() && EObject.class.isAssignableFrom(c) && PACKAGES.containsKey(family(c));
	}

	private static String family(Class<?> c) {
		return c.getName().substring(0, c.getName().indexOf('.'));
	}

	private static EClassifier classifier(Class<?> type) {
		EClassifier known = CLASSIFIERS.get(type);
		if (known != null) {
			return known;
		}
		// Java enums become plain EDataTypes here, with no literals, whereas an EMF-generated
		// metamodel models each enumeration as an EEnum with one literal per constant.
		EClassifier k = type.isEnum() ? F.createEDataType() : F.createEClass();
		k.setName(type.getSimpleName());
		k.setInstanceClass(type);
		CLASSIFIERS.put(type, k);
		PACKAGES.get(family(type)).getEClassifiers().add(k);
		if (k instanceof EClass) {
			((EClass) k).setAbstract(true);
			for (Class<?> s : type.getInterfaces()) {
				if (isModel(s)) {
					((EClass) k).getESuperTypes().add((EClass) classifier(s));
				}
			}
			PENDING.add(type);
		}
		return k;
	}

	private static void addFeatures(Class<?> type) {
		if (!PENDING.remove(type)) {
			return;
		}
		for (Class<?> s : type.getInterfaces()) {
			if (isModel(s)) {
				addFeatures(s);
			}
		}
		EClass c = (EClass) CLASSIFIERS.get(type);
		Set<String> names = new HashSet<String>();
		for (EStructuralFeature f : c.getEAllStructuralFeatures()) {
			names.add(f.getName());
		}
		Method[] methods = type.getDeclaredMethods();
		// Features are added in alphabetical order of getter name, so the feature order here
		// follows names, unlike a generated EMF package, whose feature order is fixed by its
		// model.
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method m : methods) {
			String name = featureName(m.getName());
			if (m.isDefault() && m.getParameterCount() == 0 && !m.isAnnotationPresent(Ar.Derived.class) && name != null
					&& names.add(name)) {
				c.getEStructuralFeatures().add(feature(name, m));
			}
		}
	}

	private static String featureName(String method) {
		for (String prefix : new String[] { "gGet", "get", "is" }) {
			if (method.startsWith(prefix) && !method.startsWith("isSet") && method.length() > prefix.length()) {
				String n = method.substring(prefix.length());
				return Character.toLowerCase(n.charAt(0)) + n.substring(1);
			}
		}
		return null;
	}

	private static EStructuralFeature feature(String name, Method m) {
		Type t = m.getGenericReturnType();
		boolean many = t instanceof ParameterizedType && List.class.isAssignableFrom(m.getReturnType());
		if (many) {
			t = ((ParameterizedType) t).getActualTypeArguments()[0];
			t = t instanceof WildcardType ? ((WildcardType) t).getUpperBounds()[0] : t;
		}
		Class<?> type = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
		EStructuralFeature f;
		if (type == FeatureMap.class) {
			f = F.createEAttribute();
			f.setEType(EcorePackage.Literals.EFEATURE_MAP_ENTRY);
			many = true;
		} else if (EObject.class.isAssignableFrom(type)) {
			EReference r = F.createEReference();
			r.setEType(isModel(type) ? classifier(type) : EcorePackage.Literals.EOBJECT);
			r.setContainment(!m.isAnnotationPresent(Ar.Ref.class));
			f = r;
		} else {
			EAttribute a = F.createEAttribute();
			EClassifier dt = DATA_TYPES.get(type);
			a.setEType(dt != null ? dt : type.isEnum() ? classifier(type) : EcorePackage.Literals.EJAVA_OBJECT);
			f = a;
		}
		f.setName(name);
		f.setUpperBound(many ? -1 : 1);
		return f;
	}

}
