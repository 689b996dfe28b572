package com.tt.chmh;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
