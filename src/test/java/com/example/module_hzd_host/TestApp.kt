package com.example.module_hzd_host

class TestApp : App() {
    override fun onCreate() {
        resetARouter()
        val info = packageManager.getPackageInfo(packageName, 0)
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
        super.onCreate()
    }

    private fun resetARouter() {
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mHandler", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null)
        setStatic("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", null)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
    }

    private fun setStatic(cls: String, field: String, value: Any?) {
        Class.forName(cls).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
    }
}
