/*
 * Holds, for one port item, the signatures and propagate implementation text used to write access
 * functions: the API sender, propagate, type propagate, set-propagate function and propagate
 * assembly signatures. It has the same fields as the access holder in this package but without the
 * propagate-delegate pair. It only stores what callers set and returns it unchanged, so each
 * getter yields null until the matching setter is called. The port item is given once to the
 * constructor and never replaced.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import org.melvevan.arunit.PortItem;

/**
 * Container is to store abstract strings to generate 
 * Access Area Functions in different C-Files
 *
 */
public class AssemblyFunctionAssistent
{
    private Signature apiSenderSignature;

    private Signature propagateSignature;

    private Signature typePropagateSignature;

    private Signature setPropagateFunctionSignature;

    private Signature propagateAssemblySignature;

    /**
     * Implementation body text, kept as a CharSequence and never converted, so the object that is
     * set is the one returned.
     */
    private CharSequence propagateImplementation;

    private PortItem pi;

    public AssemblyFunctionAssistent(PortItem pi)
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

    public PortItem getPi()
    {
        return pi;
    }
}
