// Stand-in for the AUTOSAR metamodel interface of this name (outside library): only the members this project calls.
package autosar3x.swcomponent.swcinternalbehavior.rteevents;

import gautosar.gswcomponents.gswcinternalbehavior.grteevents.GDataReceivedEvent;

public interface DataReceivedEvent extends GDataReceivedEvent {
}
