/*
 * Gathers the data types carried by implicit sender and implicit receiver items, split by whether
 * the item has a status. With includeStatus true it picks items that can invalidate or provide
 * status; with false it picks the rest. The system overload unions the per-component sets.
 */
package org.melvevan.arunit.generator.util;

import com.google.common.collect.Sets;

import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.ImplicitReceiverPortItem;
import org.melvevan.arunit.ImplicitSenderPortItem;
import org.melvevan.arunit.PPort;
import org.melvevan.arunit.PPortItem;
import org.melvevan.arunit.Port;
import org.melvevan.arunit.RPort;
import org.melvevan.arunit.RPortItem;
import org.melvevan.arunit.SystemUnderTest;

public class DataTypesUtil {

	/**
	 * Takes the union over all components of the system; a type used by several components appears
	 * once.
	 */
	public static Set<DataType> implicitTypes(SystemUnderTest sut, boolean includeStatus) {
		Set<DataType> result = Sets.newHashSet();
		for (ComponentType component : sut.getComponents()) {
			result.addAll(implicitTypes(component, includeStatus));
		}
		return result;
	}

	public static Set<DataType> implicitTypes(ComponentType component, boolean includeStatus) {
		Set<DataType> result = Sets.newHashSet();
		// Ports that are neither provided nor required are ignored.
		for (Port port : component.getPorts()) {
			if (port instanceof PPort) {
				for (PPortItem item : ((PPort) port).getItems()) {
					if (item instanceof ImplicitSenderPortItem) {
						ImplicitSenderPortItem ispi = (ImplicitSenderPortItem) item;
						// Each condition reduces to flag == includeStatus. For example, an item
						// that can invalidate is taken only when includeStatus is true, so calls
						// with true and with false split the implicit items between them.
						if ((!ispi.isCanInvalidate() && !includeStatus) ||
								(ispi.isCanInvalidate() && includeStatus)) {
							result.add(ispi.getDataElement().getType());
						}
					}
				}
			} else if (port instanceof RPort) {
				for (RPortItem item : ((RPort) port).getItems()) {
					if (item instanceof ImplicitReceiverPortItem) {
						ImplicitReceiverPortItem irpi = (ImplicitReceiverPortItem) item;
						if ((!irpi.isProvideStatus() && !includeStatus) ||
								(irpi.isProvideStatus() && includeStatus)) {
							result.add(irpi.getDataElement().getType());
						}
					}
				}
			}
		}
		return result;
	}
}
