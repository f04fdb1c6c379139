/*
 * Maps source model objects (GARObject) to ARUnitObject targets and memoizes each result in the
 * injected TransformationContext, keyed by the unwrapped source: a single object, a Pair or a
 * Triple. Each mapToArunit variant first looks up the cache. On a miss it validates the source
 * parts with the ConstraintEvaluator and runs the transformation only if they are valid. It stamps
 * the source onto the result and stores the result, which may be null, back in the context. The
 * ignoreFailure helpers turn an UnsafeValidationException into a validator diagnostic and rethrow
 * anything else. registerAdapterFactories fills the shared GAdapterServiceProvider with
 * per-release adapter factories.
 */
package org.melvevan.arunit.transformer;

import autosar3x.util.Autosar3xReleaseDescriptor;

import autosar40.util.Autosar40ReleaseDescriptor;

import com.google.common.base.Objects;
import com.google.inject.Inject;

import gautosar.ggenericstructure.ginfrastructure.GARObject;
import gautosar.ggenericstructure.ginfrastructure.GIdentifiable;

import org.apache.log4j.Logger;
import org.melvevan.aal.gautosar.services.splitting.Splitables;
import org.melvevan.arunit.ARUnitObject;
import org.melvevan.arunit.logging.ArunitLogger;
import org.melvevan.arunit.transformer.autosar3x.adapter.factory.Autosar3xArUnitDataTypeAdapterFactory;
import org.melvevan.arunit.transformer.autosar3x.adapter.factory.Autosar3xVariableInAtomicSwcIRefAdapterFactory;
import org.melvevan.arunit.transformer.autosar40.adapter.factory.Autosar40ArUnitDataTypeAdapterFactory;
import org.melvevan.arunit.transformer.autosar40.adapter.factory.Autosar40VariableInAtomicSwcIRefAdapterFactory;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GArUnitDataTypeAdapterFactory;
import org.melvevan.arunit.transformer.gautosar.adapter.factory.GVariableInAtomicSwcIRefAdapterFactory;
import org.melvevan.arunit.transformer.gautosar.adapter.service.GAdapterServiceProvider;
import org.melvevan.arunit.validation.ConstraintEvaluator;
import org.melvevan.arunit.validation.UnsafeValidationException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.util.Triple;
import org.eclipse.xtext.util.Tuples;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Pair;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Base for concrete transformers, which inherit the injected context and validator and call the
 * map and ignoreFailure helpers from their own rules.
 */
public class AbstractTransformer {

	/**
	 * Shared source-to-target lookup; every mapToArunit variant reads it before transforming and
	 * writes to it afterwards.
	 */
	@Inject
	@Extension
	protected TransformationContext ctx;

	/**
	 * Decides whether a source part may be transformed, and records diagnostics when a
	 * transformation throws UnsafeValidationException.
	 */
	@Inject
	@Extension
	protected ConstraintEvaluator validator;

	/**
	 * One logger shared by all instances; the map helpers use it only for debug messages about
	 * sources that yielded no target.
	 */
	public static final Logger LOG = ArunitLogger.getInstance();

