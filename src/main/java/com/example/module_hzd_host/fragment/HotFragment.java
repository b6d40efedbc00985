/*
 * Shows a two-column grid of hairstyle tutorial videos and opens a video play screen when one is
 * tapped. The entries come from a fixed list that getZlList builds once and keeps in a static
 * field, so every instance of this fragment, and any other caller, shares one list object.
 * initView wires the grid: FindAdapter gets that list, and a tap hands goPlayVideo to
 * AdUtils.checkFunction as a callback instead of navigating directly. goPlayVideo then routes
 * through ARouter, passing the tapped item's url value. initData does nothing, because the data is
 * already set up in initView.
 */
package com.example.module_hzd_host.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.FindAdapter;
import com.example.module_hzd_host.bean.DataInfoBean;
import com.example.module_hzd_host.databinding.FragmentHotBinding;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.fwlst.lib_base.utils.AdUtils;
import com.jtkj.common.mvvm.viewModel.BaseViewModel2;
import com.jtkj.common.mvvm.viewModel.BaseViewModelFragment2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HotFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentHotBinding> {

    /**
     * Static cache for the grid entries. It stays null until the first getZlList call fills it,
     * and then holds the same list for as long as the class is loaded.
     */
    private static List<DataInfoBean> ZL_LIST;

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentHotBinding createViewBinding() {
        return FragmentHotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View containerView) {
        // Two columns, vertical scrolling, not reversed. Items fill left to right, so the 13
        // entries give seven rows with a single item in the last row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false));
        // The adapter receives the shared list returned by getZlList, not a list built for this
        // fragment alone.
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(new OnListClickListener<DataInfoBean>() {
            @Override
            public void itemClick(int position, DataInfoBean data) {
                // The tapped item is captured in the callback. goPlayVideo only runs if and when
                // checkFunction invokes invoke().
                AdUtils.INSTANCE.checkFunction(requireContext(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        goPlayVideo(data);
                        // A Java implementation of Kotlin's Function0<Unit> must return a Unit
                        // value, and null is returned here in place of Unit.INSTANCE.
                        return null;
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Both playListId and recommendPid are set to the same url string, e.g.
     * "bilibili_BV11q4y1p72X" for the first entry. style and videoType are always fixed at 1 and
     * 0, whatever item is tapped.
     */
    private static void goPlayVideo(DataInfoBean data) {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY").withString("playListId", data.getUrl()).
                withString("recommendPid", data.getUrl()).withInt("style", 1).
                withInt("videoType", 0).navigation();
    }


    /**
     * Lazy initialisation. The first call builds 13 entries in display order, from sp_img20 down
     * to sp_img06, and every later call returns the same list without rebuilding it.
     */
    public static List<DataInfoBean> getZlList() {
        if (ZL_LIST == null) {
            ZL_LIST = new ArrayList<>();
            DataInfoBean dataInfoBean = new DataInfoBean();
            dataInfoBean.setImg(R.mipmap.sp_img20);
            // Each title keeps its trailing newline, and the string reaches the adapter exactly as
            // written.
            dataInfoBean.setTitle("公主头编发教程|少女感upup的百搭发型！\n");
            // The url field holds an id string, not a web address. goPlayVideo forwards it
            // unchanged as the route's playListId.
            dataInfoBean.setUrl("bilibili_BV11q4y1p72X");
            ZL_LIST.add(dataInfoBean);

            DataInfoBean dataInfoBean1 = new DataInfoBean();
            dataInfoBean1.setImg(R.mipmap.sp_img19);
            dataInfoBean1.setTitle("跟着女明星学编发 | 4款甜美发型秘籍！\n");
            dataInfoBean1.setUrl("bilibili_BV1w84y117HT");
            ZL_LIST.add(dataInfoBean1);

            DataInfoBean dataInfoBean2 = new DataInfoBean();
            dataInfoBean2.setImg(R.mipmap.sp_img18);
            dataInfoBean2.setTitle("拯救短发尴尬期！6款中短发发型分享｜方圆脸适配显脸小发型教程｜手残党也能轻松学会\n");
            dataInfoBean2.setUrl("bilibili_BV1Pg411W7L9");
            ZL_LIST.add(dataInfoBean2);

            DataInfoBean dataInfoBean3 = new DataInfoBean();
            dataInfoBean3.setImg(R.mipmap.sp_img17);
            dataInfoBean3.setTitle("不烫不染也可以好看的发型\n");
            dataInfoBean3.setUrl("bilibili_BV1t3411S7dh");
            ZL_LIST.add(dataInfoBean3);

            DataInfoBean dataInfoBean4 = new DataInfoBean();
            dataInfoBean4.setImg(R.mipmap.sp_img16);
            dataInfoBean4.setTitle("拯救扁塌，男生免烫三分钟发型教程分享\n");
            dataInfoBean4.setUrl("bilibili_BV11e4y1D7vP");
            ZL_LIST.add(dataInfoBean4);


            DataInfoBean dataInfoBean5 = new DataInfoBean();
            dataInfoBean5.setImg(R.mipmap.sp_img15);
            dataInfoBean5.setTitle("【女生发型推荐】不挑脸型的短发发型，日式短发\n");
            dataInfoBean5.setUrl("bilibili_BV11T4y1j7Rx");
            ZL_LIST.add(dataInfoBean5);

            DataInfoBean dataInfoBean6 = new DataInfoBean();
            dataInfoBean6.setImg(R.mipmap.sp_img14);
            dataInfoBean6.setTitle("长发帅姐姐！英气少年感编发 发型教程来啦\n");
            dataInfoBean6.setUrl("bilibili_BV1WG4y1q7jv");
            ZL_LIST.add(dataInfoBean6);

            DataInfoBean dataInfoBean7 = new DataInfoBean();
            dataInfoBean7.setImg(R.mipmap.sp_img13);
            dataInfoBean7.setTitle("两款开学上课的可爱清爽发型～\n");
            dataInfoBean7.setUrl("bilibili_BV1SG4y167nZ");
            ZL_LIST.add(dataInfoBean7);

            DataInfoBean dataInfoBean8 = new DataInfoBean();
            dataInfoBean8.setImg(R.mipmap.sp_img12);
            dataInfoBean8.setTitle("超简易约会发型 简单又好看 两分钟搞定！\n");
            dataInfoBean8.setUrl("bilibili_BV1n14y1N7Rp");
            ZL_LIST.add(dataInfoBean8);

            DataInfoBean dataInfoBean9 = new DataInfoBean();
            dataInfoBean9.setImg(R.mipmap.sp_img11);
            dataInfoBean9.setTitle("每日发型参考|发量少女生的低丸子头\n");
            dataInfoBean9.setUrl("bilibili_BV1VK411Z7Ca");
            ZL_LIST.add(dataInfoBean9);

            DataInfoBean dataInfoBean10 = new DataInfoBean();
            dataInfoBean10.setImg(R.mipmap.sp_img09);
            dataInfoBean10.setTitle("美女氛围感发型～简单发型扎好看的重要技巧！！\n");
            dataInfoBean10.setUrl("bilibili_BV13G4y1z7pA");
            ZL_LIST.add(dataInfoBean10);

            DataInfoBean dataInfoBean11 = new DataInfoBean();
            dataInfoBean11.setImg(R.mipmap.sp_img08);
            dataInfoBean11.setTitle("再手残也能1分钟学会的四款卫衣发型！\n");
            dataInfoBean11.setUrl("bilibili_BV1oG411F7j9");
            ZL_LIST.add(dataInfoBean11);

            DataInfoBean dataInfoBean12 = new DataInfoBean();
            dataInfoBean12.setImg(R.mipmap.sp_img07);
            dataInfoBean12.setTitle("懒人必看！4款夏日简单发型，有手就会！早八人也能精致，拿捏各种场合～\n");
            dataInfoBean12.setUrl("bilibili_BV1vt4y1h7V6");
            ZL_LIST.add(dataInfoBean12);

            DataInfoBean dataInfoBean13 = new DataInfoBean();
            dataInfoBean13.setImg(R.mipmap.sp_img06);
            dataInfoBean13.setTitle("【发型合集】15秒快速出门，4款抓夹发型，有手就行不用皮筋\n");
            dataInfoBean13.setUrl("bilibili_BV19o4y1e7tx");
            ZL_LIST.add(dataInfoBean13);
        }
        // The same mutable list object is returned each time, so a caller that adds or removes
        // entries changes what every later caller and adapter sees.
        return ZL_LIST;
    }

}
