/*
 * Writes the generated C/C++ RTE and gmock files to disk, pairing each injected text generator
 * with a fixed file name. The shared Rte_Type.h and Rte.h are written by generateRte. Each atomic
 * component first gets those shared headers and then its own Rte_<name> headers, sources and
 * mocks. Each composition gets only <name>.h and <name>.cpp. The flat flag and the rteGenerated
 * field together decide whether output goes into per-component subdirectories, each with its own
 * copy of the shared headers, or into one directory where the shared headers are written once.
 */
package org.melvevan.arunit.gmock.generator;

import com.google.inject.Inject;
import com.google.inject.name.Named;

import java.io.File;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.CompositionComponentType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.RteHeaderGenerator;
import org.melvevan.arunit.generator.RteTypeHeaderGeneratorImpl;
import org.melvevan.arunit.generator.rte.swc.SwcHeaderContractGenerator;
import org.melvevan.arunit.generator.rte.swc.SwcTypeHeaderContractGenerator;
import org.melvevan.arunit.generator.util.FileUtil;
import org.melvevan.arunit.gmock.generator.composition.CompositionHeaderGen;
import org.melvevan.arunit.gmock.generator.composition.GMockCompositionImplGen;
import org.melvevan.arunit.gmock.generator.generators.InterfaceHeaderGen;
import org.melvevan.arunit.gmock.generator.generators.RteImplemtationGen;
import org.melvevan.arunit.gmock.generator.generators.RteMockHeaderGen;
import org.melvevan.arunit.gmock.generator.generators.RteMockImplementationGen;

@SuppressWarnings("all")
public class GmockRteGeneratorFacade {
  public static final String GMOCK_FLAT = "gmock_flat";
  
  @Inject
  private RteTypeHeaderGeneratorImpl typeHeader;
  
  @Inject
  private SwcHeaderContractGenerator swcHeader;
  
  @Inject
  private InterfaceHeaderGen interfaceHeader;
  
  @Inject
  private RteImplemtationGen swcImpl;
  
  @Inject
  private RteMockHeaderGen rteMockHeader;
  
  @Inject
  private RteMockImplementationGen rteMockImpl;
  
  @Inject
  private RteHeaderGenerator rteHeader;
  
  @Inject
  private SwcTypeHeaderContractGenerator swcTypeHeader;
  
  @Inject
  private CompositionHeaderGen comHeadergen;
  
  @Inject
  private GMockCompositionImplGen comImplgen;
  
  /**
   * Optional flag that defaults to false. When true, every component writes into outputPath itself
   * instead of a subdirectory named after it.
   */
  @Inject(optional = true)
  @Named(GmockRteGeneratorFacade.GMOCK_FLAT)
  private boolean flat;
  
  /**
   * Records that the shared headers were already written in flat mode. It is set to the value of
   * flat, so in nested mode it stays false and each component directory receives its own copy.
   */
  private boolean rteGenerated = false;
  
  /**
   * Creates the directory and its parents if missing, ignoring the mkdirs result, and returns its
   * absolute path with a trailing slash so callers can append a file name directly; for example
   * "out" becomes "<cwd>/out/".
   */
  protected String createDir(final String path) {
    File _file = new File(path);
    final File directory = _file;
    final boolean _exists = directory.exists();
    final boolean _not = (!_exists);
    if (_not) {
      directory.mkdirs();
    }
    String _absolutePath = directory.getAbsolutePath();
    return (_absolutePath + "/");
  }
  
  /**
   * Ignores compName in flat mode. Otherwise it nests the output, so path "out" and compName
   * "Ctrl" give "<cwd>/out/Ctrl/".
   */
  protected String createDir(final String path, final String compName) {
    String result = null;
    if (this.flat) {
      result = this.createDir(path);
    } else {
      result = this.createDir((path + "/" + compName));
    }
    return result;
  }
  
