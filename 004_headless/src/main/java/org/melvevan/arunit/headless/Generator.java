/*
 * Turns the headless command line into a CodeGenerationContext. Each value of -generate names a
 * generator. For that id, extractOutlets and extractParams use findOptions to look up the outlet
 * and param elements declared under the generatorModule extension point, then read their values
 * from args. Both methods set every argument they consume to null in the shared args array, so
 * generators are handled in order and an entry taken for an earlier generator no longer matches a
 * later lookup. The -components list, the release and six presence-only flags are read after all
 * generators.
 */
package org.melvevan.arunit.headless;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.melvevan.arunit.generator.config.CodeGenerationContext;
import org.melvevan.arunit.generator.config.CodeGeneratorConfiguration;
import org.melvevan.arunit.generator.config.Outlet;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

@Singleton
@SuppressWarnings("all")
public class Generator extends GeneratorBase {
  protected CodeGenerationContext parseArguments(final String[] args) {
    final String[] spec = this.extractArg("-generate", args);
    final ArrayList<CodeGeneratorConfiguration> configs = CollectionLiterals.<CodeGeneratorConfiguration>newArrayList();
    // Wrapping a null array yields null, so this check skips config building when -generate is
    // absent, and the context then gets an empty config array.
    if (((List<String>)Conversions.doWrapArray(spec)) != null) {
      final Consumer<String> _function = new Consumer<String>() {
        public void accept(final String it) {
          // Outlets are extracted before params for the same generator, so an argument consumed as
          // an outlet value can no longer be read as a param.
          final Iterable<Outlet> outlets = Generator.this.extractOutlets(it, args);
          final Map<String, Object> params = Generator.this.extractParams(it, args);
          final CodeGeneratorConfiguration configuration = new CodeGeneratorConfiguration(it, outlets, params);
          configs.add(configuration);
        }
      };
      ((List<String>)Conversions.doWrapArray(spec)).forEach(_function);
    }
    final String[] components = this.extractArg("-components", args);
    // A component name given twice keeps the alias from its last entry, because put overwrites.
    final HashMap<String, String> alias = CollectionLiterals.<String, String>newHashMap();
    boolean _notEquals = (!Objects.equal(components, null));
    if (_notEquals) {
      for (final String component : components) {
        {
          // "Foo=Bar" maps Foo to alias Bar; a bare "Foo", or "Foo=", maps Foo to null. Only
          // parts[0] and parts[1] are read.
          final boolean hasAlias = component.contains("=");
          if (hasAlias) {
            final String[] parts = component.split("=");
            final String key = parts[0];
            final String value = parts.length > 1 ? parts[1] : null;
            alias.put(key, value);
          } else {
            alias.put(component, null);
          }
        }
      }
    }
    final AutosarReleaseDescriptor release = this.extractRelease(args);
    final String[] _argument = this.extractArg("-skipMerge", args);
    // Each of these flags is true exactly when extractArg returns non-null for its option, that
    // is, when the option is present.
    final boolean skipMerge = (!Objects.equal(_argument, null));
    final String[] _argument_1 = this.extractArg("-clean_output", args);
    final boolean clean = (!Objects.equal(_argument_1, null));
    final String[] _argument_2 = this.extractArg("-continueOnError", args);
    final boolean unsafe = (!Objects.equal(_argument_2, null));
    final String[] _argument_3 = this.extractArg("-allTypes", args);
    final boolean alltypes = (!Objects.equal(_argument_3, null));
    final String[] _argument_4 = this.extractArg("-verbose", args);
    final boolean verbose = (!Objects.equal(_argument_4, null));
    final String[] _argument_5 = this.extractArg("-implicitCompositions", args);
    final boolean implicitCompositions = (!Objects.equal(_argument_5, null));
    return new CodeGenerationContext(null, ((CodeGeneratorConfiguration[])Conversions.unwrapArray(configs, CodeGeneratorConfiguration.class)), release, skipMerge, clean, alias, unsafe, alltypes, verbose, implicitCompositions);
  }
  
