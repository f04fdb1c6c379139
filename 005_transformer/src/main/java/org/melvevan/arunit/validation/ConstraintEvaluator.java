package org.melvevan.arunit.validation;

import com.google.inject.Singleton;

import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GAUTOSAR;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuScale;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.melvevan.aal.common.resource.AutosarURIFactory;
import org.melvevan.arunit.logging.ArunitLogger;
import org.eclipse.emf.common.util.BasicDiagnostic;
import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Collects the problems found while transforming, shared by all transformers of one injector.
 * Problems of the model being transformed are children of one diagnostic per model (init starts
 * it, saveDiagnostics keeps it); failures that drop an element go to the flat error list. In unsafe
 * mode an error also throws UnsafeValidationException, so that the element holding it is dropped
 * instead of being generated half built, and the run goes on.
 */
@Singleton
@SuppressWarnings("all")
public class ConstraintEvaluator {
  public static final String SOURCE = "org.melvevan.arunit.transformer";
  
  public static final Logger LOG = ArunitLogger.getInstance();
  
  private boolean unsafe = false;
  
  private BasicDiagnostic modelDiagnostic;
  
  private final List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
  
  private final List<Diagnostic> errors = new ArrayList<Diagnostic>();
  
  private final Set<String> context = new LinkedHashSet<String>();
  
  public void setUnsafe(final boolean unsafe) {
    this.unsafe = unsafe;
  }
  
  /**
   * Starts the diagnostic that collects the problems of the given model.
   */
  public void init(final GAUTOSAR model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Validation of model ");
    _builder.append(AutosarURIFactory.getAbsoluteQualifiedName(model));
    this.modelDiagnostic = new BasicDiagnostic(Diagnostic.OK, SOURCE, 0, _builder.toString(), new Object[] { model });
  }
  
  /**
   * Keeps the diagnostic of the current model; the next problems need a new init.
   */
  public void saveDiagnostics() {
    if (this.modelDiagnostic != null) {
      this.diagnostics.add(this.modelDiagnostic);
      this.modelDiagnostic = null;
    }
  }
  
  public List<Diagnostic> getDiagnostics() {
    return this.diagnostics;
  }
  
  public List<Diagnostic> getErrors() {
    return this.errors;
  }
  
  /**
   * Qualified names of the elements that have messages.
   */
  public Set<String> getContext() {
    return this.context;
  }
  
  /**
   * An unresolved reference, one whose target is not defined in the models, can not be
   * transformed: it is reported and refused (thrown in unsafe mode).
   */
  public boolean validate(final GARObject o) {
    if (o != null && o.eIsProxy()) {
      URI uri = EcoreUtil.getURI(o);
      String path = uri.fragment();
      if (path != null && path.indexOf('?') >= 0) {
        path = path.substring(0, path.indexOf('?'));
      }
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("Undefined ");
      _builder.append(o.eClass().getName());
      _builder.append(" ");
      _builder.append(path);
      this.context.add(path);
      this.addProblem(Diagnostic.ERROR, _builder.toString(), o);
      return false;
    }
    return true;
  }
  
  /**
   * True when value is set. Else the problem (msg followed by the name of context) is reported and
   * false returned (thrown in unsafe mode).
   */
  public boolean notNull(final Object value, final GIdentifiable context, final String msg) {
    if (value != null) {
      return true;
    }
    this.addContext(context);
    this.addProblem(Diagnostic.ERROR, msg + this.name(context), context);
    return false;
  }
  
  public void unknownType(final GAutosarDataType type) {
    this.addContext(type);
    this.addProblem(Diagnostic.ERROR, "Unknown kind of data type " + this.name(type), type);
  }
  
  /**
   * Text table scales of a non-primitive type give no enum literal; the type itself is kept.
   */
  public void enumsOnlyForPrimitives(final GCompuScale scale) {
    this.addContext(scale);
    this.addProblem(Diagnostic.WARNING, "Enumeration literals only for primitive types, ignored " + this.name(scale), scale);
  }
  
  public void craeteBasicErrorDiagnostic(final Throwable e, final String msg) {
    this.addError(e, msg, new Object[] { e });
  }
  
  public void craeteBasicErrorDiagnostic(final Throwable e, final GIdentifiable element) {
    this.addContext(element);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Can not transform ");
    _builder.append(this.name(element));
    _builder.append(": ");
    _builder.append(e.getMessage());
    this.addError(e, _builder.toString(), new Object[] { element, e });
  }
  
  public void craeteBasicErrorDiagnostic(final Throwable e, final GIdentifiable element, final GIdentifiable context) {
    this.addContext(element);
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("Can not transform ");
    _builder.append(this.name(element));
    _builder.append(" for ");
    _builder.append(this.name(context));
    _builder.append(": ");
    _builder.append(e.getMessage());
    this.addError(e, _builder.toString(), new Object[] { element, context, e });
  }
  
  private void addError(final Throwable e, final String msg, final Object[] data) {
    LOG.debug(msg, e);
    this.errors.add(new BasicDiagnostic(Diagnostic.ERROR, SOURCE, 0, msg, data));
  }
  
  /**
   * Adds a problem to the current model's diagnostic, started on demand when no model is set. An
   * error in unsafe mode is thrown as well.
   */
  private void addProblem(final int severity, final String msg, final Object element) {
    LOG.debug(msg);
    if (this.modelDiagnostic == null) {
      this.modelDiagnostic = new BasicDiagnostic(Diagnostic.OK, SOURCE, 0, "Validation", null);
    }
    this.modelDiagnostic.add(new BasicDiagnostic(severity, SOURCE, 0, msg, new Object[] { element }));
    if (this.unsafe && severity == Diagnostic.ERROR) {
      throw new UnsafeValidationException(msg);
    }
  }
  
  private void addContext(final EObject element) {
    String _name = null;
    if (element != null) {
      _name = AutosarURIFactory.getAbsoluteQualifiedName(element);
    }
    if (_name != null) {
      this.context.add(_name);
    }
  }
  
  /**
   * The short name, or for an element without one its class name and the short name of the
   * nearest named container.
   */
  private String name(final EObject element) {
    if (element == null) {
      return "";
    }
    if (element instanceof GIdentifiable) {
      return ((GIdentifiable) element).gGetShortName();
    }
    EObject container = element.eContainer();
    while (container != null && !(container instanceof GIdentifiable)) {
      container = container.eContainer();
    }
    String _name = element.eClass().getName();
    if (container != null) {
      _name = _name + " in " + ((GIdentifiable) container).gGetShortName();
    }
    return _name;
  }
}
