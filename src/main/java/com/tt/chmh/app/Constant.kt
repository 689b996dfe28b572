/*
 * Declares Constant as an empty singleton object with no members.
 */
package com.tt.chmh.app

object Constant
