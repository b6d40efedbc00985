/*
 * Shows its own fixed set of video entries as a two-column grid and opens a list-playback screen
 * when one is tapped. initView builds a FindAdapter over getZlList, whose static list is created
 * on first use and then reused by every instance and caller. A tap passes through
 * AdUtils.checkFunction, and only its callback calls goPlayVideo. The navigation carries that
 * entry's url string under two extra keys. The 14 entries here use images sp_img01 through
 * sp_img14 in order, so grid position n shows image n + 1.
 */
package com.example.module_hzd_host.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.module_hzd_host.R;
import com.example.module_hzd_host.adapter.FindAdapter;
import com.example.module_hzd_host.bean.DataInfoBean;
import com.example.module_hzd_host.databinding.FragmentTuiBinding;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.fwlst.lib_base.utils.AdUtils;
import com.jtkj.common.mvvm.viewModel.BaseViewModel2;
import com.jtkj.common.mvvm.viewModel.BaseViewModelFragment2;

import java.util.ArrayList;
import java.util.List;

public class TuiFragment extends BaseViewModelFragment2<BaseViewModel2, FragmentTuiBinding> {
    /**
     * Static and separate from the list held by any other class, so this grid's content is
     * independent of theirs and persists for as long as the class stays loaded.
     */
    private static List<DataInfoBean> ZL_LIST;


    /**
     * Left empty because all content comes from the synchronous getZlList call in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected BaseViewModel2 createViewModel() {
        return new BaseViewModel2();
    }

    @Override
    protected FragmentTuiBinding createViewBinding() {
        // Inflated with no parent, leaving attachment of the root view to the base fragment.
        return FragmentTuiBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View containerView) {
        // Two columns, vertical and not reversed, so positions fill left to right and then top to
        // bottom, with 14 entries making 7 rows.
        binding.recyclerView
                .setLayoutManager(new GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false));
        FindAdapter adapter = new FindAdapter(requireActivity(), getZlList());
        binding.recyclerView.setAdapter(adapter);
        // Only the tapped bean is used, and the position parameter has no effect on what opens.
        adapter.setOnItemClick((OnListClickListener<DataInfoBean>) (position, data) -> {
            // The player opens only if and when checkFunction invokes this callback.
            AdUtils.INSTANCE.checkFunction(requireContext(), () -> {
                goPlayVideo(data);
                // The null return satisfies the callback's required return type.
                return null;
            });
        });
    }

    /**
     * Both playListId and recommendPid receive the entry's url string, and style 1 and videoType 0
     * are sent unchanged for every tap.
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
     * Without synchronization, concurrent first calls could each create and assign a list, while
     * sequential calls after the first return the same instance.
     */
    public static List<DataInfoBean> getZlList() {
        if (null == ZL_LIST) {
            ZL_LIST = new ArrayList<>();
            // Each block sets a new bean's image, title and url before adding it, so insertion
            // order defines grid order.
            DataInfoBean dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img01);
            dataInfo.setTitle("方圆脸｜四款日常扎发发型\n");
            dataInfo.setUrl("bilibili_BV1De4y1x7H5");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img02);
            dataInfo.setTitle("短发MM发型的四种发型 手残党赶紧学起来！\n");
            dataInfo.setUrl("bilibili_BV1BR4y1F7F3");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img03);
            dataInfo.setTitle("贼凉快！中长发mm夏日清爽发型! 超简单｜圆脸发型｜甜美可爱编发盘发教程｜鲨鱼夹\n");
            dataInfo.setUrl("bilibili_BV1mh411a7Tv");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img04);
            dataInfo.setTitle("春天做这个发型去约会！超温柔编发教程这就来了\n");
            dataInfo.setUrl("bilibili_BV12S4y1N7pa");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img05);
            dataInfo.setTitle("头发细软贴发型推荐，超显发量，可爱又温柔\n");
            dataInfo.setUrl("bilibili_BV1uK411Z7Be");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img06);
            dataInfo.setTitle("少年变少女！4款可盐可甜的短发发型～\n");
            dataInfo.setUrl("bilibili_BV1nL411s76R");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img07);
            dataInfo.setTitle("新年发型 | 不同场合不同发型\n");
            dataInfo.setUrl("bilibili_BV1kK411r7Cg");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img08);
            dataInfo.setTitle("4款短发发型 | 简单易学（日常打理\n");
            dataInfo.setUrl("bilibili_BV1dY4y1x7Nt");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img09);
            dataInfo.setTitle("假如内行人说真话 锁骨发#发型设计#短发#方圆脸\n");
            dataInfo.setUrl("bilibili_BV1Fe4y1s7Xb");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img10);
            dataInfo.setTitle("大肠发圈发型教程  时下最热！美女必学\n");
            dataInfo.setUrl("bilibili_BV1Bi4y1s7Bw");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img11);
            // Unlike the other titles, this one has no trailing newline, so any layout that keeps
            // the newline gives this card one fewer line.
            dataInfo.setTitle("女孩子都无法拒绝的发型日系短发");
            dataInfo.setUrl("bilibili_BV1PG4y1f7nv");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img12);
            dataInfo.setTitle("发型教程｜超适合拍照的清冷感古风侧编发\n");
            dataInfo.setUrl("bilibili_BV1w8411J7fN");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img13);
            dataInfo.setTitle("根据脸型选发型！扬长避短实现美貌逆袭|放大惊艳感|变美技巧\n");
            dataInfo.setUrl("bilibili_BV1vF411W7js");
            ZL_LIST.add(dataInfo);

            dataInfo = new DataInfoBean();
            dataInfo.setImg(R.mipmap.sp_img14);
            dataInfo.setTitle("鲻鱼头怎么剪不翻车，请耐心看完。＃鲻鱼头#狼尾鲻鱼头#方圆脸发型\n");
            dataInfo.setUrl("bilibili_BV1Xg411v7kn");
            ZL_LIST.add(dataInfo);
        }
        // Callers get the shared list itself, so a change made through one reference shows up
        // everywhere it is used.
        return ZL_LIST;
    }
}
