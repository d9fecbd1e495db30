/*
 * Shows orders as RecyclerView rows, one per OrderBean in the list, each with a nested list of
 * that order's goods. onBindViewHolder fills a row and sets its listeners. Cancel and
 * confirm-receipt first ask for confirmation and then call OrderListModel. Their success callbacks
 * patch the matching OrderBean in place and refresh its row, and after receipt they also open a
 * comment screen. Pay, comment, row and shop taps start other activities. setModel must be called
 * before those two requests, and the Context must be a BaseBinderActivity for them.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.OrderListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.SelectPayActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.ui.activity.order.CommentGoodsActivity;
import com.zh.zhanhuo.ui.activity.order.CommentSelectGoodsActivity;
import com.zh.zhanhuo.ui.activity.order.OrderDetailActivity;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CommomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The list passed to the constructor, used as is rather than copied; addData, addAllData and
     * refreshData change it, so the caller's list changes too, and getData hands the same list
     * back.
     */
    private List<OrderBean> data;
    /**
     * Null until setModel is called; cancelOrder and receiveOrder dereference it.
     */
    private OrderListModel orderListModel;

    public OrderListAdapter(Context mContext, List<OrderBean> data) {
        mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * The parameter shadows the field, so at the notify line data.size() is the count of added
     * items: with 10 orders shown and 5 added, notifyItemRangeInserted(10, 5); an empty list
     * before the add gets a full refresh instead.
     */
    public void addData(List<OrderBean> data) {
        int startPosition = this.data.size();
        this.data.addAll(data);
        if (startPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(startPosition, data.size());
        }
    }

    public void setModel(OrderListModel orderListModel) {
        this.orderListModel = orderListModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // Every row uses item_order_list whatever the viewType; ItemHolder's constructor binds its
        // views.
        view = mInflater.inflate(R.layout.item_order_list, parent, false);
        holder = new ItemHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder;
        final OrderBean orderBean;
        // position is captured by the listeners below, so they keep the position the row had at
        // bind time even if items move later.
        orderBean = data.get(position);
        itemHolder = (ItemHolder) holder;
        itemHolder.shopName.setText(orderBean.getSname());
        itemHolder.shopClass.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE on every bind before ShopTypeUtil.shopType receives the
        // view with the order type.
        ShopTypeUtil.shopType(orderBean.getType(), itemHolder.shopClass);
        itemHolder.mXjianNum.setText(orderBean.getGoodsnum());
        // The check is an exact string match: "0.00" shows (包邮), while "5.00" shows (含运费:¥5.00);
        // "0" or "0.0" also take the second branch.
        itemHolder.freight_tv.setText(("0.00".equals(orderBean.getExprprice())?"(包邮)":"(含运费:¥"+orderBean.getExprprice()+")"));
        itemHolder.mXjinerh.setText("¥" + orderBean.getPrice());
        itemHolder.order_num.setText(orderBean.getOrderno());
        // getOrderState also sets the text color; an unknown status gives empty text and leaves
        // the color from the recycled view.
        itemHolder.order_state.setText(getOrderState(orderBean.getStatus(), itemHolder.order_state));
        GlideUtil.getInstance().displayImage(mContext, itemHolder.imageView, orderBean.getLogourl(), R.mipmap.shop_con_link);
        // Each flag hides its button only when it is exactly "0"; any other value, null included,
        // shows it.
        btState(orderBean.getIsshowcancelbtn(), itemHolder.cancel_bt);
        btState(orderBean.getIsshowcommentbtn(), itemHolder.comment_bt);
        btState(orderBean.getIsshowpaybtn(), itemHolder.pay_bt);
        // A payment channel counts as available unless its flag is exactly "0", so null counts as
        // available.
        boolean isALiPay = !"0".equals(orderBean.getShopalipay());
        boolean isWxPay = !"0".equals(orderBean.getShopquickpay());
        // Only when the pay flag is "1" does this override btState: with both channels "0" the
        // button is hidden even though the flag asked to show it.
        if ("1".equals(orderBean.getIsshowpaybtn())){
            if (!isALiPay&&!isWxPay){
                itemHolder.pay_bt.setVisibility(View.GONE);
            }else{
                itemHolder.pay_bt.setVisibility(View.VISIBLE);
            }
        }
        // The receipt button is driven by status alone, visible only for "2" (待收货).
        if ("2".equals(orderBean.getStatus())) {
            itemHolder.collect_bt.setVisibility(View.VISIBLE);
        } else {
            itemHolder.collect_bt.setVisibility(View.GONE);
        }
        // A new goods adapter and layout manager are made on every bind; the fifth argument is
        // true for any orderstype other than "1".
        OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(mContext,
                orderBean.getListid(),orderBean.getGoods(), "0", !"1".equals(orderBean.getOrderstype()),false,false);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        itemHolder.recyclerView.setLayoutManager(llm);
        // Nested scrolling is disabled so the goods list does not scroll with the outer list as a
        // nested child.
        itemHolder.recyclerView.setNestedScrollingEnabled(false);
        itemHolder.recyclerView.setAdapter(goodsAdapter);
        // Listeners are set again on every bind so a recycled row's buttons act on the order now
        // bound to it.
        itemHolder.cancel_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(mContext, "是否取消此订单？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The dialog closes for either choice; the request is sent only on
                        // confirm.
                        dialog.dismiss();
                        if (confirm) {
                            cancelOrder(orderBean);
                        }
                    }
                }).setTitle("提示").show();

            }
        });
        itemHolder.collect_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(mContext, "是否确认收货？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            receiveOrder(orderBean);
                        }
                    }
                }).setTitle("提示").show();
            }
        });
        itemHolder.pay_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder(orderBean, position);
            }
        });
        itemHolder.comment_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One goods item opens CommentGoodsActivity directly, after setting that item's
                // ordersgoodsid to the order's listid; two or more open the selection screen; an
                // order with no goods does nothing.
                if (orderBean.getGoods().size() == 1) {
                    OrderGoodsBean orderGoodsBean = orderBean.getGoods().get(0);
                    Intent intent = new Intent(mContext, CommentGoodsActivity.class);
                    orderGoodsBean.setOrdersgoodsid(orderBean.getListid());
                    intent.putExtra("model", orderGoodsBean);
                    intent.putExtra("ordernoid", orderBean.getListid());
                    intent.putExtra("fromPosition", position);
                    mContext.startActivity(intent);
                } else if (orderBean.getGoods().size() >= 2) {
                    mContext.startActivity(new Intent(mContext, CommentSelectGoodsActivity.class)
                            .putExtra("model", orderBean)
                            .putExtra("fromPosition", position));
                }
            }
        });
        itemHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("ordernoid", orderBean.getListid());
                intent.putExtra("fromPosition", position);
                mContext.startActivity(intent);
            }
        });
        // Touches on the goods list are passed to item_view's own touch handling and its result
        // returned, so tapping a goods line acts like tapping the row and opens the order detail.
        itemHolder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return itemHolder.item_view.onTouchEvent(event);
            }
        });
       itemHolder.shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop page opens only when shanghuid is neither null nor empty; otherwise the
                // tap is ignored.
                if (!TextUtils.isEmpty(orderBean.getShanghuid())){
                    Intent intent = new Intent(mContext, ShopHomepageActivity.class);
                    intent.putExtra("shanghuid",orderBean.getShanghuid());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Appends and always redraws the whole list, unlike addData.
     */
    public void addAllData(List<OrderBean> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the shared list, so the caller's list is emptied too, then redraws.
     */
    public void refreshData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public List<OrderBean> getData() {
        return data;
    }

    //取消订单
    private void cancelOrder(final OrderBean orderBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", orderBean.getListid());
        // mContext is cast to BaseBinderActivity, so an adapter built with any other Context
        // throws ClassCastException here.
        orderListModel.cancelOrder((BaseBinderActivity) mContext, Parameter.initParameter(map, "cancel", 1), new OrderListModel.callCancelResult() {
            @Override
            public void onSuccess(MainBean mainBean) {
                ToastUtil.showToast(mContext, mainBean.getMsg());
                // The row is found again by listid because the list may have changed since bind:
                // an order bound at 3 that is now at 0 gets notifyItemChanged(0). If it is gone
                // (-1), the captured bean is still patched but no row is notified.
                int current = findPosition(orderBean.getListid());
                OrderBean target = current >= 0 ? data.get(current) : orderBean;
                // Status "3" shows 取消订单 in grey, and the cancel and pay buttons hide on the next
                // bind.
                target.setIsshowcancelbtn("0");
                target.setStatus("3");
                target.setIsshowpaybtn("0");
                if (current >= 0) {
                    notifyItemChanged(current);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    private void payOrder(OrderBean orderBean, int position) {
        Intent intent = new Intent(mContext, SelectPayActivity.class);
        intent.putExtra("ordernoid",orderBean.getListid());
        mContext.startActivity(intent);
    }

    //收货
    private void receiveOrder(final OrderBean orderBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", orderBean.getListid());
        orderListModel.receiveOrder((BaseBinderActivity) mContext, Parameter.initParameter(map, "receive", 1), new OrderListModel.callReceiveResult() {
            @Override
            public void onSuccess(MainBean mainBean) {
                ToastUtil.showToast(mContext, mainBean.getMsg());
                int current = findPosition(orderBean.getListid());
                OrderBean target = current >= 0 ? data.get(current) : orderBean;
                target.setIsshowreceivebtn("0");
                target.setIsshowcommentbtn("1");
                // Status "98" shows 待评价 and shows the comment button; the receipt button hides
                // because it is shown only for status "2".
                target.setStatus("98");
                if (current >= 0) {
                    notifyItemChanged(current);
                }
                // Same choice as the comment button, opened right after receipt; fromPosition is
                // current, which is -1 when the order is no longer in the list.
                if (target.getGoods().size() == 1) {
                    OrderGoodsBean orderGoodsBean = target.getGoods().get(0);
                    Intent intent = new Intent(mContext, CommentGoodsActivity.class);
                    orderGoodsBean.setOrdersgoodsid(target.getListid());
                    intent.putExtra("model", orderGoodsBean);
                    intent.putExtra("ordernoid", target.getListid());
                    intent.putExtra("fromPosition", current);
                    mContext.startActivity(intent);
                } else if (target.getGoods().size() >= 2) {
                    mContext.startActivity(new Intent(mContext, CommentSelectGoodsActivity.class)
                            .putExtra("model", target)
                            .putExtra("fromPosition", current));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures only show the error message; the bean and row stay unchanged.
                ToastUtil.showToast(mContext, NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * 订单状态 0待付款 1待发货 2待收货 3取消订单 4交易关闭 98待评价 99已完成，
     * 同时设置状态文字颜色
     */

    private String getOrderState(String status, TextView textView) {
        // status must not be null: a switch on a null String throws NullPointerException.
        String state = "";
        switch (status) {
            case "0":
                state = "待付款";
                textView.setTextColor(Color.parseColor("#ff7200"));
                break;
            case "1":
                state = "待发货";
                textView.setTextColor(Color.parseColor("#8400ff"));
                break;
            case "2":
                state = "待收货";
                textView.setTextColor(Color.parseColor("#00aee7"));
                break;
            case "98":
                state = "待评价";
                textView.setTextColor(Color.parseColor("#ffc446"));
                break;
            case "99":
                state = "已完成";
                textView.setTextColor(Color.parseColor("#00ca56"));
                break;
            case "3": //用户点击“取消订单”按钮后
                state = "取消订单";
                textView.setTextColor(Color.parseColor("#666666"));
                break;
            case "4":
                state = "交易关闭";
                textView.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
        return state;
    }

    /**
     * 订单类型1实物商品 2虚拟物品 3服务订单
     */
    private String getOrderClass(String type) {
        String state = "";
        switch (type) {
            case "1":
                state = "实物商品";
                break;
            case "2":
                state = "虚拟物品";
                break;
            case "3":
                state = "服务订单";
                break;
        }
        return state;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * item 的holder
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        RelativeLayout shopLayout;
        LinearLayout item_view;
        TextView shopName;
        BorderTextView shopClass;
        TextView order_num;
        TextView order_state;
        TextView mXjianNum;
        TextView mXjinerh;
        TextView freight_tv;
        TextView order_class;
        BorderTextView cancel_bt;
        BorderTextView comment_bt;
        BorderTextView pay_bt;
        BorderTextView logistics_bt;
        BorderTextView collect_bt;
        ImageView imageView;
        RecyclerView recyclerView;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Linear scan returning the first index whose listid matches, or -1; TextUtils.equals treats
     * two nulls as equal, so a null listid matches the first order with a null listid.
     */
    private int findPosition(String listid) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getListid(), listid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the exact string "0" hides the view; null, "1" or any other value shows it.
     */
    private void btState(String state, TextView textView) {
        if ("0".equals(state)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
