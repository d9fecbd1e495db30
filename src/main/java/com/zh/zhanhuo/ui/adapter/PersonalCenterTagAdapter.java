/*
 * Shows a fixed grid of twelve personal-center menu tiles whose labels and icons come from two
 * parallel arrays. A tap is routed by the tile's position. Most positions read a link from the
 * LinkBean stored under "sys_link" and pass it to PageUtil.goNextPage. Position 4 is the only one
 * that starts an activity directly.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.ui.activity.CollectionListActivity;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;

/**
 * @describe 我的界面标签适配器
 **/
public class PersonalCenterTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Labels and icons are matched by index, and the click switch uses the same indices, so
     * reordering one array means reordering the other and the switch cases.
     */
    private String[] tagNames = {"我的抽奖", "会员权益", "积分商城", "转售专区", "我的收藏", "我的好友", "常见问题", "官方客服", "新手引导", "官方公告", "我的卡包", "新手训练场"};
    /**
     * getItemCount uses tagNames.length, so this array must have at least as many entries as
     * tagNames or binding would go out of bounds.
     */
    private int[] tagImages = {R.mipmap.ico_menu_lottery, R.mipmap.ico_menu_vip, R.mipmap.ico_menu_jfshop, R.mipmap.ico_menu_sell, R.mipmap.ico_menu_collect, R.mipmap.ico_menu_friends, R.mipmap.ico_menu_qa, R.mipmap.ico_menu_kf, R.mipmap.ico_menu_guide, R.mipmap.ico_menu_news, R.mipmap.ico_menu_card, R.mipmap.ico_menu_train};

    private Context mContext;

    public PersonalCenterTagAdapter(Context context) {
        this.mContext = context;
    }

    protected View getView(ViewGroup viewGroup, int layoutId) {
        return LayoutInflater.from(this.mContext).inflate(layoutId, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(getView(parent, R.layout.item_personal_center_tag));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder  = ((ItemHolder) holder);

        itemHolder.mTypeTV.setText(tagNames[position]);
        itemHolder.mTypeImge.setImageResource(tagImages[position]);
        // Index 7 is 官方客服, the only tile that shows mHi; every other tile hides it so a reused
        // view does not keep it.
        if (position == 7) {
            itemHolder.mHi.setVisibility(View.VISIBLE);
        } else {
            itemHolder.mHi.setVisibility(View.GONE);
        }
        itemHolder.mLayoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cases follow the order of tagNames: 0 is 我的抽奖 and 11 is 新手训练场.
                switch (position) {
                    case 0:
                        // 抽奖
                        String prizeurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getPrizeurl();
                        PageUtil.goNextPage(mContext,prizeurl);
                        break;
                    case 1:
                        // 会员权益
                        String userlevelurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserlevelurl();
                        PageUtil.goNextPage(mContext,userlevelurl);
                        break;
                    case 2:
                        // 积分商城
                        String jfshopurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getJfshopurl();
                        PageUtil.goNextPage(mContext,jfshopurl);
                        break;
                    case 3:
                        // 转售专区
                        String resaleurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getResaleurl();
                        PageUtil.goNextPage(mContext,resaleurl);
                        break;
                    case 4:
                        // 我的收藏
                        mContext.startActivity(new Intent(mContext, CollectionListActivity.class));
                        break;
                    case 5:
                        // 我的好友
                        String userlisturl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserlisturl();
                        PageUtil.goNextPage(mContext,userlisturl);
                        break;
                    case 6:
                        // 常见问题
                        String helpurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getHelpurl();
                        PageUtil.goNextPage(mContext,helpurl);
                        break;
                    case 7:
                        // 官方客服
                        String serviceurl = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getServiceurl();
                        PageUtil.goNextPage(mContext,serviceurl);
                        break;
                    case 8:
                        // 新手引导
                        String newuser = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getNewuser();
                        PageUtil.goNextPage(mContext,newuser);
                        break;
                    case 9:
                        // 官方公告
                        String officialnotice = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getOfficialnotice();
                        PageUtil.goNextPage(mContext,officialnotice);
                        break;
                    case 10:
                        // 我的卡包
                        String userticket = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUserticket();
                        PageUtil.goNextPage(mContext,userticket);
                        break;
                    case 11:
                        // 新手训练场
                        String usertrain = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getUsertrain();
                        // The last case matches index 11, the last label, so every tile has a
                        // branch.
                        PageUtil.goNextPage(mContext,usertrain);
                        break;
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The tile count comes from the label array alone.
        return tagNames.length;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mLayoutType) RelativeLayout mLayoutType;
        @BindView(R.id.mTypeImge)   ImageView mTypeImge;
        @BindView(R.id.mTypeTV)     TextView mTypeTV;
        /**
         * Bound together with the other three views by ButterKnife.bind in the constructor.
         */
        @BindView(R.id.mHi) ImageView mHi;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
