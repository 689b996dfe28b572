/*
 * Provides a Hilt-injected view model that holds a ShareRepository but exposes no methods of its
 * own.
 */
package com.tt.chmh.ui.share

import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.repository.ShareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(private val repository: ShareRepository) : BaseViewModel()
