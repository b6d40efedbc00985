/*
 * RecyclerView adapter that shows each DataInfoBean of a caller's list as an image and a title,
 * adds a randomly drawn view count on every bind, and passes item taps to an optional listener.
 * The list is kept by reference, so getItemCount and onBindViewHolder both read the caller's
 * current list.
 */
package com.example.module_hzd_host.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hzd_host.R;
import com.example.module_hzd_host.bean.DataInfoBean;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import java.util.List;
import java.util.Random;

public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {
    private Context mContext;
    private OnListClickListener<DataInfoBean> onItemClick;
    private List<DataInfoBean> goodsEntityList;


    public FindAdapter(Context context, List<DataInfoBean> goodsEntityList) {
        this.mContext = context;
        this.goodsEntityList = goodsEntityList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 构建视图
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.find_item, parent, false);
        return new ViewHolder(view);
    }


    // 设置点击事件监听器的方法
    public void setOnItemClick(OnListClickListener<DataInfoBean> onItemClick) {
        // The click handler reads this field at tap time, so a listener set after items are bound
        // still receives taps; while it is null, taps do nothing.
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.iv.setImageResource(goodsEntityList.get(position).getImg());
        holder.tv_title.setText(goodsEntityList.get(position).getTitle());
        // A new count is drawn on each bind, so an item scrolled away and back usually shows a
        // different number.
        holder.tv_count.setText(generateCount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // The index comes from the holder's current absolute position, while the bean
                    // is looked up with the position captured when the item was bound.
                    onItemClick.itemClick(holder.getAbsoluteAdapterPosition(), goodsEntityList.get(position));
                }
            }
        });
    }

    private static String generateCount() {
        Random random = new Random();
        int min = 500; // 假设最小浏览人数为 500
        int max = 5500; // 假设最大浏览人数为 5500
        // nextInt(5000) yields 0 to 4999, so adding 500 gives 500 to 5499; the value 5500 itself
        // is never produced.
        int browseCount = random.nextInt(max - min) + min; // 生成一个随机数

        // 将浏览人数转换为字符串并返回
        return "浏览人数：" + browseCount;
    }

    @Override
    public int getItemCount() {
        return goodsEntityList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_count;
        public TextView tv_title;
        /**
         * Though private, this field is still reachable from onBindViewHolder because ViewHolder
         * is nested in the adapter.
         */
        private ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
        }
    }

}
