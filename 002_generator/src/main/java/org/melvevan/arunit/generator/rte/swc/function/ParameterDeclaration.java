/*
 * Describes one C function parameter as a specifier, a name and an optional default value, and
 * renders it as "specifier name".
 */
package org.melvevan.arunit.generator.rte.swc.function;

public class ParameterDeclaration implements Cloneable
{

    public enum Qualifier
    {
        volatile_,
        const_
    }

    private Object specifier;

    private String name;

    private String defaultValue;

    public ParameterDeclaration(Object specifier, String name)
    {
        this(null, specifier, name, null);
    }

    public ParameterDeclaration(Qualifier qualifier, Object specifier, String name)
    {
        this(qualifier, specifier, name, null);
    }

    public ParameterDeclaration(Qualifier qualifier, Object specifier, String name, String defaultValue)
    {
        // A qualifier is folded into the specifier text here; for example, const_ with specifier
        // uint8 yields the String "const_ uint8", because an enum constant prints as its name.
        if (qualifier != null) {
            this.specifier = qualifier+" "+specifier;
        }
        else {
            this.specifier = specifier;
        }
        this.defaultValue = defaultValue;
        this.name = name;
    }

    public Object getSpecifier()
    {
        return specifier;
    }

    public String getName()
    {
        return name;
    }

    public String getDefaultValue()
    {
        return defaultValue;
    }

    /**
     * Returns the specifier plus name of the variable
     */
    public String getCompleteDeclaration()
    {
        // A null specifier or name prints as "null" here, since string concatenation does so.
        return specifier+" "+ name;
    }

    @Override
    public String toString()
    {
        return getCompleteDeclaration();
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        // The qualifier is already part of specifier, so null is passed to avoid prefixing it a
        // second time.
        return new ParameterDeclaration(null, specifier, name, defaultValue);
    }
}
