/*
 * Declares an empty singleton object GMAdHelper with no members.
 */
package com.tt.chmh.ad

object GMAdHelper
