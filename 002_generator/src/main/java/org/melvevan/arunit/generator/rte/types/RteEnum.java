/*
 * Produces C preprocessor defines for enumeration literals and groups a system's literals by the
 * application enum they belong to. enumLiteral skips literals named true or false and otherwise
 * delegates to enumLiteralInternal for a guarded define. appEnums caches its grouping per
 * SystemUnderTest in two fields and rebuilds only when a different system arrives, so one instance
 * holds the result for the last system it saw.
 */
package org.melvevan.arunit.generator.rte.types;

import com.google.common.base.Objects;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.melvevan.arunit.EnumLiteral;
import org.melvevan.arunit.PrimitiveType;
import org.melvevan.arunit.SystemUnderTest;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class RteEnum {
	
	/**
	 * Cache key and value for appEnums; both stay null until the first call and are replaced
	 * together by initAppEnums.
	 */
	private SystemUnderTest lastParsedSut = null;
	private Map<String, Set<EnumLiteral>> appEnums = null;
	
	/**
	 * Literals named exactly "true" or "false" get an empty sequence, so no define is generated
	 * for them; any other name goes through enumLiteralInternal.
	 */
	public CharSequence enumLiteral(final EnumLiteral literal) {
		CharSequence _xifexpression = null;
		boolean _or = false;
		String _name = literal.getName();
		boolean _equals = "true".equals(_name);
		if (_equals) {
			_or = true;
		} else {
			String _name_1 = literal.getName();
			boolean _equals_1 = "false".equals(_name_1);
			_or = _equals_1;
		}
		if (_or) {
			StringConcatenation builder = new StringConcatenation();
			_xifexpression = builder;
		} else {
			_xifexpression = this.enumLiteralInternal(literal);
		}
		return _xifexpression;
	}
	
	private CharSequence enumLiteralInternal(final EnumLiteral literal) {
		StringConcatenation builder = new StringConcatenation();
		{
			String _optAppEnumName = literal.getOptAppEnumName();
			boolean _notEquals = (!Objects.equal(_optAppEnumName, null));
			if (_notEquals) {
				builder.append("/* valid enum value according to ");
				String _optAppEnumName_1 = literal.getOptAppEnumName();
				builder.append(_optAppEnumName_1, "");
				builder.append(" */");
			}
		}
		builder.newLineIfNotEmpty();
		builder.append("#ifndef ");
		String _name = literal.getName();
		builder.append(_name, "");
		builder.newLineIfNotEmpty();
		builder.append("#define ");
		String _name_1 = literal.getName();
		builder.append(_name_1, "");
		builder.append(" ((");
		PrimitiveType _type = literal.getType();
		String _name_2 = _type.getName();
		builder.append(_name_2, "");
		builder.append(") ");
		String _value = literal.getValue();
		builder.append(_value, "");
		builder.append("U)");
		builder.newLineIfNotEmpty();
		builder.append("#endif /* ");
		String _name_3 = literal.getName();
		builder.append(_name_3, "");
		builder.append(" */");
		builder.newLineIfNotEmpty();
		return builder;
	}
	
	/**
	 * Compares with the cached system by equals, so repeated calls with the same system return the
	 * identical map instance, which all callers share and can alter.
	 */
	public Map<String, Set<EnumLiteral>> appEnums(final SystemUnderTest sut) {
		boolean _notEquals = (!Objects.equal(this.lastParsedSut, sut));
		if (_notEquals) {
			this.initAppEnums(sut);
		}
		return this.appEnums;
	}
	
	private void initAppEnums(final SystemUnderTest sut) {
		this.lastParsedSut = sut;
		HashMap<String, Set<EnumLiteral>> _hashMap = new HashMap<String, Set<EnumLiteral>>();
		this.appEnums = _hashMap;
		EList<EnumLiteral> _enumLiterals = sut.getEnumLiterals();
		final Functions.Function1<EnumLiteral, Boolean> _function = new Functions.Function1<EnumLiteral, Boolean>() {
			public Boolean apply(final EnumLiteral it) {
				String _optAppEnumName = it.getOptAppEnumName();
				return Boolean.valueOf((!Objects.equal(_optAppEnumName, null)));
			}
		};
		Iterable<EnumLiteral> _filter = IterableExtensions.<EnumLiteral>filter(_enumLiterals, _function);
		// Only literals with a non-null application enum name are grouped; the others never appear
		// in the map.
		for (final EnumLiteral e : _filter) {
			{
				String _optAppEnumName = e.getOptAppEnumName();
				Set<EnumLiteral> _get = this.appEnums.get(_optAppEnumName);
				Set<EnumLiteral> enums = _get;
				boolean _equals = Objects.equal(enums, null);
				if (_equals) {
					// Orders by name, then type, then value text; two literals with the same name,
					// an equal type and the same value compare as 0, so the set keeps only the
					// first one added. Types unequal under equals but sharing a name are told
					// apart by identity hash code, whose order can differ between runs.
					Set<EnumLiteral> _enums = enums = new TreeSet<EnumLiteral>(new Comparator<EnumLiteral>() {
						public int compare(EnumLiteral e1, EnumLiteral e2) {
							int result = 0;
							if((result = e1.getName().compareTo(e2.getName()))!=0)
								return result;
							boolean _equals = e1.getType().equals(e2.getType());
							boolean _not = (!_equals);
							if (_not) {
								if((result = e1.getType().getName().compareTo(e2.getType().getName()))!=0)
									return result;
								return Integer.compare(System.identityHashCode(e1.getType()), System.identityHashCode(e2.getType()));
							}
							if((result = e1.getValue().compareTo(e2.getValue()))!=0)
								return result;
							return 0;
						}
					});
					enums = _enums;
					String _optAppEnumName_1 = e.getOptAppEnumName();
					this.appEnums.put(_optAppEnumName_1, enums);
				}
				enums.add(e);
			}
		}
	}
}
