/*
 * Pairs a status code, message and ip with their nested IpLocation result.
 */
package com.tt.chmh.data.model

data class IpResponse(val code: Int, val message: String, val ip: String, val result: IpLocation)
