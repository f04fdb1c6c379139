/*
 * Creates the output directory and a utils subdirectory, writes one DLProxy_Utils.c generated from
 * the library path, then walks the atomic components of the system under test. For each component
 * it creates a subdirectory named after it and writes files from several injected generators into
 * it. Before the loop, the AUTOSAR release decides whether the per-component type header is
 * written and which variant of Rte_Type.h is produced.
 */
package org.melvevan.arunit.generator.cproxy;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.common.collect.Iterables;
import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.function.Consumer;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.AtomicComponentType;
import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.ARUnitCompositionSettings;
import org.melvevan.arunit.generator.Generator;
import org.melvevan.arunit.generator.RteTypeHeaderGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.ARUnitSwcConnectionsHeaderGenerator;
import org.melvevan.arunit.generator.rte.swc.ArunitRteHeaderGenerator;
import org.melvevan.arunit.generator.rte.swc.SwcTypeHeaderContractGenerator;
import org.melvevan.arunit.generator.util.FileUtil;
import org.eclipse.emf.common.util.EList;

/**
 * Writes a dynamic-library proxy. It produces one shared DLProxy_Utils.c and, for each atomic
 * component, a proxy C file, Rte_Type.h, an ARUnit header and the headers that one includes in a
 * directory named after the component.
 */
public class ARUnitDLProxyGenerator implements Generator {

  public final static String PARAM_OUTPUT_PATH = "dl_proxy_output_path";

  public final static String PARAM_LIBRARY_PATH = "dl_proxy_library_path";

  @Inject
  private DLProxyImplGenerator pImplGen;

  @Inject
  private DLProxyGenUtils proxyUtils;

  @Inject
  private RteTypeHeaderGeneratorImpl rteTypeHeaderGen;
  
  @Inject
  private ArunitRteHeaderGenerator arunitHeader;

  @Inject
  private ARUnitSwcConnectionsHeaderGenerator connHeader;

  @Inject
  private SwcTypeHeaderContractGenerator swcTypeHeader;

  @Inject
  private ARUnitCompositionSettings compositionSettings;

  @Inject
  @Named(PARAM_OUTPUT_PATH)
  private String outputPath;

  @Inject
  @Named(PARAM_LIBRARY_PATH)
  private String libPath;
  
  @Inject
  @Named("_autosarRelease")
  private AutosarReleaseDescriptor autosarRelease;

  @Override
  public void generate(final SystemUnderTest sut) throws FileNotFoundException {
    final File directory = new File(this.outputPath);
    if (!directory.exists()) {
      directory.mkdirs();
    }
    final String _absolutePath = directory.getAbsolutePath();
    // Paths are built by string concatenation, so the trailing slash is needed before file and
    // directory names are appended.
    final String dir = (_absolutePath + "/");

    final String _absolutePath_1 = directory.getAbsolutePath();
    final String utilDir = (_absolutePath_1 + "/utils/");
    final File directoryUtils = new File(utilDir);
    if (!directoryUtils.exists()) {
      directoryUtils.mkdirs();
    }

    final CharSequence utilsContent = this.proxyUtils.generate(libPath);
    final String utilsText = utilsContent.toString();
    FileUtil.writeStringIntoFile((utilDir + "DLProxy_Utils.c"), utilsText);

    // instanceof is false for a null descriptor and true for any subclass of the AUTOSAR 4.0
    // descriptor.
    final boolean generateSwcTypeHeader = autosarRelease instanceof Autosar40ReleaseDescriptor;
    
    final EList<ComponentType> components = sut.getComponents();
    // Only AtomicComponentType entries are kept; other component types get no files.
    final Iterable<AtomicComponentType> atomicComponents = Iterables.filter(components, AtomicComponentType.class);
    Consumer<AtomicComponentType> _function = new Consumer<AtomicComponentType>() {
      @Override
      public void accept(final AtomicComponentType c) {
        final String name = c.getName();
        final String swcDirName = (dir + name);
        final String swcPath = swcDirName + "/";
        final File swcDir = new File(swcPath);
        boolean _exists = swcDir.exists();
        boolean _not = (!_exists);
        if (_not) {
          swcDir.mkdirs();
        }

        // For a component named Foo this gives <output>/Foo/ARUnit_FooProxy.c, beside Rte_Type.h,
        // ARUnit_Foo.h and, for AUTOSAR 4.0, Rte_Foo_Type.h. Two components with the same name
        // would share one directory and the same file paths.
        final String implPrefix = (swcPath + "ARUnit_");
        final String implPath = (implPrefix + name + "Proxy.c");
        final CharSequence implContent = pImplGen.generate(c);
        final String implText = implContent.toString();
        FileUtil.writeStringIntoFile(implPath, implText);

        // Rte_Type.h is rendered from the whole system rather than from c, and a copy is written
        // into every component directory.
        final CharSequence typeContent = rteTypeHeaderGen.generate(sut, generateSwcTypeHeader);
        final String typeText = typeContent.toString();

        FileUtil.writeStringIntoFile((swcPath + "Rte_Type.h"), typeText);
        
        //write swc arunit header
        final String headerPrefix = (swcPath + "ARUnit_");
        final String headerPath = (headerPrefix + name + ".h");
        final CharSequence headerContent = arunitHeader.generate(c, false);
        final String headerText = headerContent.toString();
        FileUtil.writeStringIntoFile(headerPath, headerText);

        // The ARUnit header includes the connections header, which for AUTOSAR 4.0 includes
        // Rte_<C>_Type.h: both are written beside it, as the c_rte generator writes them.
        if (compositionSettings.hasToGenerateCompositionCode()) {
          FileUtil.writeStringIntoFile(swcPath + connHeader.fileName(c) + ".h", connHeader.generate(c).toString());
        }
        if (generateSwcTypeHeader) {
          FileUtil.writeStringIntoFile(swcPath + "Rte_" + name + "_Type.h", swcTypeHeader.generate(c).toString());
        }
      }
    };
    atomicComponents.forEach(_function);
  }
}
