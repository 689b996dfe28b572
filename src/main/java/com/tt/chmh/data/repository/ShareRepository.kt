/*
 * Keeps an injected ShareApi and the inherited request helpers but defines no requests.
 */
package com.tt.chmh.data.repository

import com.tt.chmh.data.api.ShareApi
import javax.inject.Inject

class ShareRepository @Inject constructor(private val shareApi: ShareApi) : BaseRepository() {
}
