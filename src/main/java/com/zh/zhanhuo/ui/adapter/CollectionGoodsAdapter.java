/*
 * Lists a user's collected goods in a RecyclerView and lets the user open or remove each entry.
 * setData appends pages of CollectionBean to the list it shares with the constructor's caller, and
 * page 1 restarts that list. Binding fills the image, price, title, shop name and shop type, and
 * sets three clicks: the shop area, the delete icon and the row. A removal goes through a
 * confirmation dialog, after which collection sends a collect request through the
 * CollectionListModel given to setCollectionListModel and, on success, deletes that bean from the
 * list.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.adapter.base.BaseAdapter;
import com.zh.zhanhuo.util.PageUtil;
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
 * 收藏-类表Adapter
 */
public class CollectionGoodsAdapter extends BaseAdapter {

    private List<CollectionBean> data = new ArrayList<>();

    private LayoutInflater mInflater;

    private CollectionListModel collectionListModel;

    private Context mContext;

    public CollectionGoodsAdapter(Context context, List<CollectionBean> mData) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        // The caller's list itself is kept, so it must be non-null, and later changes made here
        // show up in it.
        data = mData;
    }

    /**
     * 设置数据
     */
    public void setData(List<CollectionBean> mData, int pageNum) {
        // Page 1 clears the list, so startPosition is 0 and a full refresh follows; later pages
        // only announce the appended range, e.g. 20 rows plus 10 new ones gives
        // notifyItemRangeInserted(20, 10).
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
        // Must be set before any removal is confirmed, since collection calls this model without a
        // null check.
        this.collectionListModel = collectionListModel;
    }

    @Override
    public int getCusItemCount() {
        return data.size();
    }

    @Override
    public void onCusBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CollectionBean goodsBean = data.get(position);
        ItemHolder vh = (ItemHolder) holder;
        GlideUtil.getInstance().displayImage(mContext, vh.goodsImageView, goodsBean.getPicurl(), R.mipmap.pic_thumb);
        vh.goodsPriceView.setText("¥ " + goodsBean.getPrice());
        vh.goodsNameView.setText(goodsBean.getTitle());
        vh.canOnNameTv.setText(goodsBean.getSname());
        ShopTypeUtil.shopType(goodsBean.getStype(), vh.shop_class);
        vh.canOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row without a shanghuid ignores taps on the shop area.
                if (!TextUtils.isEmpty(goodsBean.getShanghuid())) {
                    Intent intent = new Intent(mContext, ShopHomepageActivity.class);
                    intent.putExtra("shanghuid", goodsBean.getShanghuid());
                    mContext.startActivity(intent);
                }
            }
        });
        //取消收藏点击
        vh.delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the dialog closes with confirm true; the dialog is
                // dismissed either way.
                CommomDialog commomDialog = new CommomDialog(mContext, "是否取消收藏？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            collection(goodsBean.getGoodsid(), goodsBean, goodsBean.getCollecttype());
                        }
                    }
                });
                commomDialog.setTitle("提示").show();
            }
        });
        vh.mCangOneList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries with collecttype 5 open their url through PageUtil; all others open the
                // goods details page with goodsid passed as spid.
                if ("5".equals(goodsBean.getCollecttype())) {
                    PageUtil.goNextPage(mContext, goodsBean.getUrl());
                } else {
                    mContext.startActivity(new Intent(mContext, BoutiqueMallGoodsDetailsActivity.class)
                            .putExtra("spid", goodsBean.getGoodsid()));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCusCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(mInflater.inflate(R.layout.item_collection_goods, parent, false));
    }

    /**
     * 收藏
     *
     * @param collectId 收藏的商品id
     */
    private void collection(String collectId, final CollectionBean collectionBean, String collectType) {
        Map<String, String> parame = new HashMap<>();
        parame.put("collectid", collectId);
        parame.put("userid", SpUserUtil.getInstance().getUserId());
        parame.put("type", "2");
        parame.put("collecttype", collectType);

        // mContext must be a BaseBinderActivity, or this cast throws ClassCastException.
        collectionListModel.getCollect((BaseBinderActivity) mContext, Parameter.initParameter(parame, "collect", 1), new CollectionListModel.callCollectionResult() {
            @Override
            public void onSuccessCollect(MainBean mainBean) {
                ToastUtil.showToast(mContext, mainBean.getMsg());
                // The bean is looked up again because rows may have moved while the request ran;
                // if it is gone, for example after a page-1 reload cleared the list, nothing is
                // removed.
                int current = data.indexOf(collectionBean);
                if (current >= 0) {
                    data.remove(current);
                    notifyItemRemoved(current);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure only shows the error text, and the row stays.
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }


    /**
     * Holds the row views, which ButterKnife.bind fills through
     * CollectionGoodsAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goods_name_view)
        TextView goodsNameView;
        @BindView(R.id.goods_price_view)
        TextView goodsPriceView;
        @BindView(R.id.del_view)
        ImageView delView;
        @BindView(R.id.mCangOneList)
        RelativeLayout mCangOneList;
        @BindView(R.id.goods_image_view)
        NiceImageView goodsImageView;
        @BindView(R.id.canOnNameTv)
        TextView canOnNameTv;
        @BindView(R.id.shop_class)
        BorderTextView shop_class;
        @BindView(R.id.canOneLayout)
        LinearLayout canOneLayout;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
