/*
 * Shows a fixed set of video entries as a two-column grid and opens a list-playback screen when
 * one is tapped. When the base fragment calls initView, it attaches a FindAdapter fed by
 * getZlList, whose static list is built on first use and shared by every instance and caller. A
 * tap hands the tapped DataInfoBean to AdUtils.checkFunction, and goPlayVideo runs only from
 * inside that callback. The navigation then passes that entry's url string under two extra keys.
 */
package com.example.module_hzd_host.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.FindAdapter;
import com.example.module_hzd_host.bean.DataInfoBean;
import com.example.module_hzd_host.databinding.FragmentNewBinding;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.fwlst.lib_base.utils.AdUtils;
import com.jtkj.common.mvvm.viewModel.BaseViewModel2;
import com.jtkj.common.mvvm.viewModel.BaseViewModelFragment2;

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentNewBinding> {
    /**
     * Built lazily by getZlList and kept for the life of the class, so every NewFragment shows the
     * same list object, which is separate from the list of any other class.
     */
    private static List<DataInfoBean> ZL_LIST;



    /**
     * No data is loaded here because the list is fixed and is supplied synchronously during
     * initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentNewBinding createViewBinding() {
        // Inflated without a parent container, so the binding's root gets no layout params from a
        // parent at this point.
        return FragmentNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View containerView) {
        // Two columns with vertical scrolling, not reversed, so position 0 is at top left and
        // position 1 at top right; the 14 entries fill 7 rows.
        binding.recyclerView
                .setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        // The position argument is ignored, and only the bound entry decides where navigation
        // goes.
        adapter.setOnItemClick((OnListClickListener<DataInfoBean>) (position, data) -> {
            // Navigation is deferred to this callback, so whether and when a tap opens the player
            // is up to checkFunction.
            AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                goPlayVideo(data);
                // Returns null to satisfy the callback's return type; there is no result to pass
                // back.
                return null;
            });
        });
    }

    /**
     * The same url string goes into both playListId and recommendPid, and style and videoType are
     * fixed at 1 and 0 for every entry in this grid.
     */
    private static void goPlayVideo(DataInfoBean data) {
        ARouter.getInstance().build("/playvideo/route/ACTIVITY_VIDEO_LIST_PLAY")
                .withString("playListId", data.getUrl())
                .withString("recommendPid", data.getUrl())
                .withInt("style", 1)
                .withInt("videoType", 0)
                .navigation();
    }

    /**
     * Not synchronized: two threads calling at once while the list is still null could each build
     * and assign a separate list, but on a single thread the first call builds the list and later
     * calls return that same instance.
     */
    public static List<DataInfoBean> getZlList() {
        if (null == ZL_LIST) {
            ZL_LIST = new ArrayList<>();
            // One bean variable is reused: each block creates a new bean, sets image, title and
            // url, and adds it, so list order is the order of these blocks and is the grid order.
            DataInfoBean dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img20);
            dataInfo.setTitle("新中式发型小合集 姐妹们一定要试试新中式！\n");
            dataInfo.setUrl("bilibili_BV1qG4y1J7SB");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img01);
            dataInfo.setTitle("超实用！只需1种编法，扎出4款少女发型！出游拍照必备，谁扎谁好看！\n");
            dataInfo.setUrl("bilibili_BV11U4y1A76P");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img18);
            dataInfo.setTitle("4款早八快速出门发型～1min搞定～手残党也可冲！！\n");
            dataInfo.setUrl("bilibili_BV1jv4y1471n");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img03);
            dataInfo.setTitle("可盐可甜秋冬发型 | 蓬松不塌 不用卷发 不露发缝\n");
            dataInfo.setUrl("bilibili_BV1Wd4y127MF");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img16);
            dataInfo.setTitle("超实用！四款快速出门发型！全场最美必须是你！！\n");
            dataInfo.setUrl("bilibili_BV1rQ4y1y7ot");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img05);
            dataInfo.setTitle("懒人高马尾教程 | 增加一步就哇塞！随手扎出漂亮发型～\n");
            dataInfo.setUrl("bilibili_BV1qs4y147bH");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img14);
            dataInfo.setTitle("夏季长发清凉感发型2.0｜还是4个简单易上手且不扫脖子的快速发型！\n");
            dataInfo.setUrl("bilibili_BV1DY4y1E7ZZ");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img07);
            dataInfo.setTitle("年度超实用低马尾编发合集！夏天就要这样扎头发｜清爽编发，拯救扁平头！夏日绝美编发，靠发型发量翻倍×2\n");
            dataInfo.setUrl("bilibili_BV1Fa411L7J9");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img12);
            dataInfo.setTitle("适合扁头的低马尾发型～饱满后脑勺即可拥有\n");
            dataInfo.setUrl("bilibili_BV1QG4y1s7jB");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img19);
            dataInfo.setTitle("一分钟学会四个圆脸甜妹坠爱的发型\n");
            dataInfo.setUrl("bilibili_BV1n8411x7zi");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img09);
            dataInfo.setTitle("姐妹们！方圆脸的天菜发型！！！太好看了！！\n");
            dataInfo.setUrl("bilibili_BV1uA411Z7g5");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img08);
            dataInfo.setTitle("女生可以尝试这三款半长不短的发型\n");
            dataInfo.setUrl("bilibili_BV1wd4y1972x");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            // This image was already used by an earlier entry, so two cards share a picture but
            // keep distinct titles and urls.
            dataInfo.setImg(R.mipmap.sp_img07);
            dataInfo.setTitle("一分钟学会四种快速出门发型|有手就会！\n");
            dataInfo.setUrl("bilibili_BV1eW4y1m7YJ");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img06);
            dataInfo.setTitle("开学好人缘！4款上学简单发型～懒人必学！谁扎谁好看哦\n");
            dataInfo.setUrl("bilibili_BV1jg411Q7xt");
            ZL_LIST.add(dataInfo);
        }
        // The list returned is the live static list, so any caller that changes it changes what
        // every later caller and adapter receives.
        return ZL_LIST;
    }
}
