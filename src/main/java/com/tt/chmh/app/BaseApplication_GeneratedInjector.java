/*
 * Declares the injection method for BaseApplication and installs it in SingletonComponent. Because
 * SingletonC implements this interface, Hilt_BaseApplication can cast the root component to it and
 * inject the application.
 */
package com.tt.chmh.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseApplication.class
)
@InstallIn(SingletonComponent.class)
@GeneratedEntryPoint
public interface BaseApplication_GeneratedInjector  {
  public void injectBaseApplication(BaseApplication application);
}
