package arxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.sphinx.emf.metamodel.MetaModelDescriptorRegistry;
import org.junit.Test;
import org.melvevan.aal.common.resource.AutosarURIFactory;
import org.melvevan.aal.common.resource.impl.AutosarResourceSetImpl;

import autosar3x.swcomponent.components.PPortPrototype;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.swcinternalbehavior.dataelements.instanceref.DataWriteAccessDataElement;
import autosar3x.util.Autosar3xReleaseDescriptor;
import autosar40.swcomponent.components.instancerefs.RModeGroupInAtomicSWCInstanceRef;
import autosar40.swcomponent.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import autosar40.swcomponent.datatype.datatypes.ApplicationPrimitiveDataType;
import autosar40.swcomponent.datatype.datatypes.DataTypeMappingSet;
import autosar40.swcomponent.swcinternalbehavior.RunnableEntity;
import autosar40.swcomponent.swcinternalbehavior.SwcInternalBehavior;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;
import autosar40.util.Autosar40ReleaseDescriptor;
import gautosar.ggenericstructure.ginfrastructure.GARPackage;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.gswcomponents.gcomponents.GAtomicSwComponentType;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GinstancerefsPackage;
import gautosar.gswcomponents.gportinterface.GSenderReceiverInterface;
import gautosar.gswcomponents.gswcinternalbehavior.GRunnableEntity;
import gautosar.gswcomponents.gswcinternalbehavior.GSwcInternalBehavior;
import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GTimingEvent;

public class ArxmlResourceTest {
	private final ResourceSet rs = new AutosarResourceSetImpl();
	{
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("arxml", new ArxmlResourceFactory());
	}

	private GAUTOSAR load(String path) {
		Resource r = rs.getResource(URI.createFileURI(new File(path).getAbsolutePath()), true);
		return (GAUTOSAR) r.getContents().get(0);
	}

	@Test
	public void loadsSplitPackageOfAutosar40AndResolvesAcrossFiles() {
		GAUTOSAR swcFile = load("../examples/Demo_swc.arxml");
		GAUTOSAR interfaceFile = load("../examples/Demo_interfaces.arxml");
		GARPackage demo = swcFile.gGetArPackages().get(0);
		assertEquals("Demo", demo.gGetShortName());
		assertEquals("Demo", interfaceFile.gGetArPackages().get(0).gGetShortName());
		GAtomicSwComponentType swc = (GAtomicSwComponentType) demo.gGetElements().get(0);
		assertEquals("/Demo/Controller", AutosarURIFactory.getAbsoluteQualifiedName(swc));
		assertSame(Autosar40ReleaseDescriptor.INSTANCE, MetaModelDescriptorRegistry.INSTANCE.getDescriptor(swc));

		SwcInternalBehavior behavior = (SwcInternalBehavior) swc.eContents().stream()
				.filter(GSwcInternalBehavior.class::isInstance).findFirst().get();
		assertSame(swc, behavior.gGetComponent());
		GRunnableEntity runnable = behavior.gGetRunnables().get(0);
		GTimingEvent event = (GTimingEvent) behavior.gGetEvents().get(0);
		assertSame(runnable, event.gGetStartOnEvent());
		assertEquals(0.01, event.gGetPeriod(), 0);

		// references into the other file
		VariableInAtomicSWCTypeInstanceRef write = (VariableInAtomicSWCTypeInstanceRef) runnable.gGetDataWriteAccess()
				.get(0).gGetDataElement();
		assertSame(swc.gGetPorts().get(0), write.getPortPrototype());
		assertEquals("/Demo/SpeedIf/Speed", AutosarURIFactory.getAbsoluteQualifiedName(write.getTargetDataPrototype()));
		assertNotSame(swcFile.eResource(), write.getTargetDataPrototype().eResource());
		GSenderReceiverInterface itf = (GSenderReceiverInterface) write.getTargetDataPrototype().eContainer();
		assertTrue(itf.gGetDataElements().get(0).gGetType() instanceof ApplicationPrimitiveDataType);
		ROperationInAtomicSwcInstanceRef call = ((autosar40.swcomponent.swcinternalbehavior.servercall.ServerCallPoint) runnable
				.gGetServerCallPoints().get(0)).getOperation();
		assertEquals("Add", call.gGetTargetRequiredOperation().gGetShortName());
		assertEquals(3, call.gGetTargetRequiredOperation().gGetArguments().size());
		DataTypeMappingSet mappings = behavior.getDataTypeMappings().get(0);
		assertEquals("/Demo/DataTypes/DemoMappings", AutosarURIFactory.getAbsoluteQualifiedName(mappings));
		assertEquals("UInt8", mappings.getDataTypeMaps().get(0).getImplementationDataType().gGetShortName());
	}

	@Test
	public void readsAnInstanceRefWrittenInsideItsConcreteClassElement() {
		GARPackage plant = load("src/test/resources/mode_access.arxml").gGetArPackages().get(0);
		GAtomicSwComponentType pump = (GAtomicSwComponentType) plant.gGetElements().get(2);
		GSwcInternalBehavior behavior = (GSwcInternalBehavior) pump.eContents().stream()
				.filter(GSwcInternalBehavior.class::isInstance).findFirst().get();
		RModeGroupInAtomicSWCInstanceRef iref = (RModeGroupInAtomicSWCInstanceRef) ((RunnableEntity) behavior.gGetRunnables()
				.get(0)).getModeAccessPoints().get(0).getModeGroup();
		assertSame(pump.gGetPorts().get(0), iref.getContextRPort());
		assertEquals("/Plant/PumpModeIf/Mode", AutosarURIFactory.getAbsoluteQualifiedName(iref.getTargetModeGroup()));
	}

	@Test
	public void loadsAutosar3x() {
		GARPackage demo = load("../examples/Demo3x.arxml").gGetArPackages().get(0);
		GAtomicSwComponentType swc = (GAtomicSwComponentType) demo.gGetElements().get(0);
		assertSame(Autosar3xReleaseDescriptor.INSTANCE, MetaModelDescriptorRegistry.INSTANCE.getDescriptor(swc));
		GSwcInternalBehavior behavior = (GSwcInternalBehavior) demo.gGetElements().get(4);
		assertSame(swc, behavior.gGetComponent());
		DataWriteAccessDataElement write = (DataWriteAccessDataElement) behavior.gGetRunnables().get(0)
				.gGetDataWriteAccess().get(0).gGetDataElement();
		assertTrue(GinstancerefsPackage.Literals.GP_VARIABLE_IN_ATOMIC_SWC_IREF.isSuperTypeOf(write.eClass()));
		assertSame(swc.gGetPorts().get(0), write.getPPortPrototype());
		assertEquals("Value", write.getDataElementPrototype().gGetShortName());
		IntegerType type = (IntegerType) write.getDataElementPrototype().getType();
		assertEquals("65535", type.getUpperLimit().getValue());
		assertFalse(((PPortPrototype) swc.gGetPorts().get(0)).getProvidedComSpecs().isEmpty());
	}

	@Test(expected = RuntimeException.class)
	public void refusesUnknownRootNamespace() throws Exception {
		File f = File.createTempFile("other", ".arxml");
		f.deleteOnExit();
		Files.writeString(f.toPath(), "<AUTOSAR xmlns=\"http://example.com/other\"><AR-PACKAGES/></AUTOSAR>");
		load(f.getPath());
	}
}
