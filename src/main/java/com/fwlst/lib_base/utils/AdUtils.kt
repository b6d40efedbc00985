// Stand-in for the ad gate: there is no ad service here, so checkFunction runs the function at once.
package com.fwlst.lib_base.utils

import android.content.Context

object AdUtils {
    fun checkFunction(context: Context, function: () -> Unit) {
        function()
    }
}
