/*
 * Lists a user's collected shops in a RecyclerView. setData appends pages of CollectionBean to the
 * list it shares with the constructor's caller, and page 1 restarts that list. Each row shows the
 * logo, name, phone and shop type. Tapping the row opens ShopHomepageActivity. Tapping the delete
 * icon asks for confirmation, after which collection sends a collect request for the shop through
 * the model given to setCollectionListModel and removes the bean when the request succeeds.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.Dialog;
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
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CollectionBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CollectionListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.NiceImageView;
import com.zh.zhanhuo.widget.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏-商户列表Adapter
 */
public class CollectionShopAdapter extends BaseAdapter {
    private List<CollectionBean> data = new ArrayList<>();
    private LayoutInflater mInflater;
    private CollectionListModel collectionListModel;
    private Context mContext;

    public CollectionShopAdapter(Context context, List<CollectionBean> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // The list is kept by reference and must not be null; setData and removals change the
        // caller's list as well.
        data = mData;
    }

    /**
     * 设置数据
     */
    public void setData(List<CollectionBean> mData, int pageNum) {
        // Page 1 empties the list first, which makes startPosition 0 and forces a full refresh;
        // e.g. a second page of 10 after 20 rows announces notifyItemRangeInserted(20, 10).
        if (pageNum == 1) {
            data.clear();
        }
        int startPosition = data.size();
        data.addAll(mData);
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, mData.size());
        }
    }

    /**
     * 设置收藏的model
     */
    public void setCollectionListModel(CollectionListModel collectionListModel) {
        // Required before a removal is confirmed, because collection calls the model without a
        // null check.
        this.collectionListModel = collectionListModel;
    }

    @Override
    public int getCusItemCount() {
        return data.size();
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final CollectionBean collectionBean = data.get(position);
        ItemHolder holder=(ItemHolder)viewHolder;
        //加载图片
        GlideUtil.getInstance().displayImage(mContext, holder.shopImageView, collectionBean.getLogourl(), R.mipmap.pic_thumb);
        // The phone number is prefixed with 电话：.
        holder.shopPhoneView.setText("电话：" + collectionBean.getTel());
        holder.shopNameView.setText(collectionBean.getTitle());
        ShopTypeUtil.shopType(collectionBean.getStype(), holder.self_view);
        holder.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommomDialog commomDialog = new CommomDialog(mContext, "是否取消收藏？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog is dismissed whichever button closes it; only a confirm sends
                        // the request, keyed by the shop's shanghuid.
                        dialog.dismiss();
                        if (confirm) {
                            collection(collectionBean.getShanghuid(), collectionBean);
                        }
                    }
                });
                commomDialog.setTitle("提示").show();

            }
        });
        holder.mCangOneList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop page with shanghuid whether or not it is empty.
                mContext.startActivity(new Intent(mContext, ShopHomepageActivity.class)
                        .putExtra("shanghuid", collectionBean.getShanghuid()));
            }
        });
    }

    /**
     * 收藏
     *
     * @param collectId 收藏的商户id
     */
    private void collection(String collectId, final CollectionBean collectionBean) {
        Map<String, String> parame = new HashMap<>();
        parame.put("collectid", collectId);
        parame.put("userid", SpUserUtil.getInstance().getUserId());
        parame.put("type", "2");
        // The collect type is fixed at 2 here, while the goods list sends each bean's own
        // collecttype.
        parame.put("collecttype", "2");

        // The context is cast to BaseBinderActivity, so this adapter must be created with one.
        collectionListModel.getCollect((BaseBinderActivity) mContext, Parameter.initParameter(parame, "collect", 1), new CollectionListModel.callCollectionResult() {
            @Override
            public void onSuccessCollect(MainBean mainBean) {
                ToastUtil.showToast(mContext, mainBean.getMsg());
                // The bean is searched for again because positions may have shifted during the
                // request; a negative index, as after a page-1 reload, removes nothing.
                int current = data.indexOf(collectionBean);
                if (current >= 0) {
                    data.remove(current);
                    notifyItemRemoved(current);
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the error message is shown, and the row stays.
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row inflates item_collection_shop against the parent without attaching it.
        return new ItemHolder(mInflater.inflate(R.layout.item_collection_shop, parent, false));
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_image_view)
        NiceImageView shopImageView;
        @BindView(R.id.shop_name_view)
        TextView shopNameView;
        @BindView(R.id.shop_phone_view)
        TextView shopPhoneView;
        @BindView(R.id.del_view)
        ImageView delView;
        @BindView(R.id.mCangOneList)
        RelativeLayout mCangOneList;
        @BindView(R.id.self_view)
        BorderTextView self_view;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
