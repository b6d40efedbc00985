package com.jtkj.common.mvvm.viewModel

import androidx.lifecycle.ViewModel

/**
 * Empty open ViewModel, a second base for subclasses.
 */
open class BaseViewModel2 : ViewModel()
