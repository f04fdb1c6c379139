package org.melvevan.arunit.generator.config;

/**
 * Pairs the id of a generator outlet with the output path given for it. The id becomes the name of
 * the injected path parameter, so two outlets with the same path may still differ by id.
 */
@SuppressWarnings("all")
public final class Outlet {
  private final String id;
  
  private final String path;
  
  public Outlet(final String id, final String path) {
    super();
    this.id = id;
    this.path = path;
  }
  
  public String getId() {
    return this.id;
  }
  
  public String getPath() {
    return this.path;
  }
}
