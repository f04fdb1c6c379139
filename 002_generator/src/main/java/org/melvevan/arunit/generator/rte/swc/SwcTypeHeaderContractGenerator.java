/*
 * Builds the text of a C header named Rte_<component>_Type.h for one component. The header holds a
 * generated banner, an include guard made from the upper-cased component name, an include of
 * Rte_Type.h and an extern "C" wrapper for C++ compilers. Inside the wrapper come the range types,
 * then the enumeration literals. generate calls rangeTypes first and then filters the
 * system-under-test enum literals itself. Both sections keep only entries whose data type appears
 * in componentUtil's set of data types used by the component. rteRanges and rteEnum render the
 * single entries.
 */
package org.melvevan.arunit.generator.rte.swc;

import com.google.inject.Inject;

import java.util.Set;

import org.melvevan.arunit.ComponentType;
import org.melvevan.arunit.DataType;
import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.SystemUnderTest;
import org.melvevan.arunit.generator.rte.types.RteEnum;
import org.melvevan.arunit.generator.rte.types.RteRanges;
import org.melvevan.arunit.generator.util.ComponentUtil;
import org.melvevan.arunit.generator.util.GenerationHeader;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class SwcTypeHeaderContractGenerator
{
    @Inject
    private RteEnum rteEnum;
    
    @Inject
    @Extension
    private GenerationHeader generationHeader;
    
    @Inject
    @Extension
    private RteRanges rteRanges;
    
    @Inject
    @Extension
    private ComponentUtil componentUtil;
    
    /**
     * Returns the filled StringConcatenation. The guard macro is derived as "RTE_" +
     * name.toUpperCase() + "_TYPE_H", so a component "Door" gets the banner for Rte_Door_Type.h
     * and the guard RTE_DOOR_TYPE_H. The guard is rebuilt in three places (#ifndef, #define and
     * the closing #endif comment), and all three must stay identical.
     */
    public CharSequence generate(final ComponentType component) {
        StringConcatenation _builder = new StringConcatenation();
        String _name = component.getName();
        final String prefix = ("Rte_" + _name);
        String _plus = (prefix + "_Type.h");
        final CharSequence header = this.generationHeader.header(_plus);
        // Appended with an empty indentation string. newLineIfNotEmpty then ends the line only
        // when the header text left a non-empty last line, which avoids an extra blank line.
        _builder.append(header, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        _builder.append("#ifndef RTE_");
        String _name_1 = component.getName();
        String _upperCase = _name_1.toUpperCase();
        _builder.append(_upperCase, "");
        _builder.append("_TYPE_H");
        _builder.newLineIfNotEmpty();
        _builder.append("#define RTE_");
        String _name_2 = component.getName();
        String _upperCase_1 = _name_2.toUpperCase();
        _builder.append(_upperCase_1, "");
        _builder.append("_TYPE_H");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        _builder.newLine();
        _builder.append("#include \"Rte_Type.h\"");
        _builder.newLine();
        _builder.newLine();
        _builder.append("#ifdef __cplusplus");
        _builder.newLine();
        _builder.append("    ");
        _builder.append("extern \"C\" {");
        _builder.newLine();
        _builder.append("#endif /* __cplusplus */");
        _builder.newLine();
        _builder.newLine();
        // The range section goes before the enumeration section, so range typedefs appear first in
        // the header.
        final CharSequence rangeTypes = this.rangeTypes(component);
        _builder.append(rangeTypes, "");
        _builder.newLineIfNotEmpty();
        _builder.newLine();
        _builder.append("/************************ enumeration types **************************/");
        _builder.newLine();
        _builder.newLine();
        _builder.newLine();
        {
          SystemUnderTest _systemUnderTest = component.getSystemUnderTest();
          EList<EnumLiteral> _enumLiterals = _systemUnderTest.getEnumLiterals();
          // Keeps an enum literal only when its primitive type is in the component's used-type
          // set. The set is fetched again for every literal.
          final Functions.Function1<EnumLiteral, Boolean> _function = new Functions.Function1<EnumLiteral, Boolean>() {
            public Boolean apply(final EnumLiteral e) {
              Set<DataType> _allUsedDataTypes = SwcTypeHeaderContractGenerator.this.componentUtil.allUsedDataTypes(component);
              PrimitiveType _type = e.getType();
              return Boolean.valueOf(_allUsedDataTypes.contains(_type));
            }
          };
          Iterable<EnumLiteral> _filter = IterableExtensions.<EnumLiteral>filter(_enumLiterals, _function);
          // Each kept literal is rendered by rteEnum and followed by a blank line. If no literal
          // matches, the section holds only its banner.
          for(final EnumLiteral e : _filter) {
            {
              final CharSequence enumLiteral = this.rteEnum.enumLiteral(e);
              _builder.append(enumLiteral, "");
              _builder.newLineIfNotEmpty();
              _builder.newLine();
            }
          }
        }
        _builder.newLine();
        // Closes the extern "C" block opened above. It must come before the final #endif of the
        // include guard so the preprocessor blocks nest correctly.
        _builder.append("#ifdef __cplusplus");
        _builder.newLine();
        _builder.append("} /* extern \"C\" */");
        _builder.newLine();
        _builder.append("#endif /* __cplusplus */");
        _builder.newLine();
        _builder.newLine();
        _builder.append("#endif /* RTE_");
        String _name_3 = component.getName();
        String _upperCase_2 = _name_3.toUpperCase();
        _builder.append(_upperCase_2, "");
        _builder.append("_TYPE_H */");
        _builder.newLineIfNotEmpty();
        return _builder;
    }
    
    /**
     * Walks the system-under-test types in their list order and emits rteRanges' text for each
     * type the component uses. With no used types, only the banner and a blank line are returned.
     */
    public CharSequence rangeTypes(final ComponentType comp) {
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("/*************************** range types *****************************/");
        _builder.newLine();
        _builder.newLine();
        {
          SystemUnderTest _systemUnderTest = comp.getSystemUnderTest();
          EList<DataType> _types = _systemUnderTest.getTypes();
          for(final DataType type : _types) {
            {
              // The used-type set is fetched again on each loop pass and only queried with
              // contains.
              Set<DataType> _allUsedDataTypes = this.componentUtil.allUsedDataTypes(comp);
              boolean _contains = _allUsedDataTypes.contains(type);
              if (_contains) {
                final CharSequence range = this.rteRanges.range(type);
                _builder.append(range, "");
                _builder.newLineIfNotEmpty();
              }
            }
          }
        }
        return _builder;
    }
}
