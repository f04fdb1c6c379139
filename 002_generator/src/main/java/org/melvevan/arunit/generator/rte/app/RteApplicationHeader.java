/*
 * Assembles the sections of a component's RTE application header. Each public method writes a
 * fixed banner comment and a blank line, then the text of one injected section generator for the
 * same component. It then closes the line only if that text left it open. The methods share no
 * state beyond the injected helpers, so they can be called in any order and the caller decides the
 * section layout. All helpers arrive through Guice field injection, so an instance built with
 * `new` fails with a NullPointerException on the first call.
 */
package org.melvevan.arunit.generator.rte.app;

import com.google.inject.Inject;

import org.melvevan.arunit.ComponentType;
import org.eclipse.xtend2.lib.StringConcatenation;

/**
 * Generation of RTE application header file.
 * 
 */
@SuppressWarnings("all")
public class RteApplicationHeader {
  /**
   * One helper per section; each is used by exactly one method below.
   */
  @Inject
  private RteInstanceHandle rteInstanceHandle;
  
  @Inject
  private RteApplicationIndirectAPI rteIndirectAPI;
  
  @Inject
  private RteCdsDefinition rteCdsDefinition;
  
  @Inject
  private RtePimDefinition rtePimDefinition;
  
  @Inject
  private RteApplicationError rteApplicationError;
  
  @Inject
  private RteInitValue rteInitValue;
  
  @Inject
  private RteApiMapping rteApiMapping;
  
  @Inject
  private RteRunnables rteRunnables;
  
  @Inject
  private RteExclusiveArea rteExclusiveArea;
  
  /**
   * Generate section for instance handles.
   */
  public CharSequence rteInstance(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************* instance handle ***************************/");
    _builder.newLine();
    _builder.newLine();
    {
      CharSequence _instHandle = this.rteInstanceHandle.instHandle(component);
      // An empty indentation string means multi-line delegate output is inserted as is, without
      // extra leading whitespace on its continuation lines.
      _builder.append(_instHandle, "");
    }
    // newLineIfNotEmpty only breaks when the current line holds content. Delegate text that
    // already ended in a newline therefore gets no extra blank line, while text without one is
    // still terminated.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section for indirect API declaration.
   */
  public CharSequence indirectAPI(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************* Indirect API ***************************/");
    _builder.newLine();
    _builder.newLine();
    {
      // The declarations come entirely from RteApplicationIndirectAPI; this method only frames
      // them with the banner.
      CharSequence _indirectAPI = this.rteIndirectAPI.indirectAPI(component);
      _builder.append(_indirectAPI, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'component data structure definition'.
   */
  public CharSequence cdsDefinition(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**************** component data structure definition ****************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Produces the Rte_Instance typedef guarded by IN_RTE_C, as built in RteCdsDefinition.
      CharSequence _cdsDefinition = this.rteCdsDefinition.cdsDefinition(component);
      _builder.append(_cdsDefinition, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'per instance memory definition'.
   */
  public CharSequence pimDefinition(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/****************** per instance memory definition *******************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Content comes from RtePimDefinition; the same banner and line-closing rules apply as for
      // the other sections.
      CharSequence _pimDefinition = this.rtePimDefinition.pimDefinition(component);
      _builder.append(_pimDefinition, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'application errors'.
   */
  public CharSequence appErrors(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************ application errors *************************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Yields one `RTE_E_` define per error of each distinct port interface, or nothing when no
      // interface lists errors. In that case only the banner is emitted.
      CharSequence _applicationError = this.rteApplicationError.applicationError(component);
      _builder.append(_applicationError, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'init values'.
   */
  public CharSequence initValues(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/*************************** init values *****************************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Yields the `Rte_InitValue_` defines for explicit sender and receiver items that carry an
      // init value.
      CharSequence _initValue = this.rteInitValue.initValue(component);
      _builder.append(_initValue, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'API mapping'.
   */
  public CharSequence apiMappings(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************* RTE API mapping ***************************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Content comes from RteApiMapping and is framed the same way as the other sections.
      CharSequence _apiMappings = this.rteApiMapping.apiMappings(component);
      _builder.append(_apiMappings, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'runnables'.
   */
  public CharSequence runnables(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/**************** event triggered runnable entities *******************/");
    _builder.newLine();
    _builder.newLine();
    {
      // The banner text differs from the method name, so text searches for the generated section
      // should use the banner wording.
      CharSequence _runnables = this.rteRunnables.runnables(component);
      _builder.append(_runnables, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Generate section 'exclusive areas'.
   */
  public CharSequence exclusiveAreas(final ComponentType component) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("/************************* exclusive areas ***************************/");
    _builder.newLine();
    _builder.newLine();
    {
      // Yields the Rte_Enter/Rte_Exit prototype and macro pairs for every exclusive area of the
      // component.
      CharSequence _exclusiveArea = this.rteExclusiveArea.exclusiveArea(component);
      _builder.append(_exclusiveArea, "");
    }
    _builder.newLineIfNotEmpty();
    return _builder;
  }
}
