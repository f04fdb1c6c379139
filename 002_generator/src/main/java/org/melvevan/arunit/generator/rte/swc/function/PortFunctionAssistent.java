/*
 * Builds and holds four Signature objects for one port function: a concrete and an abstract
 * variant for each of the Rte name and the Swc name, all sharing one return type. Concrete
 * signatures use the concrete parameter list and always pass false as the last Signature argument.
 * Abstract ones use the abstract list and pass on the caller's discardAbstractParameterAndBraces
 * flag. An API comment string is kept alongside. Everything is set in the constructor and only
 * read afterwards.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import java.util.List;

/**
 * Container is to store abstract strings to generate 
 * Rte and SWC Functions in different C-Files
 *
 */
public class PortFunctionAssistent
{

    private Signature concreteRteSignature;

    private Signature concreteSwcSignature;

    private Signature abstractRteSignature;

    private Signature abstractSwcSignature;

    private String apiComment;

    public PortFunctionAssistent(Object returnType, List<ParameterDeclaration> concreteParameterDeclarations, List<ParameterDeclaration> abstractParameterDeclarations, CharSequence rteFunctionName, CharSequence swcFunctionName, CharSequence apiComment,
            boolean discardAbstractParameterAndBraces) {
        // Converts each CharSequence argument to a String, keeping null as null, then delegates to
        // the String constructor so both overloads build identical signatures.
        this(returnType, concreteParameterDeclarations, abstractParameterDeclarations, rteFunctionName==null?null:rteFunctionName.toString(), swcFunctionName==null?null:swcFunctionName.toString(), apiComment==null?null:apiComment.toString(), discardAbstractParameterAndBraces);
    }
    
    public PortFunctionAssistent(Object returnType, List<ParameterDeclaration> concreteParameterDeclarations, List<ParameterDeclaration> abstractParameterDeclarations, String rteFunctionName, String swcFunctionName, String apiComment,
            boolean discardAbstractParameterAndBraces) {
        this.concreteRteSignature = new Signature(returnType, concreteParameterDeclarations, rteFunctionName, false);
        this.concreteSwcSignature = new Signature(returnType, concreteParameterDeclarations, swcFunctionName, false);
        this.abstractRteSignature = new Signature(returnType, abstractParameterDeclarations, rteFunctionName, discardAbstractParameterAndBraces);
        this.abstractSwcSignature = new Signature(returnType, abstractParameterDeclarations, swcFunctionName, discardAbstractParameterAndBraces);
        this.apiComment = apiComment;
    }

    public Signature getConcreteRteSignature()
    {
        return concreteRteSignature;
    }

    public Signature getConcreteSwcSignature()
    {
        return concreteSwcSignature;
    }

    public Signature getAbstractRteSignature()
    {
        return abstractRteSignature;
    }

    public Signature getAbstractSwcSignature()
    {
        return abstractSwcSignature;
    }

    public String getApiComment()
    {
        return apiComment;
    }
}
