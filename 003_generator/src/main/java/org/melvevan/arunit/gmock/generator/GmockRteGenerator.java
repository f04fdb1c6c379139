/*
 * Drives gmock RTE code generation for a system under test, turning injected parameters into calls
 * on GmockRteGeneratorFacade, which writes the files. The AUTOSAR release decides whether the
 * AUTOSAR 4 variant is produced. Three optional flags choose the scope: only the shared RTE
 * headers, only compositions, or the default of atomic components followed by compositions.
 */
package org.melvevan.arunit.gmock.generator;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.FileNotFoundException;
import java.util.function.Consumer;

import org.melvevan.aal.common.metamodel.AutosarMetaModelVersionData;
import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.Generator;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class GmockRteGenerator implements Generator {
  public static final String PARAM_OUTPUT_PATH = "gmock_rte_output_path";
  
  public static final String PARAM_NO_RTE_H = "gmock_no_rte_h";
  
  public static final String PARAM_RTE_ONLY = "gmock_rte_only";
  
  public static final String PARAM_COMPOSITION_ONLY = "gmock_composition_only";
  
  @Inject
  @Extension
  private GmockRteGeneratorFacade gmockRteGeneratorFacade;
  
  @Inject
  @Named(GmockRteGenerator.PARAM_OUTPUT_PATH)
  private String outputPath;
  
  @Inject
  @Named("_autosarRelease")
  private AutosarReleaseDescriptor autosarRelease;
  
  /**
   * These three flags use optional injection, so each stays false when no value is bound for its
   * name.
   */
  @Inject(optional = true)
  @Named(GmockRteGenerator.PARAM_NO_RTE_H)
  private boolean skipRteH;
  
  @Inject(optional = true)
  @Named(GmockRteGenerator.PARAM_RTE_ONLY)
  private boolean rteOnly;
  
  @Inject(optional = true)
  @Named(GmockRteGenerator.PARAM_COMPOSITION_ONLY)
  private boolean compositionOnly;
  
  @Override
  public void generate(final SystemUnderTest systemUnderTest) throws FileNotFoundException {
    final AutosarMetaModelVersionData autosarVersionData = this.autosarRelease.getAutosarVersionData();
    final int major = autosarVersionData.getMajor();
    // Only a major version of exactly 4 selects the AUTOSAR 4 output; every other major is treated
    // as non-4.
    final boolean ar4 = (major == 4);
    // The rteOnly flag wins over compositionOnly: only Rte_Type.h, and Rte.h unless skipped, are
    // written straight into outputPath, and no component or composition files are produced.
    if (this.rteOnly) {
      this.gmockRteGeneratorFacade.generateRte(systemUnderTest, this.outputPath, ar4, this.skipRteH);
    } else {
      if (!this.compositionOnly) {
        EList<ComponentType> _components = systemUnderTest.getComponents();
        // Only components that are AtomicComponentType instances get per-component RTE and mock
        // files; any other kind of component is passed over here.
        Iterable<AtomicComponentType> _filter = Iterables.<AtomicComponentType>filter(_components, AtomicComponentType.class);
        final Consumer<AtomicComponentType> _function = (AtomicComponentType it) -> {
          this.gmockRteGeneratorFacade.generateRteforComponent(it, systemUnderTest, this.outputPath, ar4, this.skipRteH);
        };
        _filter.forEach(_function);
      }
      EList<ComponentType> _components_1 = systemUnderTest.getComponents();
      // Compositions are generated in both non-rteOnly modes, after any atomic components.
      Iterable<CompositionComponentType> _filter_1 = Iterables.<CompositionComponentType>filter(_components_1, CompositionComponentType.class);
      final Consumer<CompositionComponentType> _function_1 = (CompositionComponentType it) -> {
        this.gmockRteGeneratorFacade.generateRteforComposition(it, systemUnderTest, this.outputPath, ar4, this.skipRteH);
      };
      _filter_1.forEach(_function_1);
    }
  }
}
