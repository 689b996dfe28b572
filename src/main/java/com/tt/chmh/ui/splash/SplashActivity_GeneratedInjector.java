package com.tt.chmh.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface SplashActivity_GeneratedInjector {
  void inject(SplashActivity splashActivity);
}
