/*
 * Tells synchronous from asynchronous server call points by type. It also fetches the operation
 * reference a call point holds, wrapping it as a splitable element when the call point is a
 * dynamic proxy.
 */
package org.melvevan.arunit.transformer.gaustosar.libs;

import gautosar.gswcomponents.gcomponents.ginstancerefs.GROperationInAtomicSwcIRef;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GAsynchronousServerCallPoint;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GServerCallPoint;
import gautosar.gswcomponents.gswcinternalbehavior.gservercall.GSynchronousServerCallPoint;

import java.lang.reflect.Proxy;

import org.melvevan.aal.gautosar.services.gadapter.swc.internalbehavior.servercall.GServerCallPointAdapter;

public class GServerCallPointLib extends GAbstractLib{

	public static boolean isSynchronous(GServerCallPoint self) {
		if (self instanceof GSynchronousServerCallPoint) {
			return true;
		}
		return false;
	}

	public static boolean isAsynchronous(GServerCallPoint self) {
		if (self instanceof GAsynchronousServerCallPoint) {
			return true;
		}
		return false;
	}

	
	public static GROperationInAtomicSwcIRef getOperation(GServerCallPoint self) {
		final GServerCallPointAdapter serverCallPointAdapter = F_ADAPTERS
				.getSwcAdapters(self).getGServerCallPointAdapter(self);
		// create splitable element if required
		if(serverCallPointAdapter != null){
			// Wraps only when an operation exists and the call point itself is a
			// java.lang.reflect.Proxy. A missing adapter makes the method return null.
			if(serverCallPointAdapter.gGetOperation() != null && self instanceof Proxy){
				return splitableElement(serverCallPointAdapter.gGetOperation());
			}
			return serverCallPointAdapter.gGetOperation();
		}
		return null;
	}
}