  /**
   * Returns false without writing anything once rteGenerated is true. Otherwise it writes the
   * headers and returns the new rteGenerated value, which is true only in flat mode.
   */
  public boolean generateRte(final SystemUnderTest systemUnderTest, final String outputPath, final boolean ar4, final boolean skipRteH) {
    boolean _xblockexpression = false;
    {
      final String rtePath = this.createDir(outputPath);
      boolean _xifexpression = false;
      if ((!this.rteGenerated)) {
        boolean _xblockexpression_1 = false;
        {
          final CharSequence typeContent = this.typeHeader.generate(systemUnderTest, ar4);
          final String type = typeContent.toString();
          final String typePath = (rtePath + "Rte_Type.h");
          FileUtil.writeStringIntoFile(typePath, type);
          // Rte.h is optional, but Rte_Type.h is always written whenever this block runs.
          if ((!skipRteH)) {
            final CharSequence headerContent = this.rteHeader.generate(systemUnderTest);
            final String header = headerContent.toString();
            final String headerPath = (rtePath + "Rte.h");
            FileUtil.writeStringIntoFile(headerPath, header);
          }
          // Assigns flat to rteGenerated and also uses that value as the result. In flat mode,
          // later calls skip the rewrite into the shared directory.
          _xblockexpression_1 = this.rteGenerated = this.flat;
        }
        _xifexpression = _xblockexpression_1;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  /**
   * For a component named "Ctrl", this writes Rte_Ctrl.h, Rte_Ctrl_Interface.h, Rte_Ctrl.cpp,
   * Rte_Ctrl_Mock.h and Rte_Ctrl_Mock.cpp, plus Rte_Ctrl_Type.h for AUTOSAR 4. The shared headers
   * come first, into the same directory.
   */
  public void generateRteforComponent(final ComponentType c, final SystemUnderTest systemUnderTest, final String outputPath, final boolean ar4, final boolean skipRteH) {
    final String swcRtePath = this.createDir(outputPath, c.getName());
    // This receives the component directory, so in nested mode each component directory gets its
    // own Rte_Type.h and Rte.h.
    this.generateRte(systemUnderTest, swcRtePath, ar4, skipRteH);
    final String headerPath = (((swcRtePath + "Rte_") + c.getName()) + ".h");
    final CharSequence headerContent = this.swcHeader.generate(c);
    final String header = headerContent.toString();
    FileUtil.writeStringIntoFile(headerPath, header);
    final String interfaceHeaderPath = (((swcRtePath + "Rte_") + c.getName()) + "_Interface.h");
    final CharSequence interfaceHeaderContent = this.interfaceHeader.generate(c);
    final String interfaceHeader = interfaceHeaderContent.toString();
    FileUtil.writeStringIntoFile(interfaceHeaderPath, interfaceHeader);
    final String implPath = (((swcRtePath + "Rte_") + c.getName()) + ".cpp");
    final CharSequence implContent = this.swcImpl.generate(c);
    final String impl = implContent.toString();
    FileUtil.writeStringIntoFile(implPath, impl);
    final String mockHeaderPath = (((swcRtePath + "Rte_") + c.getName()) + "_Mock.h");
    final CharSequence mockHeaderContent = this.rteMockHeader.generate(c);
    final String mockHeader = mockHeaderContent.toString();
    FileUtil.writeStringIntoFile(mockHeaderPath, mockHeader);
    final String mockImplPath = (((swcRtePath + "Rte_") + c.getName()) + "_Mock.cpp");
    final CharSequence mockImplContent = this.rteMockImpl.generate(c);
    final String mockImpl = mockImplContent.toString();
    FileUtil.writeStringIntoFile(mockImplPath, mockImpl);
    // The per-component type header is produced only for AUTOSAR 4.
    if (ar4) {
      final String typePath = (((swcRtePath + "Rte_") + c.getName()) + "_Type.h");
      final CharSequence typeHeaderContent = this.swcTypeHeader.generate(c);
      final String typeHeader = typeHeaderContent.toString();
      FileUtil.writeStringIntoFile(typePath, typeHeader);
    }
  }
  
  /**
   * Unlike atomic components, compositions do not trigger generateRte. Only <name>.h and
   * <name>.cpp are written, in the composition's directory, or in outputPath when flat is set.
   */
  public void generateRteforComposition(final CompositionComponentType c, final SystemUnderTest systemUnderTest, final String outputPath, final boolean ar4, final boolean skipRteH) {
    final String swcRtePath = this.createDir(outputPath, c.getName());
    final String headerPath = ((swcRtePath + c.getName()) + ".h");
    final CharSequence headerContent = this.comHeadergen.generate(c);
    final String header = headerContent.toString();
    FileUtil.writeStringIntoFile(headerPath, header);
    final String implPath = ((swcRtePath + c.getName()) + ".cpp");
    final CharSequence implContent = this.comImplgen.generate(c);
    final String impl = implContent.toString();
    FileUtil.writeStringIntoFile(implPath, impl);
  }
}
