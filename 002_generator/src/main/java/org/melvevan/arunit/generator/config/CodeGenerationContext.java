/*
 * Holds the read-only settings for one code generation run: the target project, the generator
 * configurations, the AUTOSAR release and a set of boolean switches. Component names come in as a
 * map. Its values become the component array, and the map itself is kept as the alias table.
 */
package org.melvevan.arunit.generator.config;

import java.util.Map;

import org.melvevan.aal.common.metamodel.AutosarReleaseDescriptor;
import org.eclipse.core.resources.IProject;

public class CodeGenerationContext {
    private final IProject project;
    private final String[] components;
    private final CodeGeneratorConfiguration[] configs;
    private final AutosarReleaseDescriptor descriptor;
    private final boolean skipMerge;
    private final boolean clean;
    private final boolean unsafe;
    private final boolean allTypes;
    private final boolean verbose;
    private final boolean implicitCompositions;
    private final Map<String,String> alias;

    
    public CodeGenerationContext(IProject project, CodeGeneratorConfiguration[] configs, AutosarReleaseDescriptor descriptor, boolean skipMerge, boolean clean, Map<String,String> components, boolean unsafe, boolean allTypes, boolean verbose, boolean implicitCompositions) {
        super();
        this.project = project;
        this.configs = configs;
        this.descriptor = descriptor;
        // The values are copied into a new array at construction, in the map's iteration order.
        // Later changes to the map therefore show through getAlias but not through getComponents,
        // and a null map throws NullPointerException here.
        this.components = components.values().toArray(new String[components.size()]);
        this.skipMerge = skipMerge;
        this.clean = clean;
        this.alias = components;
        this.unsafe = unsafe;
        this.allTypes = allTypes;
        this.verbose = verbose;
        this.implicitCompositions = implicitCompositions;
    }
    public boolean isVerbose() {
		return verbose;
	}
    public boolean areAllTypes() {
		return allTypes;
	}
    public boolean isUnsafe() {
		return unsafe;
	}
    public IProject getProject() {
        return project;
    }
    /**
     * Returns the stored array itself, so a caller that writes into it changes what every later
     * caller sees.
     */
    public String[] getComponents() {
        return components;
    }
    public AutosarReleaseDescriptor getDescriptor() {
        return descriptor;
    }
    public CodeGeneratorConfiguration[] getGeneratorConfigurations() {
        return configs;
    }
	public boolean isSkipMerge() {
		return skipMerge;
	}
	public Map<String, String> getAlias() {
		return alias;
	}
	public boolean isClean() {
		return clean;
	}
    public boolean isImplicitCompositions() {
        return implicitCompositions;
    }
}
