/*
 * Feeds a RecyclerView with business district rows, each built from a LocalLifeBean. The adapter
 * shares the list passed to its constructor, appends pages to it with addData and empties it with
 * refreshData, sending the matching change notifications. Every row inflates item_business into an
 * ItemHolder. Its setHome fills the image, name, distance and tag layout, and sets a click that
 * opens PatHomeActivity for that district.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.auction.LocalLifeBean;
import com.zh.zhanhuo.ui.activity.locallife.PatHomeActivity;
import com.zh.zhanhuo.util.GsonUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.flowlayout.FlowLayout;
import com.zh.zhanhuo.widget.flowlayout.TagAdapter;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class BusinessDistrictAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private List<LocalLifeBean> data = new ArrayList<>();

    /**
     * The given list is kept, not copied, so it must not be null, and addData and refreshData
     * change the caller's list too.
     */
    public BusinessDistrictAdapter(Context context, List<LocalLifeBean> mData) {
        mContext = context;
        data = mData;
    }

    /**
     * 添加数据
     */
    public void addData(List<LocalLifeBean> mData) {
        // An empty list gets a full refresh; otherwise only the new range is announced, e.g. 10
        // rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
        int startPosition = data.size();
        data.addAll(mData);
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, mData.size());
        }
    }

    /**
     * 清空数据刷新
     */
    public void refreshData() {
        data.clear();
        notifyDataSetChanged();
    }

    protected View getView(ViewGroup parent, int layoutId) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        return LayoutInflater.from(mContext).inflate(layoutId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout and one holder type.
        return new ItemHolder(getView(parent, R.layout.item_business));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder vh = (ItemHolder) holder;
        vh.setHome(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.businessL)
        LinearLayout businessL;
        @BindView(R.id.cityImag)
        ImageView cityImag;
        @BindView(R.id.cityName)
        TextView cityName;
        @BindView(R.id.disImge)
        ImageView disImge;
        @BindView(R.id.distance)
        TextView distance;
        @BindView(R.id.lable)
        TagFlowLayout lable;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setHome(LocalLifeBean local) {
            GlideUtil.getInstance().sQImage(mContext, cityImag, local.getPicurl(), R.mipmap.pic_banner, 994, 464, 86);
            // A missing name is set to empty text so that a reused holder does not keep the
            // previous row's name.
            if (!TextUtils.isEmpty(local.getName())) {
                cityName.setText(local.getName());
            } else {
                cityName.setText("");
            }
            // With a distance the icon is shown and the text is prefixed with 距离; without one the
            // icon is hidden.
            if (!TextUtils.isEmpty(local.getDistance())) {
                disImge.setVisibility(View.VISIBLE);
                distance.setText("距离" + local.getDistance());
            } else {
                disImge.setVisibility(View.GONE);
            }
            try {
                // The tag field is parsed as a JSON array of strings; any exception from parsing
                // or from setting the adapter is swallowed so the rest of the row still binds.
                List<String> tags = GsonUtil.getObjectList(local.getTag(), String.class);
                lable.setAdapter(new TagAdapter<String>(tags) {

                    @Override
                    public View getView(FlowLayout parent, int position, String str) {
                        // Each tag inflates item_label with no parent and shows the string in its
                        // itemlableTv.
                        View tv = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);
                        TextView tvLabel = (TextView) tv.findViewById(R.id.itemlableTv);
                        tvLabel.setText(str);
                        return tv;
                    }
                });
            } catch (Exception e) {

            }

            // The listener is replaced on every bind so it captures this row's bean, passing
            // listid as circleid along with the name to PatHomeActivity.
            businessL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PatHomeActivity.class);
                    intent.putExtra("circleid", local.getListid());
                    intent.putExtra("name", local.getName());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
