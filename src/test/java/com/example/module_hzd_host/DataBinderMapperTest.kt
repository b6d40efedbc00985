/*
 * Checks how DataBinderMapperImpl picks a binding for activity_tq_container from a view's tag. It
 * also checks how getLayoutId turns tag strings into layout ids.
 */
package com.example.module_hzd_host

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.module_hzd_host.databinding.ActivityTqContainerBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val mapper = DataBinderMapperImpl()
    private val layout = R.layout.activity_tq_container

    private fun inflated(): View = LayoutInflater.from(context).inflate(layout, null)

    @Test
    fun theRootTagDecidesTheBinding() {
        // A freshly inflated layout carries its own tag and yields the Impl binding. A plain View
        // passed with another layout id gives null.
        assertTrue(mapper.getDataBinder(null, inflated(), layout) is ActivityTqContainerBindingImpl)
        assertNull(mapper.getDataBinder(null, View(context), R.layout.item_clothes_style1))

        try {
            // A null tag on the layout's root makes the mapper throw with exactly this message.
            mapper.getDataBinder(null, inflated().apply { tag = null }, layout)
            fail("a view without a tag")
        } catch (e: RuntimeException) {
            assertEquals("view must have a tag", e.message)
        }
        try {
            // A tag naming another layout is rejected with an IllegalArgumentException.
            mapper.getDataBinder(null, inflated().apply { tag = "layout/activity_web_0" }, layout)
            fail("a view with another layout's tag")
        } catch (e: IllegalArgumentException) {
            assertTrue(e.message!!.startsWith("The tag for activity_tq_container is invalid"))
        }

        // A known tag resolves to its layout id. An unknown tag or null gives 0.
        assertEquals(layout, mapper.getLayoutId("layout/activity_tq_container_0"))
        assertEquals(0, mapper.getLayoutId("layout/activity_web_0"))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
