/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.tt.chmh.ui.share

object QQConstant
