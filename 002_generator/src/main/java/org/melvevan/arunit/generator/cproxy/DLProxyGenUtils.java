package org.melvevan.arunit.generator.cproxy;

import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.xtend2.lib.StringConcatenation;

import com.google.inject.Inject;

/**
 * Writes DLProxy_Utils.c, the one file that defines the library handle hdll. Every generated
 * ARUnit_<component>Proxy.c declares it extern and looks its symbols up through it, so the proxies
 * work only after DLProxy_Load has loaded the library.
 */
@SuppressWarnings("all")
public class DLProxyGenUtils {
  @Inject
  private GenerationHeader generationHeader;
  
  /**
   * The platform switch repeats the one of DLProxyImplGenerator.includes, so RTE_HANDLE has the
   * same type here as in the proxies. libPath is written as a C string literal.
   */
  public CharSequence generate(final String libPath) {
    StringConcatenation _builder = new StringConcatenation();
    CharSequence _header = this.generationHeader.header("DLProxy_Utils.c");
    _builder.append(_header, "");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("#include <stdio.h>");
    _builder.newLine();
    _builder.append("#if defined (_WIN32)");
    _builder.newLine();
    _builder.append("#include <windows.h>");
    _builder.newLine();
    _builder.append("#define RTE_HANDLE HANDLE");
    _builder.newLine();
    _builder.append("#define LOAD_LIBRARY(path) LoadLibraryA(path)");
    _builder.newLine();
    _builder.append("#define FREE_LIBRARY FreeLibrary");
    _builder.newLine();
    _builder.append("#else ");
    _builder.newLine();
    _builder.append("#include <dlfcn.h>");
    _builder.newLine();
    _builder.append("#define RTE_HANDLE void*");
    _builder.newLine();
    _builder.append("#define LOAD_LIBRARY(path) dlopen(path, RTLD_NOW)");
    _builder.newLine();
    _builder.append("#define FREE_LIBRARY dlclose");
    _builder.newLine();
    _builder.append("#endif");
    _builder.newLine();
    _builder.newLine();
    _builder.append("#define DLPROXY_LIBRARY_PATH \"");
    String _cString = this.cString(libPath);
    _builder.append(_cString, "");
    _builder.append("\"");
    _builder.newLineIfNotEmpty();
    _builder.newLine();
    _builder.append("RTE_HANDLE hdll = NULL;");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/* Loads the library once. Returns 0 when it is loaded, -1 otherwise. */");
    _builder.newLine();
    _builder.append("int DLProxy_Load(void) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("if (hdll == NULL) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("hdll = LOAD_LIBRARY(DLPROXY_LIBRARY_PATH);");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("if (hdll == NULL) {");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("fprintf(stderr, \"Cannot load library %s\\n\", DLPROXY_LIBRARY_PATH);");
    _builder.newLine();
    _builder.append("            ");
    _builder.append("return -1;");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("return 0;");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    _builder.newLine();
    _builder.append("/* Unloads the library; the proxies then return their fallback values. */");
    _builder.newLine();
    _builder.append("void DLProxy_Unload(void) {");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("if (hdll != NULL) {");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("FREE_LIBRARY(hdll);");
    _builder.newLine();
    _builder.append("        ");
    _builder.append("hdll = NULL;");
    _builder.newLine();
    _builder.append("    ");
    _builder.append("}");
    _builder.newLine();
    _builder.append("}");
    _builder.newLine();
    return _builder;
  }
  
  /**
   * Escapes backslashes and double quotes, so a Windows path such as "C:\lib\rte.dll" stays the
   * same path inside the literal.
   */
  protected String cString(final String path) {
    return path.replace("\\", "\\\\").replace("\"", "\\\"");
  }
}
