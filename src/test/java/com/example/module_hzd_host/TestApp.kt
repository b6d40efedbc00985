/*
 * Application used in tests that resets process-wide singletons before the real App startup and
 * blocks remote image loads afterwards. onCreate nulls the database instance, tears Glide down and
 * clears ARouter's static state. It then seeds ARouter's cache preferences and calls
 * super.onCreate. Last, it swaps Glide's GlideUrl loader for NoNetwork, so the order of these
 * steps matters.
 */
package com.example.module_hzd_host

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.IOException
import java.io.InputStream

class TestApp : App() {
    override fun onCreate() {
        // Robolectric keeps one class loader across tests: the singletons start again with this application.
        setStatic("com.example.module_hzd_host.db.AppDatabase", "instance", null)
        // Drops the previous application's Glide, so Glide.get below builds a new one for this
        // application.
        Glide.tearDown()
        resetARouter()
        val info = packageManager.getPackageInfo(packageName, 0)
        // Stores the installed version name and code next to a fixed set of two route class names,
        // so ARouter's startup can take ROUTER_MAP from this cache. commit writes synchronously,
        // so the values exist before super.onCreate.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", @Suppress("DEPRECATION") info.versionCode)
            .putStringSet(
                "ROUTER_MAP", setOf(
                    "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                    "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"
                )
            )
            .commit()
        // The real startup runs only after the resets and the cache are in place.
        super.onCreate()
        // Replaces every GlideUrl to InputStream loader with NoNetwork, so URL loads fail at once.
        // This runs after super.onCreate, where Glide.get can reach the new instance.
        Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, NoNetwork)
    }

    /**
     * Clears the init flags, handler, context and interceptor service so ARouter can initialize
     * fully again for this application.
     */
    private fun resetARouter() {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mHandler", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null)
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", null)
        // Empties ARouter's route tables through reflection, since the method may not be public.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    private fun setStatic(cls: String, field: String, value: Any?) {
        // A null receiver addresses the static field, and isAccessible opens private ones. A
        // missing class or field throws.
        Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }

    /** Remote images fail at once: no test reaches an outside host. */
    private object NoNetwork : ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream>, DataFetcher<InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = this
        override fun teardown() {}
        /**
         * Claims every URL, so no other loader gets a chance.
         */
        override fun handles(model: GlideUrl) = true
        /**
         * The model itself is the cache key, and this object fetches.
         */
        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = ModelLoader.LoadData(model, this)
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
            callback.onLoadFailed(IOException("no network in tests"))
        override fun cleanup() {}
        override fun cancel() {}
        override fun getDataClass() = InputStream::class.java
        override fun getDataSource() = DataSource.REMOTE
    }
}
