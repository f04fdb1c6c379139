// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar40.swcomponent.swcinternalbehavior.rteevents;

import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GOperationInvokedEvent;

public interface OperationInvokedEvent extends GOperationInvokedEvent {
}
