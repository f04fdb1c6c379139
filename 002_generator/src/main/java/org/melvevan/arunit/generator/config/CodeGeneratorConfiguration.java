/*
 * Pairs a generator id with its outlets and a parameter map, in a holder whose fields are set once
 * in the constructor and only read afterwards.
 */
package org.melvevan.arunit.generator.config;

import com.google.common.base.Objects;

import java.util.Map;

import org.eclipse.xtext.xbase.lib.CollectionLiterals;

public class CodeGeneratorConfiguration {
    private final String generatorId;
    private final Iterable<Outlet> outlets;
    private final Map<String, Object> params;
    
    public CodeGeneratorConfiguration(String generatorId,  Iterable<Outlet> outlets, Map<String, Object> params) {
        super();
        this.generatorId = generatorId;
        this.outlets = outlets;
        
        Map<String, Object> _xblockexpression = null;
        {
          // A null params argument is replaced by an empty map, so getParams never returns null
          // and callers can look up keys without a null check.
          boolean _equals = Objects.equal(params, null);
          if (_equals) {
            _xblockexpression = CollectionLiterals.<String, Object>emptyMap();
          } else {
            _xblockexpression = params;
          }
          this.params = _xblockexpression;
        }
    }
    public String getGeneratorId() {
        return generatorId;
    }
    public Iterable<Outlet> getOutlets() {
        return outlets;
    }
    public Map<String, Object> getParams() {
        return params;
    }
}
