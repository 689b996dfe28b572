/*
 * Declares WeChatConstant as an empty singleton object with no members.
 */
package com.tt.chmh.wxapi

object WeChatConstant
