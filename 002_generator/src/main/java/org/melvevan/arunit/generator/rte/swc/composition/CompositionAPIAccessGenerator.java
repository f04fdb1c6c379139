/*
 * Composition-level variant of APIAccesGenerator that overrides the accessor-semicolon,
 * delegate-parameter and events-runnable hooks. Each hook takes a ClientPortItem or ComponentType
 * where it needs one.
 */
package org.melvevan.arunit.generator.rte.swc.composition;

import org.melvevan.arunit.ClientPortItem;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.generator.rte.swc.APIAccesGenerator;

@SuppressWarnings("all")
public class CompositionAPIAccessGenerator extends APIAccesGenerator {
  protected CharSequence accesorSemiColon() {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  protected String delegateParam(final ClientPortItem port) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
  
  /**
   * Runnables for events for the component.
   */
  protected CharSequence eventsRunnable(final ComponentType component) {
    throw new UnsupportedOperationException("TODO: auto-generated method stub");
  }
}
