/*
 * Registers two router paths by hand. Each IRouteGroup puts one path-to-activity entry into the
 * router's map, and registerRoutes adds both groups to the router at startup.
 */
package com.example.module_hzd_host

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.fwlst.module_fw_old_photo.HpLaoZhaoPianEditActivity
import com.fwlst.module_video.BilibiliVideoList1Activity

class PlayVideoRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The map key and the path given to RouteMeta.build must be the same string, and the group
        // name matches the path's first segment. The last two arguments fill the priority and
        // extra slots.
        atlas["/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY"] = RouteMeta.build(
            RouteType.ACTIVITY, BilibiliVideoList1Activity::class.java,
            "/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY", "playvideo", null, -1, Int.MIN_VALUE
        )
    }
}

class LaoZhaoPianRouteGroup : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // Follows the same rule: the key, the path and the group "hpLaoZhaoPian" must agree.
        atlas["/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity"] = RouteMeta.build(
            RouteType.ACTIVITY, HpLaoZhaoPianEditActivity::class.java,
            "/hpLaoZhaoPian/route/HpLaoZhaoPianEditActivity", "hpLaoZhaoPian", null, -1, Int.MIN_VALUE
        )
    }
}

/**
 * Called from App.onCreate, after ARouter.init.
 */
fun registerRoutes() {
    ARouter.getInstance().addRouteGroup(PlayVideoRouteGroup())
    ARouter.getInstance().addRouteGroup(LaoZhaoPianRouteGroup())
}
