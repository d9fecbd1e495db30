/*
 * Shows home-page buttons in a RecyclerView and appends three extra placeholder entries flagged as
 * golden eggs. Every row uses R.layout.item_home_type_item. setHome sends taps on a normal button
 * to PageUtil with its link, while egg rows get a fixed image and report taps to an
 * OnClickGoldenEggListener with the egg's index. While binding, egg rows record their ImageView
 * and TextView in two lists that callers read through the getters to reach the egg views after
 * binding.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.HomePageBean;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeGoldenEggsTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ONE = 0;//普通
    public static final int TYPE_TWO = 1;//金蛋界面
    private Context mContext;
    private List<HomePageBean.ButtonBean> classBeen = new ArrayList<>();
    private List<ImageView> eggsImageViews = new ArrayList<>();
    private List<TextView> eggsTextViews = new ArrayList<>();
    private OnClickGoldenEggListener onClickGoldenEggListener;

    public HomeGoldenEggsTypeAdapter(Context mContext, List<HomePageBean.ButtonBean> classBeen) {
        this.mContext = mContext;
        // The caller's list is kept and changed: three egg entries are added to it here, so
        // building two adapters on the same list adds six. The egg index math below counts on the
        // eggs being the final three entries.
        this.classBeen = classBeen;

        HomePageBean.ButtonBean one= new HomePageBean.ButtonBean();
        one.setName("未开启");
        one.setGoldenEggs(true);
        HomePageBean.ButtonBean two= new HomePageBean.ButtonBean();
        two.setName("未开启");
        two.setGoldenEggs(true);
        HomePageBean.ButtonBean three= new HomePageBean.ButtonBean();
        three.setName("未开启");
        three.setGoldenEggs(true);
        classBeen.add(one);
        classBeen.add(two);
        classBeen.add(three);
    }

    @Override
    public int getItemViewType(int position) {
        // Every valid position is below classBeen.size(), so this yields TYPE_ONE, and
        // onCreateViewHolder inflates the same layout whatever the type.
        if (position <= classBeen.size()) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }

    protected View getView(ViewGroup viewGroup, int view) {
        return LayoutInflater.from(mContext).inflate(view, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_home_type_item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).setHome(position, classBeen.get(position));
    }

    @Override
    public int getItemCount() {
        return classBeen.size();
    }

    /**
     * Holds one entry per bound egg row, in egg order. It stays empty until egg rows are bound, and a
     * rebound holder replaces its earlier entry.
     */
    public List<ImageView> getEggsImageViews() {
        return eggsImageViews;
    }

    /**
     * Filled the same way as getEggsImageViews, one TextView per bound egg row.
     */
    public List<TextView> getEggsTextViewss() {
        return eggsTextViews;
    }

    public void setOnClickGoldenEggListener(OnClickGoldenEggListener onClickGoldenEggListener) {
        this.onClickGoldenEggListener = onClickGoldenEggListener;
    }


    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mLayoutType)
        RelativeLayout mLayoutType;
        @BindView(R.id.mTypeImge)
        ImageView mTypeImge;
        @BindView(R.id.mTypeTV)
        TextView mTypeTV;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setHome(final int position, final HomePageBean.ButtonBean type) {
            // A recycled holder may already be listed from an earlier egg position. Removing it
            // first keeps each view in the lists at most once before the egg branch adds it again.
            eggsImageViews.remove(mTypeImge);
            eggsTextViews.remove(mTypeTV);
            if (!type.isGoldenEggs()) {
                // Normal buttons load picurl with R.mipmap.ico_nav as the placeholder and show the
                // title, while eggs show the name.
                GlideUtil.getInstance().displayImage(mContext, mTypeImge, type.getPicurl(), R.mipmap.ico_nav);
                mTypeTV.setText(type.getTitle());
                mLayoutType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PageUtil.goNextPage(mContext, type.getLinkurl());
                    }
                });
            } else {
                mTypeTV.setText(type.getName());
                mTypeImge.setImageResource(R.mipmap.home_t_nav4);
                // Eggs occupy the last three positions, so with 8 items, position 6 gives index 6
                // - 5 = 1. Math.max keeps a negative result at 0, and Math.min keeps the insert
                // index within the list's current size when eggs bind out of order.
                int eggIndex = Math.max(0, position - (getItemCount() - 3));
                eggsImageViews.add(Math.min(eggIndex, eggsImageViews.size()), mTypeImge);
                eggsTextViews.add(Math.min(eggIndex, eggsTextViews.size()), mTypeTV);
                mLayoutType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing until a listener is set. The reported index uses the
                        // position captured at bind time and the item count at tap time.
                        if (onClickGoldenEggListener != null) {
                            // index among the three golden eggs appended at the end
                            onClickGoldenEggListener.onClick(position - (getItemCount() - 3), v);
                        }
                    }
                });
            }
        }
    }

    public interface OnClickGoldenEggListener {
        void onClick(int position, View v);
    }
}
