// Stand-in for the org.melvevan.aal library (AUTOSAR abstraction layer): IMetaModelService, marker of the services
// that a release offers. Written from the project's callers.
package org.melvevan.aal.gautosar.services;

public interface IMetaModelService {
}