  /**
   * Collects the outlets declared for generator name whose "-id" flag is followed by a value in
   * args. It also records mandatory outlets whose flag is missing in missingMandatoryPath. Returns
   * an empty list when the generator declares no outlets.
   */
  protected Iterable<Outlet> extractOutlets(final String name, final String[] args) {
    ArrayList<Outlet> _xblockexpression = null;
    {
      final ArrayList<Outlet> result = CollectionLiterals.<Outlet>newArrayList();
      final Iterable<IConfigurationElement> outlets = this.findOptions(name, "outlet", "org.melvevan.arunit.generator.generatorModule");
      if ((outlets != null)) {
        final Consumer<IConfigurationElement> _function = new Consumer<IConfigurationElement>() {
          public void accept(final IConfigurationElement it) {
            final String id = it.getAttribute("id");
            final String mandatoryAttribute = it.getAttribute("mandatory");
            // Boolean.valueOf reads a missing attribute, or any text other than "true" in any
            // case, as false.
            final Boolean mandatory = Boolean.valueOf(mandatoryAttribute);
            // indexOf finds only the first "-id" entry; entries consumed earlier are null and
            // never match.
            final int i = ((List<String>)Conversions.doWrapArray(args)).indexOf(("-" + id));
            boolean _and = false;
            if (!(mandatory).booleanValue()) {
              _and = false;
            } else {
              _and = (i == (-1));
            }
            // A mandatory outlet is reported only when its flag is absent altogether; a flag
            // present without a usable value is neither reported nor consumed.
            if (_and) {
              Generator.this.missingMandatoryPath.add(id);
            }
            boolean _and_1 = false;
            boolean _and_2 = false;
            // The flag must not be the last argument. Example: with args [-generate, X, -out, gen]
            // and outlet id out, i is 2 and args[3] is gen, giving Outlet(out, gen).
            if (!(i >= 0)) {
              _and_2 = false;
            } else {
              int _length = args.length;
              int _minus = (_length - 1);
              boolean _notEquals = (i != _minus);
              _and_2 = _notEquals;
            }
            if (!_and_2) {
              _and_1 = false;
            } else {
              String _get = args[(i + 1)];
              // A consumed (null) entry or one that starts with '-' is not taken as a value.
              boolean _startsWith = ((_get == null) || _get.startsWith("-"));
              boolean _not = (!_startsWith);
              _and_1 = _not;
            }
            if (_and_1) {
              final String value = args[(i + 1)];
              final Outlet outlet = new Outlet(id, value);
              result.add(outlet);
              // Nulling both the flag and its value keeps later outlet and param lookups from
              // matching them again.
              args[i] = null;
              args[(i + 1)] = null;
            }
          }
        };
        outlets.forEach(_function);
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Unlike outlets, a param is recorded whenever its flag appears, even without a value. A param
   * whose flag is absent adds no key, so callers can tell "not given" from "given without value".
   */
  protected Map<String, Object> extractParams(final String name, final String[] args) {
    HashMap<String, Object> _xblockexpression = null;
    {
      final HashMap<String, Object> result = CollectionLiterals.<String, Object>newHashMap();
      final Iterable<IConfigurationElement> params = this.findOptions(name, "param", "org.melvevan.arunit.generator.generatorModule");
      if ((params != null)) {
        final Consumer<IConfigurationElement> _function = new Consumer<IConfigurationElement>() {
          public void accept(final IConfigurationElement it) {
            final String id = it.getAttribute("id");
            final int i = ((List<String>)Conversions.doWrapArray(args)).indexOf(("-" + id));
            if ((i >= 0)) {
              boolean _and = false;
              boolean _and_1 = false;
              int _length = args.length;
              int _minus = (_length - 1);
              boolean _notEquals = (i != _minus);
              if (!_notEquals) {
                _and_1 = false;
              } else {
                Object _get = args[(i + 1)];
                // Checking for null before startsWith avoids calling it on an entry already
                // consumed.
                boolean _notEquals_1 = (!Objects.equal(null, _get));
                _and_1 = _notEquals_1;
              }
              if (!_and_1) {
                _and = false;
              } else {
                String _get_1 = args[(i + 1)];
                boolean _startsWith = _get_1.startsWith("-");
                boolean _not = (!_startsWith);
                _and = _not;
              }
              if (_and) {
                final Object value = args[(i + 1)];
                result.put(id, value);
                args[(i + 1)] = null;
              } else {
                // With no value after the flag, a param whose type attribute is exactly "Boolean"
                // maps to TRUE: a bare -x for such a param x gives {x=true}. Any other type maps
                // the id to null.
                final String typeAttribute = it.getAttribute("type");
                final boolean isBoolean = Objects.equal("Boolean", typeAttribute);
                if (isBoolean) {
                  result.put(id, Boolean.valueOf(true));
                } else {
                  result.put(id, null);
                }
              }
              // The flag itself is consumed in every case, while the value entry is nulled only
              // when it was taken.
              args[i] = null;
            }
          }
        };
        params.forEach(_function);
      }
      _xblockexpression = result;
    }
    return _xblockexpression;
  }
  
  /**
   * Looks through the children of every configuration element contributed to extensionPoint and
   * takes the first whose id attribute equals id. It then returns that element's children whose
   * element name equals kind. When no child has the id, it returns null rather than an empty
   * iterable, which is why both callers test for null.
   */
  protected Iterable<IConfigurationElement> findOptions(final String id, final String kind, final String extensionPoint) {
    Iterable<IConfigurationElement> _xblockexpression = null;
    {
      final IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
      final IConfigurationElement[] config = extensionRegistry.getConfigurationElementsFor(extensionPoint);
      final Functions.Function1<IConfigurationElement, List<IConfigurationElement>> _function = new Functions.Function1<IConfigurationElement, List<IConfigurationElement>>() {
        public List<IConfigurationElement> apply(final IConfigurationElement it) {
          IConfigurationElement[] _children = it.getChildren();
          return IterableExtensions.<IConfigurationElement>toList(((Iterable<IConfigurationElement>)Conversions.doWrapArray(_children)));
        }
      };
      final List<List<IConfigurationElement>> mapped = ListExtensions.<IConfigurationElement, List<IConfigurationElement>>map(((List<IConfigurationElement>)Conversions.doWrapArray(config)), _function);
      final Iterable<IConfigurationElement> flattened = Iterables.<IConfigurationElement>concat(mapped);
      final Functions.Function1<IConfigurationElement, Boolean> _function_1 = new Functions.Function1<IConfigurationElement, Boolean>() {
        public Boolean apply(final IConfigurationElement it) {
          final String idAttribute = it.getAttribute("id");
          return Boolean.valueOf(Objects.equal(idAttribute, id));
        }
      };
      final IConfigurationElement found = IterableExtensions.<IConfigurationElement>findFirst(flattened, _function_1);
      IConfigurationElement[] children = null;
      if ((found != null)) {
        children = found.getChildren();
      }
      Iterable<IConfigurationElement> filtered = null;
      if ((((Iterable<IConfigurationElement>)Conversions.doWrapArray(children)) != null)) {
        final Functions.Function1<IConfigurationElement, Boolean> _function_2 = new Functions.Function1<IConfigurationElement, Boolean>() {
          public Boolean apply(final IConfigurationElement it) {
            final String name = it.getName();
            return Boolean.valueOf(Objects.equal(name, kind));
          }
        };
        filtered = IterableExtensions.<IConfigurationElement>filter(((Iterable<IConfigurationElement>)Conversions.doWrapArray(children)), _function_2);
      }
      _xblockexpression = filtered;
    }
    return _xblockexpression;
  }
}
