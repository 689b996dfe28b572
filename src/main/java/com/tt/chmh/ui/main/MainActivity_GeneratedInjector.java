package com.tt.chmh.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MainActivity_GeneratedInjector {
  void inject(MainActivity mainActivity);
}
