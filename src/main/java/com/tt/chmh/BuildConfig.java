package com.tt.chmh;

public final class BuildConfig {}