	/**
	 * Returns the cached target for source if there is one, otherwise transforms source once and
	 * caches the outcome. The transformation receives the original source, while the cache key is
	 * its unwrapped form.
	 */
	public <S extends GARObject, T extends ARUnitObject> T mapToArunit(final S source, final Function1<? super S, ? extends T> transformation) {
		S source2 = Splitables.unwrap(source);
		EObject _mappedObject = this.ctx.getMappedObject(source2);
		// Unchecked cast: because of erasure, a cached object of another ARUnitObject type is not
		// caught here but fails at the caller's assignment.
		T target = ((T) _mappedObject);
		boolean _or = false;
		boolean _notEquals = (!Objects.equal(target, null));
		if (_notEquals) {
			_or = true;
		} else {
			boolean _equals = Objects.equal(source, null);
			_or = _equals;
		}
		// already transformed, or nothing to transform
		if (_or) {
			return target;
		}
		// Trace output only; target is always null at this point, since a non-null target returned
		// above.
		if (Transformer.WalkerMode) {
			StringBuilder _builder = new StringBuilder();
			_builder.append("map2arunit1:");
			_builder.append(transformation);
			_builder.append(":");
			_builder.append(target);
			_builder.append(":");
			_builder.append(source);
			Transformer.println(_builder.toString());
		}
		S source2_1 = Splitables.unwrap(source);
		T _xifexpression = null;
		// If validation fails, the transformation is skipped and null is what gets stored under
		// the key.
		boolean _validate = this.validator.validate(source);
		if (_validate) {
			T _apply = transformation.apply(source);
			final Procedure1<T> _function = new Procedure1<T>() {
				@Override
				public void apply(final T it) {
					boolean _notEquals = (!Objects.equal(it, null));
					if (_notEquals) {
						it.setSource(source);
					} else {
						StringBuilder _builder = new StringBuilder();
						_builder.append("valid source element ");
						_builder.append(source);
						_builder.append(" could not be transformed");
						AbstractTransformer.LOG.debug(_builder.toString());
					}
				}
			};
			// The Xtend => operator passes the result to the procedure and returns it unchanged. A
			// null result therefore also reaches the procedure and takes its logging branch.
			_xifexpression = ObjectExtensions.<T> operator_doubleArrow(_apply, _function);
		}
		// The cached target becomes whatever putMappedObject returns, not necessarily the freshly
		// built object.
		T _putMappedObject = this.ctx.<T> putMappedObject(source2_1, _xifexpression);
		target = _putMappedObject;
		boolean _xifexpression_1 = false;
		boolean _equals_1 = Objects.equal(target, null);
		// Source is already known to be non-null here because of the early return, so this reduces
		// to whether the target is null.
		if (_equals_1) {
			_xifexpression_1 = (!Objects.equal(source, null));
		}
		if (_xifexpression_1) {
			StringBuilder _builder_1 = new StringBuilder();
			_builder_1.append("element ");
			_builder_1.append(source);
			_builder_1.append(" could not be transformed");
			AbstractTransformer.LOG.debug(_builder_1.toString());
		}
		if (Transformer.WalkerMode) {
			StringBuilder _builder_2 = new StringBuilder();
			_builder_2.append("map2arunit2:");
			_builder_2.append(target);
			_builder_2.append(":");
			_builder_2.append(source);
			Transformer.println(_builder_2.toString());
		}
		return target;
	}

	/**
	 * Pair form: the cache key is the unwrapped pair, but the transformation is applied to arData
	 * rather than to the pair. The result's source is set to the pair's key. For example, with
	 * source (a, b) and a cached miss, a and b are validated, then transformation(arData) is
	 * stored under (a', b').
	 */
	public <S1 extends GARObject, S2 extends GARObject, S3 extends GARObject, T extends ARUnitObject> T mapToArunit2(final Pair<S1, S2> source, final S3 arData, final Function1<? super S3, ? extends T> transformation) {
		Pair<S1, S2> source2 = this.<S1, S2> unwrap(source);
		EObject _mappedObject = this.ctx.getMappedObject(source2);
		T target = ((T) _mappedObject);
		boolean _or = false;
		boolean _notEquals = (!Objects.equal(target, null));
		if (_notEquals) {
			_or = true;
		} else {
			boolean _equals = Objects.equal(source, null);
			_or = _equals;
		}
		if (_or) {
			return target;
		}

		Pair<S1,S2> source2_1 = this.<S1,S2> unwrap(source);
		T _xifexpression = null;
		S1 _key = source.getKey();
		// Validation short-circuits: the value is checked only when the key passes, so an invalid
		// key leaves the value unvalidated.
		boolean _validate = this.validator.validate(_key);
		if (_validate) {
			S2 _value = source.getValue();
			_validate = this.validator.validate(_value);
		}
		
		if (_validate) {
			T _apply = transformation.apply(arData);
			final Procedure1<T> _function = new Procedure1<T>() {
				@Override
				public void apply(final T it) {
					boolean _notEquals = (!Objects.equal(it, null));
					if (_notEquals) {
						S1 _key = source.getKey();
						it.setSource(_key);
					} else {
						StringBuilder _builder = new StringBuilder();
						_builder.append("valid source element ");
						_builder.append(source);
						_builder.append(" could not be transformed");
						AbstractTransformer.LOG.debug(_builder.toString());
					}
				}
			};
			// As in the single form, a null result runs the procedure too and only logs.
			_xifexpression = ObjectExtensions.<T> operator_doubleArrow(_apply, _function);
		}
		T _putMappedObject = this.ctx.<T> putMappedObject(source2_1, _xifexpression);
		target = _putMappedObject;
		boolean _xifexpression_1 = false;
		boolean _equals_1 = Objects.equal(target, null);
		if (_equals_1) {
			_xifexpression_1 = (!Objects.equal(source, null));
		}
		if (_xifexpression_1) {
			StringBuilder _builder_1 = new StringBuilder();
			_builder_1.append("element ");
			_builder_1.append(source);
			_builder_1.append(" could not be transformed");
			AbstractTransformer.LOG.debug(_builder_1.toString());
		}
		return target;
	}

