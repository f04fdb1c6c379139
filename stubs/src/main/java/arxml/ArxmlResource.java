// Reads AUTOSAR 4.0 and 3.x ARXML files into the AUTOSAR metamodel stand-ins (loading only). The release
// follows from the root element's namespace. Element names map to EClass and feature names (upper case
// with hyphens), role wrappers hold the listed objects, and ...-REF/-TREF elements become proxies
// "#/Pkg/Sub/Name?type=EClassName" that the resource set resolves. Elements without a feature are skipped.
package arxml;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.emf.ecore.util.InternalEList;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import autosar3x.util.Autosar3xFactory;
import autosar40.util.Autosar40Factory;

public class ArxmlResource extends ResourceImpl {
	/** XML role names whose feature carries another name (keys in the form of {@link #key}). */
	private static final Map<String, String> ALIASES = new HashMap<String, String>();
	static {
		String[] pairs = { "ARPACKAGES", "subPackages", "TOPLEVELPACKAGES", "arPackages", "DATARECEIVEPOINTBYARGUMENTS",
				"dataReceivePoints", "DATARECEIVEPOINTBYVALUES", "dataReceivePoints", "CONTEXTPPORT", "contextProvidedPort",
				"CONTEXTRPORT", "contextRequiredPort", "CONTEXTPORT", "contextRequiredPort", "TARGETPPORT",
				"targetProvidedPort", "TARGETRPORT", "targetRequiredPort", "DATAELEMENTPROTOTYPE", "targetDataElement",
				"PORTPROTOTYPE", "contextPort", "TARGETDATAPROTOTYPE", "targetParameter" };
		for (int i = 0; i < pairs.length; i += 2) {
			ALIASES.put(pairs[i], pairs[i + 1]);
		}
	}

	private static final Map<EClass, Map<String, EStructuralFeature>> FEATURES = new ConcurrentHashMap<EClass, Map<String, EStructuralFeature>>();

	private EPackage release;
	private final Map<String, EClass> classes = new HashMap<String, EClass>();

	public ArxmlResource(URI uri) {
		super(uri);
	}

