/*
 * Eclipse executable-extension factory that creates contributed classes through a Guice injector
 * instead of their no-arg constructors. The platform first calls setInitializationData with the
 * class name, given either as a plain string or under the key "guicekey" in a parameter map.
 * create then loads that class from this factory's bundle and asks the static INJECTOR for an
 * instance. It passes the configuration element on to instances that are themselves executable
 * extensions. The injector is built once, at class initialization, from HeadlessRuntimeModule, and
 * is shared by all factory instances.
 */
package org.melvevan.arunit.headless.internal;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

@SuppressWarnings("all")
public class GuiceAwareExecutableExtensionFactory implements IExecutableExtensionFactory, IExecutableExtension {
  public static final String GUICEKEY = "guicekey";
  
  public static final Module MODULE = new HeadlessRuntimeModule();
  
  public static final Injector INJECTOR = Guice.createInjector(GuiceAwareExecutableExtensionFactory.MODULE);
  
  protected String clazzName;
  
  protected IConfigurationElement config;
  
  public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data) throws CoreException {
    if ((data instanceof String)) {
      this.clazzName = ((String)data);
    } else {
      if ((data instanceof Map)) {
        this.clazzName = ((String) ((Map<?, ?>)data).get(GuiceAwareExecutableExtensionFactory.GUICEKEY));
      }
    }
    // A map without "guicekey", or data of any other type, leaves clazzName null and is rejected
    // here. setInitializationData must therefore succeed before create is called.
    if ((this.clazzName == null)) {
      String _plus = ("couldn\'t handle passed data : " + data);
      throw new IllegalArgumentException(_plus);
    }
    this.config = config;
  }
  
  public Object create() throws CoreException {
    Object _xtrycatchfinallyexpression = null;
    try {
      Object _xblockexpression = null;
      {
        final Class<?> clazz = this.getBundle().loadClass(this.clazzName);
        Object result = GuiceAwareExecutableExtensionFactory.INJECTOR.getInstance(clazz);
        if ((result instanceof IExecutableExtension)) {
          ((IExecutableExtension)result).setInitializationData(this.config, null, null);
        }
        _xblockexpression = result;
      }
      _xtrycatchfinallyexpression = _xblockexpression;
    } catch (final Throwable _t) {
      // Exceptions are printed and wrapped in an error CoreException carrying this factory's
      // bundle name. Errors and other throwables pass through unchanged.
      if (_t instanceof Exception) {
        final Exception e = (Exception)_t;
        e.printStackTrace();
        String _message = e.getMessage();
        String _plus = ((_message + " ExtensionFactory: ") + this.getClass().getName());
        throw new CoreException(new Status(IStatus.ERROR, this.getBundle().getSymbolicName(), _plus, e));
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
    return _xtrycatchfinallyexpression;
  }
  
  protected Bundle getBundle() {
    return FrameworkUtil.getBundle(this.getClass());
  }
}
