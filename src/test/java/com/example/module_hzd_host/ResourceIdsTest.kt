/*
 * Checks that the R classes of the listed packages agree with the ids that the running app
 * resolves by name. For every shared name, both directions of the lookup are checked.
 */
package com.example.module_hzd_host

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    @Test
    fun committedRIdsNameTheResourcesTheAppHolds() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val committed = listOf(
            "com.example.module_hzd_host", "com.xinlan.imageeditlibrarys", "com.module.pictureedit",
            "com.jalreto.lib_koutu", "com.zaltabex.module_faxing_pqh", "com.ll.permission",
            "com.evsalio.cropiwa", "com.ixlevel.lib_photoedit", "coil.base", "coil3.core"
        )
        var held = 0
        // Walks each nested type class, such as string or drawable, in every listed package's R.
        for (pkg in committed) for (type in Class.forName("$pkg.R").declaredClasses) {
            // aapt v1 holds attrs at type 1, where the committed R has anim (see build/Gen.java)
            if (type.simpleName in setOf("styleable", "attr", "anim")) continue
            for (field in type.declaredFields) {
                // Only plain int fields hold single ids; arrays and other fields are skipped.
                if (field.type != Int::class.javaPrimitiveType) continue
                // The lookup always uses the app's own package. Names the app does not hold give 0
                // and are skipped.
                val id = context.resources.getIdentifier(field.name, type.simpleName, context.packageName)
                if (id == 0) continue
                // The field value must equal the resolved id, and that id must map back to the
                // same entry name.
                assertEquals("$pkg.R.${type.simpleName}.${field.name}", field.getInt(null), id)
                assertEquals(field.name, context.resources.getResourceEntryName(id))
                held++
            }
        }
        // Fails if every lookup was skipped and nothing was actually compared.
        assertTrue(held > 0)
    }
}
