/*
 * Answers sender-side communication questions for a variable reached through a provided port of an
 * atomic software component: whether it is queued, whether out-of-range values are invalidated,
 * and what its initial value is. Every answer starts from getSenderComSpec. That method takes the
 * port from the instance reference, walks the port's provided com specs and picks the one whose
 * data element is the referenced variable. When no com spec is found, the queries return false or
 * null or treat the variable as unqueued, and the setter does nothing.
 */
package org.melvevan.arunit.transformer.autosar40.adapter;

import autosar40.swcomponent.communication.HandleOutOfRangeEnum;
import autosar40.swcomponent.communication.NonqueuedSenderComSpec;
import autosar40.swcomponent.communication.PPortComSpec;
import autosar40.swcomponent.communication.QueuedSenderComSpec;
import autosar40.swcomponent.communication.SenderComSpec;
import autosar40.swcomponent.components.PPortPrototype;
import autosar40.swcomponent.components.PortPrototype;
import autosar40.swcomponent.datatype.dataprototypes.DataPrototype;
import autosar40.swcomponent.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef;

import gautosar.gcommonstructure.gconstants.GValueSpecification;
import gautosar.gswcomponents.gcomponents.ginstancerefs.GVariableInAtomicSwcIRef;

import java.util.Collections;
import java.util.List;

import org.melvevan.arunit.transformer.gautosar.adapter.GPVariableInAtomicSwcIRefAdapter;

public class PVariableInAtomicSwcIRefAdapter extends GPVariableInAtomicSwcIRefAdapter {

    public PVariableInAtomicSwcIRefAdapter(GVariableInAtomicSwcIRef variableInAtomicSwcIRef) {
        super(variableInAtomicSwcIRef);
    }

    /**
     * True only for a nonqueued com spec whose out-of-range handling is INVALID. The separate null
     * check is needed because gGetIsUnqueued also reports true when no com spec exists.
     */
    @Override
    public boolean gGetCanInvalidate() {
        if (gGetIsUnqueued() == false || getSenderComSpec() == null) {
            return false;
        }

        HandleOutOfRangeEnum invalid = getSenderComSpec().getHandleOutOfRange();
        if (invalid == HandleOutOfRangeEnum.INVALID) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes INVALID for true and NONE for false; queued or missing com specs are left untouched.
     */
    @Override
    public void gSetCanInvalidate(boolean invalidate) {
        if (gGetIsUnqueued() == false || getSenderComSpec() == null) {
            return;
        }
        getSenderComSpec().setHandleOutOfRange(invalidate ? HandleOutOfRangeEnum.INVALID : HandleOutOfRangeEnum.NONE);
    }

    /**
     * A missing com spec counts as not queued, while gGetIsUnqueued treats it as unqueued, so the
     * two methods are not simple opposites.
     */
    @Override
    public boolean gGetIsQueued() {
        if (getSenderComSpec() == null) {
            return false;
        }

        if (getSenderComSpec() instanceof QueuedSenderComSpec) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean gGetIsUnqueued() {
        if (getSenderComSpec() == null) {
            return true;
        }

        if (getSenderComSpec() instanceof NonqueuedSenderComSpec) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public GValueSpecification gGetInitValue() {
        if (gGetIsUnqueued() == false || getSenderComSpec() == null) {
            return null;
        }
        // The cast holds because gGetIsUnqueued with a non-null com spec means it is a
        // NonqueuedSenderComSpec.
        NonqueuedSenderComSpec nrReceiverComSpec = NonqueuedSenderComSpec.class.cast(getSenderComSpec());
        return nrReceiverComSpec.getInitValue();
    }

    private SenderComSpec getSenderComSpec(VariableInAtomicSWCTypeInstanceRef writeAccessElement) {
        return senderComSpec(writeAccessElement.getTargetDataPrototype(), getPPortComSpecs());
    }

    /**
     * Returns the first provided com spec whose data element equals the given prototype, or null
     * for an empty list or no match.
     */
    protected SenderComSpec senderComSpec(DataPrototype dataElement, List<PPortComSpec> providedComSpecs) {
        for (PPortComSpec pPortComSpec : providedComSpecs) {
            SenderComSpec senderComSpec = (SenderComSpec) pPortComSpec;
            if (dataElement.equals(senderComSpec.getDataElement())) {
                return senderComSpec;
            }
        }
        return null;
    }

    /**
     * Any reference that is not the AUTOSAR 4.0 instance-ref type yields null, which the public
     * queries read as having no com spec.
     */
    protected SenderComSpec getSenderComSpec() {
        if (fVariableInAtomicSwcIRef instanceof VariableInAtomicSWCTypeInstanceRef) {
            return getSenderComSpec(VariableInAtomicSWCTypeInstanceRef.class.cast(fVariableInAtomicSwcIRef));
        }
        return null;
    }

    /**
     * Callers must first check that the reference is a VariableInAtomicSWCTypeInstanceRef, as
     * getSenderComSpec does. A port that is not a PPortPrototype yields an empty list, and
     * therefore no com spec.
     */
    protected List<PPortComSpec> getPPortComSpecs() {
        PortPrototype portPrototype =
                ((VariableInAtomicSWCTypeInstanceRef) fVariableInAtomicSwcIRef).getPortPrototype();
        if (portPrototype instanceof PPortPrototype) {
            return ((PPortPrototype) portPrototype).getProvidedComSpecs();
        } else {
            return Collections.emptyList();
        }
    }
}
