/*
 * Holds, for one port item, the pieces from which access functions are later written: Signature
 * objects for the API sender, propagate, type propagate, set-propagate function, propagate
 * assembly and propagate delegate functions, plus the implementation text for the propagate and
 * propagate-delegate functions. Each piece is filled by its own setter, in any order, and read
 * back unchanged by its getter. The port item is fixed at construction and has no setter. Nothing
 * is computed here, so every getter returns null until its matching setter has run.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import org.melvevan.arunit.PortItem;

/**
 * Container is to store abstract strings to generate 
 * Access Area Functions in different C-Files
 *
 */
public class APIAccessFunctionAssistent
{
    private Signature apiSenderSignature;

    private Signature propagateSignature;

    private Signature typePropagateSignature;

    private Signature setPropagateFunctionSignature;

    private Signature propagateAssemblySignature;

    /**
     * Kept as a CharSequence rather than a String, so whatever text object is set is the very
     * object the getter hands back.
     */
    private CharSequence propagateImplementation;

    private Signature propagateDelegateSignature;

    private CharSequence propagateDelegateImplementation;

    /**
     * Set only by the constructor, so the port item a holder belongs to cannot change after
     * creation.
     */
    private PortItem pi;

    public APIAccessFunctionAssistent(PortItem pi)
    {
        this.pi = pi;
    }

    public void setApiSenderSignature(Signature apiSenderSignature)
    {
        this.apiSenderSignature = apiSenderSignature;
    }

    public void setPropagateSignature(Signature propagateSignature)
    {
        this.propagateSignature = propagateSignature;
    }
    
    public void setTypePropagateSignature(Signature typePropagateSignature)
    {
        this.typePropagateSignature = typePropagateSignature;
    }

    public void setSetPropagateFunctionSignature(Signature setPropagateFunctionSignature)
    {
        this.setPropagateFunctionSignature = setPropagateFunctionSignature;
    }

    public void setPropagateAssemblySignature(Signature propagateAssemblySignature)
    {
        this.propagateAssemblySignature = propagateAssemblySignature;
    }

    /**
     * Stores the given text as is; passing null resets the stored implementation to null.
     */
    public void setPropagateImplementation(CharSequence propgateImplementation)
    {
        this.propagateImplementation = propgateImplementation;
    }

    public Signature getApiSenderSignature()
    {
        return apiSenderSignature;
    }

    public Signature getPropagateSignature()
    {
        return propagateSignature;
    }

    public Signature getTypePropagateSignature()
    {
        return typePropagateSignature;
    }

    public Signature getSetPropagateFunctionSignature()
    {
        return setPropagateFunctionSignature;
    }

    public Signature getPropagateAssemblySignature()
    {
        return propagateAssemblySignature;
    }

    public CharSequence getPropagateImplementation()
    {
        return propagateImplementation;
    }

    public void setPropagateDelegateSignature(Signature propagateDelegateSignature)
    {
        this.propagateDelegateSignature = propagateDelegateSignature;
    }

    public void setPropagateDelegateImplementation(CharSequence propagateDelegateImplementation)
    {
        this.propagateDelegateImplementation = propagateDelegateImplementation;
    }

    public Signature getPropagateDelegateSignature()
    {
        return propagateDelegateSignature;
    }

    public CharSequence getPropagateDelegateImplementation()
    {
        return propagateDelegateImplementation;
    }

    public PortItem getPi()
    {
        return pi;
    }
}
