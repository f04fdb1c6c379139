package org.melvevan.arunit.generator.config;

import org.eclipse.xtext.xbase.lib.util.ToStringBuilder;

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
  
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
    return prime * result + ((this.path == null) ? 0 : this.path.hashCode());
  }
  
  @Override
  public boolean equals(final Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    Outlet other = (Outlet) obj;
    if (this.id == null) {
      if (other.id != null)
        return false;
    } else if (!this.id.equals(other.id))
      return false;
    if (this.path == null) {
      if (other.path != null)
        return false;
    } else if (!this.path.equals(other.path))
      return false;
    return true;
  }
  
  @Override
  public String toString() {
    ToStringBuilder b = new ToStringBuilder(this);
    b.add("id", this.id);
    b.add("path", this.path);
    return b.toString();
  }
}
