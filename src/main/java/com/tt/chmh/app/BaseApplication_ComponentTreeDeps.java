/*
 * An empty marker class whose only role is to carry Hilt's @ComponentTreeDeps annotation for this
 * application.
 */
package com.tt.chmh.app;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class BaseApplication_ComponentTreeDeps {
}