	/**
	 * Triple form of mapToArunit2. All three parts must validate, checked first, second, then
	 * third, stopping at the first failure. The first element becomes the result's source.
	 */
	public <S1 extends GARObject, S2 extends GARObject, S3 extends GARObject, S4 extends GARObject, T extends ARUnitObject> T mapToArunit3(final Triple<S1, S2, S3> source, final S4 arData, final Function1<? super S4, ? extends T> transformation) {
		Triple<S1, S2, S3> source2 = this.<S1, S2, S3> unwrap(source);
		EObject _mappedObject = this.ctx.getMappedObject(source2);
		T target = ((T) _mappedObject);
		boolean _or = false;
		boolean _notEquals = (!Objects.equal(target, null));
		if (_notEquals) {
			_or = true;
		} else {
			boolean _equals = Objects.equal(source, null);
			_or = _equals;
		}
		if (_or) {
			return target;
		}

		Triple<S1,S2,S3> source2_1 = this.<S1,S2, S3> unwrap(source);
		T _xifexpression = null;
		S1 _key = source.getFirst();
		boolean _validate = this.validator.validate(_key);
		if (_validate) {
			S2 _value = source.getSecond();
			_validate = this.validator.validate(_value);
		}
		
		// Reached only if the first two parts passed; the third part can only keep or clear the
		// flag.
		if (_validate) {
			_validate = this.validator.validate(source.getThird());
		}
		
		if (_validate) {
			// arData is transformed, not the triple; the triple serves only as cache key,
			// validation input and source provider.
			T _apply = transformation.apply(arData);
			final Procedure1<T> _function = new Procedure1<T>() {
				@Override
				public void apply(final T it) {
					boolean _notEquals = (!Objects.equal(it, null));
					if (_notEquals) {
						S1 _first = source.getFirst();
						it.setSource(_first);
					} else {
						StringBuilder _builder = new StringBuilder();
						_builder.append("valid source element ");
						_builder.append(source);
						_builder.append(" could not be transformed");
						AbstractTransformer.LOG.debug(_builder.toString());
					}
				}
			};
			_xifexpression = ObjectExtensions.<T> operator_doubleArrow(_apply, _function);
		}
		T _putMappedObject = this.ctx.<T> putMappedObject(source2_1, _xifexpression);
		target = _putMappedObject;
		boolean _xifexpression_1 = false;
		boolean _equals_1 = Objects.equal(target, null);
		if (_equals_1) {
			_xifexpression_1 = (!Objects.equal(source, null));
		}
		if (_xifexpression_1) {
			StringBuilder _builder_1 = new StringBuilder();
			_builder_1.append("element ");
			_builder_1.append(source);
			_builder_1.append(" could not be transformed");
			AbstractTransformer.LOG.debug(_builder_1.toString());
		}
		return target;
	}
	
	/**
	 * Builds a new Pair from the separately unwrapped key and value, so the cache key for a pair
	 * depends on both parts.
	 */
	private <S1 extends GARObject, S2 extends GARObject> Pair<S1,S2> unwrap(Pair<S1,S2> source) {
		S1 _key = source.getKey();
		S1 key = Splitables.<S1>unwrap(_key);
		S2 _value = source.getValue();
		S2 value = Splitables.<S2>unwrap(_value);
		return Pair.of(key, value);
	}
	
	/**
	 * Triple counterpart of the pair unwrap; each element is unwrapped independently and combined
	 * with Tuples.create.
	 */
	private <S1 extends GARObject, S2 extends GARObject, S3 extends GARObject> Triple<S1, S2, S3> unwrap(Triple<S1, S2, S3> source) {
		S1 first = source.getFirst();
		first = Splitables.<S1>unwrap(first);
		
		S2 second = source.getSecond();
		second = Splitables.<S2>unwrap(second);
		
		S3 third = source.getThird();
		third = Splitables.<S3>unwrap(third);
		
		return Tuples.create(first, second, third);
	}

