/*
 * Adapts an AUTOSAR 3.x primitive data type, held in fGAutosarDataType, to the generic
 * primitive-type adapter view. It derives a native type name, a bit width and an optional linear
 * scaling from the wrapped type. Boolean maps to boolean at 8 bits, and real types map to float32
 * or float64 by encoding. Integer types map to the narrowest signed or unsigned 8, 16 or 32-bit
 * type that holds their limits. The name and width methods use the same selection, so their
 * answers match.
 */
package org.melvevan.arunit.transformer.autosar3x.adapter;

import autosar3x.swcomponent.datatype.computationmethod.CompuMethod;
import autosar3x.swcomponent.datatype.datatypes.BooleanType;
import autosar3x.swcomponent.datatype.datatypes.IntegerType;
import autosar3x.swcomponent.datatype.datatypes.PrimitiveType;
import autosar3x.swcomponent.datatype.datatypes.RealType;
import autosar3x.swcomponent.datatype.datatypes.RealTypeEncodingEnum;

import gautosar.ggenericstructure.ggeneraltemplateclasses.gadmindata.GAdminData;
import gautosar.gswcomponents.gdatatype.gcomputationmethod.GCompuMethod;
import gautosar.gswcomponents.gdatatype.gdatatypes.GAutosarDataType;

import java.math.BigInteger;

import org.melvevan.arunit.transformer.gautosar.adapter.GArUnitPrimitiveTypeAdapter;

public class ArUnitPrimitiveTypeAdapter extends GArUnitPrimitiveTypeAdapter {

	public ArUnitPrimitiveTypeAdapter(GAutosarDataType autosarDataType) {
		super(autosarDataType);
	}

	/**
	 * Chooses the name from the wrapped type's class; an IntegerType missing either limit, or any
	 * other type, yields an empty string.
	 */
	@Override
	public String gGetNativeDeclaration() {
		if(fGAutosarDataType instanceof BooleanType){
			return "boolean";
		}
		else if(fGAutosarDataType instanceof RealType){
			RealType realType = (RealType)fGAutosarDataType;
			// Any encoding other than SINGLE maps to float64.
			if(realType.getEncoding().equals(RealTypeEncodingEnum.SINGLE)){
				return "float32";
			}
			else
				return "float64";
		}
		else if(fGAutosarDataType instanceof IntegerType){
			IntegerType IntegerType = (IntegerType)fGAutosarDataType;
			// Both limits are needed because the choice depends on the sign of the lower limit and
			// on how far the range reaches.
			if(IntegerType.getLowerLimit()!=null && IntegerType.getUpperLimit()!=null){
				// A negative lower limit selects a signed type. Both limits then pick the smallest
				// width: within -128..127 is sint8, within -32768..32767 is sint16, otherwise sint32. For
				// example, -10..200 gives sint16. Limits are decimal strings, and Integer.parseInt
				// throws NumberFormatException when a limit is outside the int range.
				if(Integer.parseInt(IntegerType.getLowerLimit().getValue())<0){
					if(Integer.parseInt(IntegerType.getUpperLimit().getValue())<=new Double(Math.pow(2, 7)).intValue()-1
							&& Integer.parseInt(IntegerType.getLowerLimit().getValue())>=-new Double(Math.pow(2, 7)).intValue())
						return "sint8";
					else if(Integer.parseInt(IntegerType.getUpperLimit().getValue())<=new Double(Math.pow(2, 15)).intValue()-1
							&& Integer.parseInt(IntegerType.getLowerLimit().getValue())>=-new Double(Math.pow(2, 15)).intValue())
						return "sint16";
					else
						return "sint32";
				}
				else{
					// On the unsigned path only the upper limit matters, and it is read through
					// BigInteger, so values above the int range such as 4294967295 do not throw.
					// Up to 255 is uint8, up to 65535 is uint16, and anything else is uint32, so
					// 0..300 gives uint16.
					if(new BigInteger(IntegerType.getUpperLimit().getValue()).doubleValue()<=new Double(Math.pow(2, 8)).intValue()-1)
						return "uint8";
					else if(new BigInteger(IntegerType.getUpperLimit().getValue()).doubleValue()<=new Double(Math.pow(2, 16)).intValue()-1)
						return "uint16";
					else
						return "uint32";
				}
			}
			else return "";
		}
		else return "";
	}

	/**
	 * Returns the width that matches gGetNativeDeclaration case by case, with boolean taken as 8
	 * bits and 0 wherever that method returns an empty string.
	 */
	@Override
	public int gGetBitSize() {
		if(fGAutosarDataType instanceof BooleanType){
			return 8;
		}
		else if(fGAutosarDataType instanceof RealType){
			RealType realType = (RealType)fGAutosarDataType;
			if(realType.getEncoding().equals(RealTypeEncodingEnum.SINGLE)){
				return 32;
			}
			else
				return 64;
		}
		else if(fGAutosarDataType instanceof IntegerType){
			IntegerType IntegerType = (IntegerType)fGAutosarDataType;
			if(IntegerType.getLowerLimit()!=null && IntegerType.getUpperLimit()!=null){
				if(Integer.parseInt(IntegerType.getLowerLimit().getValue())<0){
					if(Integer.parseInt(IntegerType.getUpperLimit().getValue())<=new Double(Math.pow(2, 7)).intValue()-1
							&& Integer.parseInt(IntegerType.getLowerLimit().getValue())>=-new Double(Math.pow(2, 7)).intValue())
						return 8;
					else if(Integer.parseInt(IntegerType.getUpperLimit().getValue())<=new Double(Math.pow(2, 15)).intValue()-1
							&& Integer.parseInt(IntegerType.getLowerLimit().getValue())>=-new Double(Math.pow(2, 15)).intValue())
						return 16;
					else
						return 32;
				}
				else{
					if(new BigInteger(IntegerType.getUpperLimit().getValue()).doubleValue()<=new Double(Math.pow(2, 8)).intValue()-1)
						return 8;
					else if(new BigInteger(IntegerType.getUpperLimit().getValue()).doubleValue()<=new Double(Math.pow(2, 16)).intValue()-1)
						return 16;
					else
						return 32;
				}
			}
			else return 0;
		}
		else {
			return 0 ;
		}
	}

	/**
	 * Returns the compu method only when its category is exactly LINEAR; a missing SwDataDefProps,
	 * a missing compu method or any other category gives null.
	 */
	@Override
	public GCompuMethod gGetLinearScaling() {
		if(!(fGAutosarDataType instanceof PrimitiveType)){
			return null;
		}
		PrimitiveType primitiveType = (PrimitiveType)fGAutosarDataType;
		if(primitiveType.getSwDataDefProps()!=null && 
				primitiveType.getSwDataDefProps().getCompuMethod()!=null){
			CompuMethod cm = primitiveType.getSwDataDefProps().getCompuMethod(); 
			if("LINEAR".equals(cm.getCategory())){
				return cm;
			}
		}
		return null;	
	}

	public GAdminData gGetAdminData(){
		throw new RuntimeException("Not implemented");
	}
	
	public void gSetAdminData(GAdminData value){
		throw new RuntimeException("Not implemented");
	}

}
