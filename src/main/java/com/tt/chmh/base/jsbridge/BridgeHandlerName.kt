/*
 * Declares an empty singleton object in the jsbridge package.
 */
package com.tt.chmh.base.jsbridge

object BridgeHandlerName