	/**
	 * Returns the function's result. If it throws UnsafeValidationException, a diagnostic is
	 * recorded against source and null is returned. Any other Throwable, checked ones included, is
	 * rethrown unchanged through sneakyThrow, so callers see the original exception.
	 */
	protected <S extends GIdentifiable, T extends ARUnitObject> T ignoreFailure(final S source, final Function1<? super S, ? extends T> function) {
		T result = null;
		try {
			result = function.apply(source);
		} catch (final Throwable _t) {
			if (_t instanceof UnsafeValidationException) {
				final UnsafeValidationException e = (UnsafeValidationException) _t;
				{
					this.validator.craeteBasicErrorDiagnostic(e, source);
					result = null;
				}
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
		return result;
	}

	/**
	 * Procedure variant of ignoreFailure. Its result is null on every path, whether the procedure
	 * succeeds or an UnsafeValidationException is turned into a diagnostic.
	 */
	protected <S extends GIdentifiable> Object ignoreFailureVoid(final S source, final Procedure1<? super S> function) {
		Object result = null;
		try {
			function.apply(source);
		} catch (final Throwable _t) {
			if (_t instanceof UnsafeValidationException) {
				final UnsafeValidationException e = (UnsafeValidationException) _t;
				{
					this.validator.craeteBasicErrorDiagnostic(e, source);
					result = null;
				}
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
		return result;
	}

	/**
	 * Pair form with no return value; the function's result is discarded. The diagnostic receives
	 * the value first and the key second.
	 */
	protected <S1 extends GIdentifiable, S2 extends GIdentifiable, T extends ARUnitObject> void ignoreFailure(final Pair<S1, S2> source, final Function1<? super Pair<S1, S2>, ? extends T> function) {
		try {
			function.apply(source);
		} catch (final Throwable _t) {
			if (_t instanceof UnsafeValidationException) {
				final UnsafeValidationException e = (UnsafeValidationException) _t;
				S2 _value = source.getValue();
				S1 _key = source.getKey();
				this.validator.craeteBasicErrorDiagnostic(e, _value, _key);
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
	}

	/**
	 * Used when the pair's second part is only a GARObject and not GIdentifiable, so the
	 * diagnostic is attached to the key alone.
	 */
	protected <S1 extends GIdentifiable, S2 extends GARObject, T extends ARUnitObject> void ignoreFailureNoGId(final Pair<S1, S2> source, final Function1<? super Pair<S1, S2>, ? extends T> function) {
		try {
			function.apply(source);
		} catch (final Throwable _t) {
			if (_t instanceof UnsafeValidationException) {
				final UnsafeValidationException e = (UnsafeValidationException) _t;
				S1 _key = source.getKey();
				this.validator.craeteBasicErrorDiagnostic(e, _key);
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
	}

	/**
	 * Triple form. The diagnostic receives the third element, then the first; the second element
	 * is not passed to it.
	 */
	protected <S1 extends GIdentifiable, S2 extends GIdentifiable, S3 extends GIdentifiable, T extends ARUnitObject> void ignoreFailure(final Triple<S1, S2, S3> source, final Function1<? super Triple<S1, S2, S3>, ? extends T> function) {
		try {
			function.apply(source);
		} catch (final Throwable _t) {
			if (_t instanceof UnsafeValidationException) {
				final UnsafeValidationException e = (UnsafeValidationException) _t;
				S3 _third = source.getThird();
				S1 _first = source.getFirst();
				this.validator.craeteBasicErrorDiagnostic(e, _third, _first);
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		}
	}
	
	/**
	 * Makes four registrations on the singleton provider. Each of the two release descriptors gets
	 * one factory for the GVariableInAtomicSwcIRefAdapterFactory type and one for the
	 * GArUnitDataTypeAdapterFactory type, each built fresh on every call.
	 */
	public void registerAdapterFactories() {
		final GAdapterServiceProvider adapterServiceProvider = GAdapterServiceProvider.INSTANCE;
		final Autosar3xVariableInAtomicSwcIRefAdapterFactory autosar3xVariableInAtomicSwcIRefAdapterFactory = new Autosar3xVariableInAtomicSwcIRefAdapterFactory();
		adapterServiceProvider.register(Autosar3xReleaseDescriptor.INSTANCE, GVariableInAtomicSwcIRefAdapterFactory.class, autosar3xVariableInAtomicSwcIRefAdapterFactory);
		final Autosar40VariableInAtomicSwcIRefAdapterFactory autosar40VariableInAtomicSwcIRefAdapterFactory = new Autosar40VariableInAtomicSwcIRefAdapterFactory();
		adapterServiceProvider.register(Autosar40ReleaseDescriptor.INSTANCE, GVariableInAtomicSwcIRefAdapterFactory.class, autosar40VariableInAtomicSwcIRefAdapterFactory);
		final Autosar3xArUnitDataTypeAdapterFactory autosar3xArUnitDataTypeAdapterFactory = new Autosar3xArUnitDataTypeAdapterFactory();
		adapterServiceProvider.register(Autosar3xReleaseDescriptor.INSTANCE, GArUnitDataTypeAdapterFactory.class, autosar3xArUnitDataTypeAdapterFactory);
		final Autosar40ArUnitDataTypeAdapterFactory autosar40ArUnitDataTypeAdapterFactory = new Autosar40ArUnitDataTypeAdapterFactory();
		adapterServiceProvider.register(Autosar40ReleaseDescriptor.INSTANCE, GArUnitDataTypeAdapterFactory.class, autosar40ArUnitDataTypeAdapterFactory);
	}
}
