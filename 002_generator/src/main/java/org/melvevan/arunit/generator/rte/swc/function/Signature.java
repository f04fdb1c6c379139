/*
 * Describes a C function by return type, parameter declarations and name, and prints it as a
 * declaration, a name-only call form, a function pointer typedef or a call. StringRepresentation
 * gathers print options through chained setters, and its toString passes them to
 * getCFunctionAsString. FunctionCall prints a call; substitute works on a clone, so renaming a
 * parameter never changes the Signature it came from. When discardParameterAndBraces is set, the
 * declaration form stops at the name.
 */
package org.melvevan.arunit.generator.rte.swc.function;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.melvevan.arunit.generator.util.Join;

public class Signature implements Cloneable {

    public static final String SPEC_EXPORT = "DECLSPEC_EXPORT";
    private Object returnType;
    private List<ParameterDeclaration> parameterDeclarations;
    private String functionName;
    private boolean discardParameterAndBraces;

    /**
     * The list is kept by reference, not copied, so the null removal below also changes the
     * caller's list.
     */
    public Signature(Object returnType, List<ParameterDeclaration> parameterDeclarations, String functionName, boolean discardParameterAndBraces) {
        this.discardParameterAndBraces = discardParameterAndBraces;
        this.returnType = returnType;
        this.parameterDeclarations = parameterDeclarations;
        // drop every null entry from the given list
        while (parameterDeclarations.remove(null))
            ;
        this.functionName = functionName;
    }

    /**
     * Builds a new Signature rather than calling super.clone: the parameter declarations are
     * cloned one by one into a new list, while the return type object is shared.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        List<ParameterDeclaration> newParameterDeclarations = new ArrayList<ParameterDeclaration>();
        for (ParameterDeclaration paramDecl : parameterDeclarations) {
            newParameterDeclarations.add((ParameterDeclaration) paramDecl.clone());
        }
        return new Signature(returnType, newParameterDeclarations, functionName, discardParameterAndBraces);
    }

    public Object getReturnType() {
        return returnType;
    }

    public String getFunctionName() {
        return functionName;
    }

    public List<ParameterDeclaration> getParameterDeclarations() {
        return parameterDeclarations;
    }

    public StringRepresentation getRepresentation() {
        return new StringRepresentation(this);
    }

    /**
     * Output order is export spec, return type, name, then the parenthesized parameters. With
     * asPrototype only the parameter names are printed and forceVoid is ignored. Example: return
     * type int, name f, parameters (int a) with both flags set gives "int f(a)".
     */
    private String getCFunctionAsString(boolean asPrototype, boolean returnType, boolean forceVoid, boolean addExportDecl) {
        StringBuilder sb = new StringBuilder();
        if (addExportDecl) {
            sb.append(specExport() + " ");
        }
        if (returnType) {
            sb.append(this.returnType + " ");
        }
        sb.append(functionName);

        // When set, nothing follows the name, not even empty parentheses.
        if (!discardParameterAndBraces) {
            String paramString;
            if (asPrototype) {
                paramString = getParameterNamesString();
            } else {
                paramString = getParameterDeclarationsString(forceVoid);
            }
            sb.append('(');
            sb.append(paramString);
            sb.append(')');
        }

        return sb.toString();
    }

    public FunctionCall getFunctionCall() {
        return new FunctionCall(this);
    }

    public String getTypeDefinition() {
        // Always forwards forceVoid as true and adds no trailing semicolon. Example: return int,
        // name cb, parameter "int x" gives "typedef int (*cb) (int x)".
        return "typedef " + returnType + " (*" + functionName + ") (" + getParameterDeclarationsString(true) + ")";
    }

    public String getParameterSpecifiersString(boolean forceVoid) {
        return Join.commaSeparated(getParameterSpecifiers(), forceVoid);
    }

    public String getParameterDeclarationsString(boolean forceVoid) {
        return Join.commaSeparated(parameterDeclarations, forceVoid);
    }

    public String getParameterNamesString() {
        // Names never take the forceVoid option, so an empty parameter list yields whatever
        // Join.commaSeparated returns for false.
        return Join.commaSeparated(getParameterNames(), false);
    }

    /**
     * Specifiers come back in parameter order, one entry per declaration.
     */
    protected List<Object> getParameterSpecifiers() {
        List<Object> parameterSpecifiers = new LinkedList<Object>();
        for (ParameterDeclaration paramDecl : parameterDeclarations) {
            parameterSpecifiers.add(paramDecl.getSpecifier());
        }
        return parameterSpecifiers;
    }

    protected List<String> getParameterNames() {
        List<String> parameterNames = new LinkedList<String>();
        for (ParameterDeclaration paramDecl : parameterDeclarations) {
            parameterNames.add(paramDecl.getName());
        }
        return parameterNames;
    }

    private String specExport() {
        return SPEC_EXPORT;
    }

    /**
     * Keeps its own Signature reference, separate from the outer instance, so that substitute can
     * swap in a clone.
     */
    public class FunctionCall {

        private Signature sig;

        private FunctionCall(Signature sig) {
            this.sig = sig;
        }

        @Override
        public String toString() {
            // String.valueOf makes a null function name print as "null" instead of throwing.
            return new StringBuilder(String.valueOf(sig.getFunctionName())).append("(").append(sig.getParameterNamesString()).append(")").toString();
        }

        /**
         * Clones first and then stores the clone in sig, so the original Signature stays untouched
         * but substitutions made on one FunctionCall build on each other. Example: parameters a, b
         * and substitute(1, "x") returns "f(a, x)"; a later substitute(0, "y") returns "f(y, x)".
         * An index outside the list throws IndexOutOfBoundsException.
         */
        public String substitute(int paramIdx, CharSequence parameterName) {
            try {
                sig = (Signature) sig.clone();
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
            ParameterDeclaration oldParam = sig.parameterDeclarations.get(paramIdx);
            // The specifier is kept and only the name is replaced.
            sig.parameterDeclarations.set(paramIdx, new ParameterDeclaration(oldParam.getSpecifier(), parameterName.toString()));
            return toString();
        }

        public Signature getSignature() {
            return sig;
        }

    }

    /**
     * String representation of the signature encapsulating the signature and the characteristics of the representation
     */
    public class StringRepresentation {

        private Signature sig;
        /**
         * All options start off, so a plain toString prints only the name and the parameter
         * declarations.
         */
        private boolean asPrototype = false;
        private boolean withReturnType = false;
        private boolean forceVoid = false;
        private boolean withExportSpec = false;

        private StringRepresentation(Signature sig) {
            this.sig = sig;
        }

        /**
         * Each setter changes this object and returns it for chaining; once an option is switched
         * on, it cannot be switched off again.
         */
        public StringRepresentation asProto() {
            this.asPrototype = true;
            return this;
        }

        public StringRepresentation withRetType() {
            this.withReturnType = true;
            return this;
        }

        public StringRepresentation forceParams() {
            this.forceVoid = true;
            return this;
        }

        public StringRepresentation withExportSpec() {
            this.withExportSpec = true;
            return this;
        }

        @Override
        public String toString() {
            // Rendered again on every call, so it reflects any later changes to the signature's
            // fields.
            return sig.getCFunctionAsString(asPrototype, withReturnType, forceVoid, withExportSpec);
        }
    }


}
