package org.melvevan.aal.gautosar.services.gadapter.swc;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;
import org.junit.Test;
import org.melvevan.aal.gautosar.services.DefaultMetaModelServiceProvider;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GArrayTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GBooleanTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GCharTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GIntegerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPointerTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GPrimitiveTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRealTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GRecordTypeAdapter;
import org.melvevan.aal.gautosar.services.gadapter.swc.datatype.datatypes.GStringTypeAdapter;
import org.melvevan.aal.gautosar.services.splitting.SplitableMergeTest;

import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

public class SwcGAdapterServiceTest {

	private static final List<Class<?>> KINDS = List.of(GPrimitiveTypeAdapter.class, GBooleanTypeAdapter.class,
			GIntegerTypeAdapter.class, GRealTypeAdapter.class, GCharTypeAdapter.class, GStringTypeAdapter.class,
			GPointerTypeAdapter.class, GArrayTypeAdapter.class, GRecordTypeAdapter.class);

	private static ISwcGAdapterService service(EObject o) {
		return new DefaultMetaModelServiceProvider().getService(MetaModelDescriptorRegistry.INSTANCE.getDescriptor(o),
				ISwcGAdapterService.class);
	}

	/** Each data type of the files with the simple names of the adapter kinds the service gives for it. */
	private static Map<String, List<String>> kinds(String... files) {
		Map<String, List<String>> result = new LinkedHashMap<>();
		for (GAUTOSAR root : SplitableMergeTest.load(files)) {
			for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
				EObject o = it.next();
				if (o instanceof GAutosarDataType) {
					List<String> kinds = new ArrayList<>();
					for (Class<?> kind : KINDS) {
						if (service(o).getGDataTypeAdapter((GAutosarDataType) o, kind) != null) {
							kinds.add(kind.getSimpleName().replaceAll("^G|TypeAdapter$", ""));
						}
					}
					result.put(((GAutosarDataType) o).gGetShortName(), kinds);
				}
			}
		}
		return result;
	}

	@Test
	public void dataTypeKinds() {
		assertEquals(Map.of("UInt8", List.of("Primitive", "Integer"), "SpeedT", List.of("Primitive")),
				kinds("Demo_swc.arxml", "Demo_interfaces.arxml"));
		assertEquals(Map.of("UInt16", List.of("Primitive", "Integer"), "Reading", List.of("Record"), "Float32",
				List.of("Primitive", "Real"), "Flag", List.of("Primitive", "Boolean")), kinds("Demo3x.arxml"));
	}
}
