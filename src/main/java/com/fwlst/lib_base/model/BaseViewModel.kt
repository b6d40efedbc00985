/*
 * Empty open ViewModel that several activities here pass as their VM type argument.
 */
package com.fwlst.lib_base.model

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