	@Override
	protected void doLoad(InputStream in, Map<?, ?> options) throws IOException {
		Element root;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			root = f.newDocumentBuilder().parse(in).getDocumentElement();
		} catch (Exception e) {
			throw new IOException(e.getMessage(), e);
		}
		String ns = String.valueOf(root.getNamespaceURI());
		if (ns.equals("http://autosar.org/schema/r4.0")) {
			release = Autosar40Factory.ePackage;
		} else if (ns.startsWith("http://autosar.org/3.")) {
			release = Autosar3xFactory.ePackage;
		} else {
			throw new IOException("Not an AUTOSAR 4.0 or 3.x file: root namespace " + ns);
		}
		for (EClassifier c : release.getEClassifiers()) {
			if (c instanceof EClass && !((EClass) c).isAbstract()) {
				classes.put(key(c.getName()), (EClass) c);
			}
		}
		getContents().add(create(classes.get("AUTOSAR"), root));
	}

	private static String key(String name) {
		String k = name.toUpperCase().replace("-", "").replace("_", "");
		k = k.endsWith("IES") ? k.substring(0, k.length() - 3) + "YS" : k;
		return k.endsWith("SSS") ? k.substring(0, k.length() - 1) : k;
	}

	private static EStructuralFeature feature(EClass c, String name) {
		Map<String, EStructuralFeature> byKey = FEATURES.computeIfAbsent(c, k -> {
			Map<String, EStructuralFeature> m = new HashMap<String, EStructuralFeature>();
			for (EStructuralFeature f : k.getEAllStructuralFeatures()) {
				m.putIfAbsent(key(f.getName()), f);
			}
			return m;
		});
		EStructuralFeature f = byKey.get(key(name));
		String alias = ALIASES.get(key(name));
		return f != null || alias == null ? f : c.getEStructuralFeature(alias);
	}

	private static List<Element> elements(Element e) {
		List<Element> result = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				result.add((Element) n);
			}
		}
		return result;
	}

	private EObject create(EClass c, Element e) {
		EObject o = release.getEFactoryInstance().create(c);
		List<Element> children = elements(e);
		for (Element child : children) {
			apply(o, child);
		}
		if (children.isEmpty()) {
			for (String name : Arrays.asList("mixedText", "value")) {
				EStructuralFeature f = c.getEStructuralFeature(name);
				if (f instanceof EAttribute && !f.isMany()) {
					put(o, f, value((EAttribute) f, e.getTextContent().trim()));
				}
			}
		}
		return o;
	}

	private void apply(EObject o, Element e) {
		String tag = e.getLocalName();
		boolean refs = tag.endsWith("-REFS") || tag.endsWith("-TREFS");
		boolean ref = !refs && (tag.endsWith("-REF") || tag.endsWith("-TREF"));
		String name = tag.replaceAll("-T?REF$|-IREF$", "").replaceAll("-T?REFS$|-IREFS$", "S");
		EStructuralFeature f = feature(o.eClass(), name);
		boolean item = false;
		if (f == null && !ref && !refs) {
			f = feature(o.eClass(), name + "S");
			item = f != null && f.isMany();
			f = item ? f : null;
		}
		if (f instanceof EAttribute) {
			put(o, f, value((EAttribute) f, e.getTextContent().trim()));
		} else if (f instanceof EReference && !((EReference) f).isContainment()) {
			for (Element r : refs ? elements(e) : ref ? Arrays.asList(e) : new ArrayList<Element>()) {
				reference(o, (EReference) f, r);
			}
		} else if (f != null) {
			EClass type = ((EReference) f).getEReferenceType();
			List<Element> children = elements(e);
			if (f.isMany() && !item) {
				for (Element child : children) {
					EClass c = classes.get(key(child.getLocalName()));
					c = c != null && type.isSuperTypeOf(c) ? c : concrete(type, o);
					if (c != null) {
						put(o, f, create(c, child));
					}
				}
			} else {
				EClass wrapped = children.isEmpty() ? null : classes.get(key(children.get(0).getLocalName()));
				EClass c = concrete(type, o);
				if (wrapped != null && type.isSuperTypeOf(wrapped)) {
					put(o, f, create(wrapped, children.get(0)));
				} else if (c != null) {
					put(o, f, create(c, e));
				}
			}
		} else {
			flattened(o, e, tag);
		}
	}

	/** An object or a feature of a contained object written directly inside its container's element. */
	private void flattened(EObject o, Element e, String tag) {
		EClass c = classes.get(key(tag));
		for (EReference r : o.eClass().getEAllContainments()) {
			if (c != null && r.getEReferenceType().isSuperTypeOf(c)) {
				put(o, r, create(c, e));
				return;
			}
		}
		for (EReference r : o.eClass().getEAllContainments()) {
			for (EClass s : classes.values()) {
				if (!r.isMany() && r.getEReferenceType().isSuperTypeOf(s) && feature(s, tag) != null) {
					EObject holder = (EObject) o.eGet(r);
					if (!s.isInstance(holder)) {
						holder = release.getEFactoryInstance().create(s);
						o.eSet(r, holder);
					}
					apply(holder, e);
					return;
				}
			}
		}
	}

	/** The class to create for a feature of this type: the type, or its only concrete subclass in the release (or the one named after the owner). */
	private EClass concrete(EClass type, EObject owner) {
		List<EClass> found = new ArrayList<EClass>();
		for (EClass c : classes.values()) {
			if (type.isSuperTypeOf(c)) {
				found.add(c);
			}
		}
		if (found.size() == 1 || found.contains(type)) {
			return found.contains(type) ? type : found.get(0);
		}
		for (EClass c : found) {
			if (c.getName().startsWith(owner.eClass().getName())) {
				return c;
			}
		}
		return null;
	}

	private void reference(EObject o, EReference r, Element e) {
		String path = e.getTextContent().trim();
		EClass c = classes.get(key(e.getAttribute("DEST")));
		c = c != null && r.getEReferenceType().isSuperTypeOf(c) ? c : concrete(r.getEReferenceType(), o);
		if (!path.isEmpty() && c != null) {
			InternalEObject proxy = (InternalEObject) release.getEFactoryInstance().create(c);
			proxy.eSetProxyURI(URI.createURI("#" + path + "?type=" + c.getName()));
			put(o, r, proxy);
		}
	}

	@SuppressWarnings("unchecked")
	private static void put(EObject o, EStructuralFeature f, Object value) {
		if (value != null && f.isMany()) {
			((InternalEList<Object>) o.eGet(f, false)).addUnique(value);
		} else if (value != null) {
			o.eSet(f, value);
		}
	}

	/** The text as a value of the attribute's type, or null if it is not one. */
	private static Object value(EAttribute a, String text) {
		Class<?> type = a.getEAttributeType().getInstanceClass();
		try {
			if (type == String.class) {
				return text;
			} else if (type == Boolean.class || type == boolean.class) {
				return "true".equals(text) || "1".equals(text);
			} else if (type == Integer.class || type == int.class) {
				return Integer.valueOf(text);
			} else if (type == Long.class) {
				return Long.valueOf(text);
			} else if (type == Double.class) {
				return Double.valueOf(text);
			} else if (type == BigInteger.class) {
				return new BigInteger(text);
			} else if (type.isEnum()) {
				for (Object literal : type.getEnumConstants()) {
					if (((Enum<?>) literal).name().equals(text.replace('-', '_'))) {
						return literal;
					}
				}
			}
		} catch (NumberFormatException e) {
			// not a value of this type: skipped
		}
		return null;
	}
}
