/*
 * Declares UMHelper as an empty singleton object with no members or state.
 */
package com.tt.chmh.platform

object UMHelper
