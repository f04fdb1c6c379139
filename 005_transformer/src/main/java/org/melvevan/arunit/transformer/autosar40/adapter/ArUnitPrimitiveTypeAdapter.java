/*
 * Answers primitive-type questions for the code generator from an AUTOSAR 4.0 data type: its
 * native C declaration, its linear computation method and its bit size. Each answer is read from
 * the wrapped type held in fGAutosarDataType. Where the wrapped type lacks the data, the code
 * falls back to the implementation type that GDataTypeLib links to it. Only the first
 * SwDataDefProps variant is consulted, and absent data gives null or 0.
 */
package org.melvevan.arunit.transformer.autosar40.adapter;

import autosar40.commonstructure.basetypes.BaseTypeDefinition;
import autosar40.commonstructure.basetypes.BaseTypeDirectDefinition;
import autosar40.commonstructure.basetypes.SwBaseType;
import autosar40.commonstructure.datadefproperties.SwDataDefProps;
import autosar40.commonstructure.datadefproperties.SwDataDefPropsConditional;
import autosar40.commonstructure.implementationdatatypes.ImplementationDataType;
import autosar40.swcomponent.datatype.computationmethod.CompuMethod;
import autosar40.swcomponent.datatype.datatypes.ApplicationDataType;

import gautosar.ggenericstructure.ggeneraltemplateclasses.gadmindata.GAdminData;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import org.melvevan.aal.autosar40.services.gadapter.swc.datatype.util.DataTypes;
import org.melvevan.arunit.transformer.gaustosar.libs.GDataTypeLib;
import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;

public class ArUnitPrimitiveTypeAdapter extends GArUnitPrimitiveTypeAdapter {
    public ArUnitPrimitiveTypeAdapter(GAutosarDataType autosarDataType) {
        super(autosarDataType);
    }

    /**
     * Resolves the declaration in three steps. A TYPE_REFERENCE implementation type returns the
     * short name of the type it refers to. Otherwise the type's direct base type definition is
     * used. Otherwise the pointer target's base type on the linked implementation type is used.
     * For example, a type whose direct base type declares uint16 returns uint16 from the second
     * step.
     */
    @Override
    public String gGetNativeDeclaration() {
        // Type references are answered here and never fall through, so an empty variant list gives
        // null even if a base type exists further down.
        if (fGAutosarDataType instanceof ImplementationDataType && "TYPE_REFERENCE".equals(
                ((ImplementationDataType) fGAutosarDataType).getCategory())) {
            ImplementationDataType implType = ((ImplementationDataType) fGAutosarDataType);
            if (implType.getSwDataDefProps() != null && !implType.getSwDataDefProps().getSwDataDefPropsVariants()
                    .isEmpty()) {
                // Only the first variant is read; a variant without a referred implementation type
                // gives null.
                ImplementationDataType referredType = ((SwDataDefPropsConditional) implType.getSwDataDefProps()
                        .getSwDataDefPropsVariants()
                        .get(0)).getImplementationDataType();
                return referredType == null ? null : referredType.gGetShortName();

            }
            return null;
        }

        BaseTypeDefinition baseTypeDefinition = DataTypes.getBaseTypeDirectDefinition(fGAutosarDataType);
        if (baseTypeDefinition != null && baseTypeDefinition instanceof BaseTypeDirectDefinition) {
            return ((BaseTypeDirectDefinition) baseTypeDefinition).getNativeDeclaration();
        } else {

            // Reached when no direct definition exists, as with a pointer implementation type; the
            // declaration then comes from the base type of the pointer's target.
            ImplementationDataType implementationType = (ImplementationDataType) GDataTypeLib.getImplType(
                    fGAutosarDataType);
            if (implementationType != null) {
                SwDataDefProps swDataDefProps = implementationType.getSwDataDefProps();
                if (swDataDefProps != null && !swDataDefProps.getSwDataDefPropsVariants().isEmpty()) {
                    SwDataDefPropsConditional defPropsConditional = swDataDefProps.getSwDataDefPropsVariants().get(0);
                    if (defPropsConditional.getSwPointerTargetProps() != null) {
                        SwDataDefProps targetDefProps = defPropsConditional.getSwPointerTargetProps()
                                .getSwDataDefProps();
                        if (targetDefProps != null && !targetDefProps.getSwDataDefPropsVariants().isEmpty()) {
                            SwBaseType baseType = targetDefProps.getSwDataDefPropsVariants().get(0).getBaseType();
                            if (baseType != null && baseType.getBaseTypeDefinition() != null) {
                                return ((BaseTypeDirectDefinition) baseType.getBaseTypeDefinition())
                                        .getNativeDeclaration();
                            }
                        }
                    }
                }
            }
        }
        return null;

    }

    /**
     * Prefers a LINEAR computation method on the application type's first variant and only then
     * looks at the implementation type's first variant. Methods of any other category are ignored
     * at both levels, so the result is null when neither holds a LINEAR one.
     */
    @Override
    public GCompuMethod gGetLinearScaling() {
        ImplementationDataType implType = (ImplementationDataType) GDataTypeLib.getImplType(fGAutosarDataType);
        // appType is null when the wrapped type is not an application type, so only the
        // implementation-type block can then supply a method.
        ApplicationDataType appType = fGAutosarDataType instanceof ApplicationDataType ?
                (ApplicationDataType) fGAutosarDataType :
                null;

        CompuMethod method = null;
        if (appType != null && appType.getSwDataDefProps() != null && !appType.getSwDataDefProps()
                .getSwDataDefPropsVariants()
                .isEmpty()) {
            SwDataDefPropsConditional props = appType.getSwDataDefProps().getSwDataDefPropsVariants().get(0);
            if (props.getCompuMethod() != null && "LINEAR".equals(props.getCompuMethod().getCategory())) {
                method = props.getCompuMethod();
            }
        }

        if (method == null && implType != null && implType.getSwDataDefProps() != null && !implType
                .getSwDataDefProps()
                .getSwDataDefPropsVariants()
                .isEmpty()) {
            SwDataDefPropsConditional props = implType.getSwDataDefProps().getSwDataDefPropsVariants().get(0);
            if (props.getCompuMethod() != null && "LINEAR".equals(props.getCompuMethod().getCategory())) {
                method = props.getCompuMethod();
            }
        }

        return (GCompuMethod) method;

    }

    /**
     * Reports the size of the direct base type definition, narrowed to int. A missing definition
     * or size gives 0; for example, a 16-bit base type returns 16.
     */
    @Override
    public int gGetBitSize() {
        BaseTypeDefinition baseTypeDefinition = DataTypes.getBaseTypeDirectDefinition(fGAutosarDataType);
        if (baseTypeDefinition != null && baseTypeDefinition instanceof BaseTypeDirectDefinition) {
            BaseTypeDirectDefinition baseTypeDircetDef = (BaseTypeDirectDefinition) baseTypeDefinition;
            return baseTypeDircetDef.getBaseTypeSize() == null ? 0 :
                    new Long(baseTypeDircetDef.getBaseTypeSize().longValue()).intValue();
        }
        return 0;
    }

    public GAdminData gGetAdminData() {
        throw new RuntimeException("Not implemented");
    }

    public void gSetAdminData(GAdminData value) {
        throw new RuntimeException("Not implemented");
    }

}
