/*
 * Settles ambiguities met while merging model fragments. Each case is logged at info level through
 * the ArunitLogger, and then a choice is made with no further checks: for a feature set in several
 * fragments, the value from the first fragment; in the other two cases, the first object.
 */
package org.melvevan.arunit.headless.internal;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.melvevan.aal.gautosar.services.splitting.AbstractAmbiguityHandler;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ConsoleLoggingAmbiguityHandler extends AbstractAmbiguityHandler {
  public static final Logger LOG = ArunitLogger.getInstance();
  
  public Object multipleValuesSet(final Iterable<? extends EObject> fragmentsWithSetValues, final EStructuralFeature eFeature) {
    String _join = Joiner.on(", ").join(fragmentsWithSetValues);
    String _plus = ((("Multiple values set for " + eFeature.getName()) + ": ") + _join);
    ConsoleLoggingAmbiguityHandler.LOG.info(_plus);
    // At least one fragment is required; an empty iterable makes next() throw. The order of
    // iteration decides whose value wins.
    EObject _next = fragmentsWithSetValues.iterator().next();
    if (_next != null) {
      return _next.eGet(eFeature);
    }
    return null;
  }
  
  public EObject sameURIDifferentClasses(final HashMap<EStructuralFeature, ArrayList<EObject>> additionalMergeFeatures, final EObject eObject1, final EObject eObject2) {
    ConsoleLoggingAmbiguityHandler.LOG.info("Elements have equal URI but different classes");
    // additionalMergeFeatures and eObject2 are ignored, and eObject1 is kept.
    return eObject1;
  }
  
  public EObject differentNonSplitableAttribute(final HashMap<EStructuralFeature, ArrayList<EObject>> additionalMergeFeatures, final EObject eObject1, final EObject eObject2, final EAttribute attribute, final Object value1, final Object value2) {
    final String attrName = attribute.getName();
    StringBuilder _builder = new StringBuilder();
    _builder.append("Multiple values set for attribute \"");
    _builder.append(attrName);
    _builder.append("\" in ");
    String _objectName = this.getObjectName(eObject1);
    _builder.append(_objectName);
    _builder.append(": ");
    _builder.append(value1);
    _builder.append(", ");
    _builder.append(value2);
    ConsoleLoggingAmbiguityHandler.LOG.info(_builder.toString());
    // Both values appear in the log, but the attribute stays as it is in eObject1.
    return eObject1;
  }
}
