/*
 * Hilt view model that takes SystemRepository by constructor injection and declares nothing else.
 */
package com.tt.chmh.ui.common

import com.tt.chmh.base.BaseViewModel
import com.tt.chmh.data.repository.SystemRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UploadViewModel @Inject constructor(
    private val systemRepository: SystemRepository
) : BaseViewModel() {
}
