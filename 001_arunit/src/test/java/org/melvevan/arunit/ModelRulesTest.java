/*
 * Checks, through the factory, the rules the model classes must keep. Reflective feature ids must
 * line up, and setting one end of a two-way containment must update the other end. Plain
 * references must leave ownership alone, and each named element must reach its owner. Each test
 * builds a small model from scratch, so the tests share no state.
 */
package org.melvevan.arunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.junit.Test;

/**
 * The model rules the transformer and the generators rest on, used through the factory as the
 * transformer uses it.
 */
public class ModelRulesTest {
  private final ArunitFactory f = ArunitFactory.eINSTANCE;

  @Test
  public void packageIdsMatchTheHardCodedIdsOfFactoryAndImpls() {
    // Covers every concrete EClass in the package; abstract ones are skipped because the factory
    // cannot instantiate them.
    for (EClassifier c : ArunitPackage.eINSTANCE.getEClassifiers()) {
      if (!(c instanceof EClass) || ((EClass) c).isAbstract()) {
        continue;
      }
      EObject o = f.create((EClass) c);
      assertSame(c, o.eClass());
      for (EStructuralFeature sf : o.eClass().getEAllStructuralFeatures()) {
        Class<?> t = sf.getEType().getInstanceClass();
        // Picks a sample value by the feature's Java type: a String gets "v", an int 3, a float
        // 1.5f and a boolean true; any other type maps to null and is not tested.
        Object v = t == String.class ? "v" : t == int.class ? 3 : t == float.class ? 1.5f : t == boolean.class ? true : null;
        // Only single-valued attributes are set and read back. A mismatch between a class's
        // hard-coded switch ids and the package's ids shows up here as an unequal value.
        if (sf instanceof EAttribute && !sf.isMany() && v != null) {
          o.eSet(sf, v);
          assertEquals(c.getName() + "." + sf.getName(), v, o.eGet(sf));
        }
      }
    }
    // Enum literals convert to and from their names through the factory.
    assertSame(ArgumentDirectionKind.INOUT, f.createFromString(ArunitPackage.Literals.ARGUMENT_DIRECTION_KIND, "INOUT"));
    assertEquals("DOUBLE", f.convertToString(ArunitPackage.Literals.REAL_TYPE_ENCODING, RealTypeEncoding.DOUBLE));
  }

  @Test
  public void portItemsSetOnlyTheirPortAndTheGeneratorsFindThemInItems() {
    ComponentType swc = f.createAtomicComponentType();
    PPort pport = f.createPPort();
    RPort rport = f.createRPort();
    swc.getPorts().add(pport);
    swc.getPorts().add(rport);
    ServerPortItem server = f.createServerPortItem();
    // Setting the port on the item also appends the item to that port's items list.
    server.setPPort(pport);
    ModeReceiverPortItem mode = f.createModeReceiverPortItem();
    mode.setRPort(rport);
    UnqueuedTriggerReceiverPortItem trigger = f.createUnqueuedTriggerReceiverPortItem();
    trigger.setRPort(rport);

    assertEquals(1, pport.getItems().size());
    assertSame(server, pport.getItems().get(0));
    assertEquals(2, rport.getItems().size());
    // Index 1 is the trigger item, added after the mode item; its port leads back to the component
    // that owns it.
    assertSame(swc, rport.getItems().get(1).getRPort().eContainer());

    RPort other = f.createRPort();
    // Moving the mode item to another port removes it from rport's items, so the count drops from
    // 2 to 1.
    mode.setRPort(other);
    assertEquals(1, rport.getItems().size());
    assertSame(mode, other.getItems().get(0));
  }

  @Test
  public void elementsSetTheirSystemUnderTestAndTheGeneratorsFindThemInItsLists() {
    SystemUnderTest sut = f.createSystemUnderTest();
    RecordType record = f.createRecordType();
    // Each element's setSystemUnderTest places it in the matching list of the system under test.
    record.setSystemUnderTest(sut);
    EnumLiteral literal = f.createEnumLiteral();
    literal.setSystemUnderTest(sut);
    ModeDeclarationGroup group = f.createModeDeclarationGroup();
    group.setSystemUnderTest(sut);
    PerInstanceMemory pim = f.createPerInstanceMemory();
    pim.setSystemUnderTest(sut);
    ComponentType swc = f.createAtomicComponentType();
    swc.setSystemUnderTest(sut);

    assertSame(record, sut.getTypes().get(0));
    assertSame(literal, sut.getEnumLiterals().get(0));
    assertSame(group, sut.getModeDecalrationGroups().get(0));
    assertSame(pim, sut.getPIMs().get(0));
    assertSame(swc, sut.getComponents().get(0));

    IntegerType type = f.createIntegerType();
    // put returns the previous value: null for a new key, then the first type when the key is
    // reused, leaving one entry.
    assertNull(sut.getDataTypeMappings().put("uint8", type));
    assertSame(type, sut.getDataTypeMappings().put("uint8", f.createIntegerType()));
    assertEquals(1, sut.getDataTypeMappings().size());
  }

  @Test
  public void sharedObjectsStayWithTheirOwner() {
    SystemUnderTest sut = f.createSystemUnderTest();
    EnumLiteral literal = f.createEnumLiteral();
    literal.setSystemUnderTest(sut);
    EnumerationType enumType = f.createEnumerationType();
    // Adding the literal to an enumeration's values must not take it from its owner; the
    // assertions below check that each owner is kept.
    enumType.getValues().add(literal);

    ComponentType swc = f.createAtomicComponentType();
    Runnable runnable = f.createRunnable();
    swc.getRunnables().add(runnable);
    ServerPortItem server = f.createServerPortItem();
    server.getServerRunnables().add(runnable);

    Interface itf = f.createClientServerInterface();
    Operation op = f.createOperation();
    itf.getOperations().add(op);
    ApplicationError error = f.createApplicationError();
    op.getPossibleErrors().add(error);
    // Copies the error references into the interface's list; the operation must still hold the
    // error afterwards.
    itf.getPossibleErrors().addAll(op.getPossibleErrors());

    ModeReceiverPortItem mode = f.createModeReceiverPortItem();
    ModeGroupElement element = f.createModeGroupElement();
    mode.setModeGroupElement(element);
    itf.getModeGroupElements().add(mode.getModeGroupElement());

    ComponentType source = f.createAtomicComponentType();
    source.setSystemUnderTest(sut);
    swc.setSource(source);

    assertSame(sut, literal.eContainer());
    assertSame(swc, runnable.eContainer());
    assertTrue(op.getPossibleErrors().contains(error));
    assertSame(element, mode.getModeGroupElement());
    assertSame(sut, source.eContainer());
  }

  @Test
  public void namedElementsKnowTheirOwnerForUniqueNames() {
    Interface itf = f.createSenderReceiverInterface();
    DataElement data = f.createDataElement();
    itf.getDataElements().add(data);
    Operation op = f.createOperation();
    itf.getOperations().add(op);
    Argument arg = f.createArgument();
    op.getArguments().add(arg);
    TriggerInterface triggers = f.createTriggerInterface();
    Trigger trigger = f.createTrigger();
    // Adding to the trigger interface's list must set the trigger's back-reference, which the last
    // assertion reads.
    triggers.getTriggerElements().add(trigger);

    assertSame(itf, data.eContainer());
    assertSame(itf, data.getInterface());
    assertSame(itf, op.getInterface());
    assertSame(op, arg.eContainer());
    assertSame(triggers, trigger.getTriggerInterface());
  }
}
