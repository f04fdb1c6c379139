package org.melvevan.arunit.headless.internal;

import com.google.inject.AbstractModule;

/**
 * Guice module for the headless runtime; it currently registers no bindings.
 */
@SuppressWarnings("all")
public class HeadlessRuntimeModule extends AbstractModule {
  /**
   * Left empty, so injected classes are built through just-in-time bindings.
   */
  protected void configure() {
  }
}
