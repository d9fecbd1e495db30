/*
 * Shows a user's local-life orders as RecyclerView rows, one per LocalLifeOrderBean in a list
 * shared with the caller, and turns taps on a row into new screens or a cancel request.
 * onBindViewHolder maps each bean's status code to a price label, countdown, status text and
 * color, and maps its show-flags to the cancel, comment and pay buttons. Paging goes through
 * addData, and refreshData empties the list. cancelOrder needs setModel to have been called and
 * the context to be a BaseBinderActivity; on success it edits the matching bean in place and
 * redraws its row.
 */
package com.zh.zhanhuo.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LocalLifeOrderBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.LocalLifeOrderListModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeCommentOrderActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeOrderDetailActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeSelectPayActivity;
import com.zh.zhanhuo.ui.activity.locallife.LocalLifeShopHomeActivity;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CommomBlueThemeDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地生活订单Adapter
 */
public class LocalLifeOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy. addData, refreshData and a successful cancel
     * all change it, so the caller sees those changes too.
     */
    private List<LocalLifeOrderBean> data;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setModel is called; only cancelOrder uses it.
     */
    private LocalLifeOrderListModel orderListModel;

    public LocalLifeOrderListAdapter(Context context, List<LocalLifeOrderBean> data) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.data = data;
    }

    /**
     * The parameter hides the field, so data.size() below counts only the new items. With 10 rows
     * shown and 5 added, rows 10 to 14 are announced as inserted. Starting from an empty list,
     * everything is redrawn instead. A null argument throws in addAll.
     */
    public void addData(List<LocalLifeOrderBean> data) {
        int size = this.data.size();
        this.data.addAll(data);
        if (size == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(size, data.size());
        }
    }

    public void setModel(LocalLifeOrderListModel model) {
        this.orderListModel = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the root's layout params are honoured.
        return new ItemHolder(mInflater.inflate(R.layout.item_local_life_order_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder.
        final ItemHolder itemHolder = (ItemHolder) holder;
        //商家名、商品名、数量、金额、下单时间
        final LocalLifeOrderBean orderBean = data.get(position);
        itemHolder.shopNameView.setText(orderBean.getShopname());
        itemHolder.goodsNameView.setText(orderBean.getGoodsname());
        // The quantity gets an x prefix, so 2 is shown as x2.
        itemHolder.numView.setText("x"+orderBean.getNum());

        // Only status 0 shows the payment deadline layout, and only status 1 shows the check
        // button. Switching on a null status throws.
        switch (orderBean.getStatus()){//0待付款(显示倒计时) 1待使用 3已取消 4已关闭 6已退款 98待评价 99已完成
            case "0":
                itemHolder.priceView.setText("待付款:\u00A5"+ orderBean.getPrices());
                itemHolder.waitPayTimeLayout.setVisibility(View.VISIBLE);
                itemHolder.countdownView.setText(orderBean.getPaydatemax());
                itemHolder.checkBt.setVisibility(View.GONE);
                break;
            case "1":
                itemHolder.priceView.setText("成交价:\u00A5"+ orderBean.getPrices());
                itemHolder.waitPayTimeLayout.setVisibility(View.GONE);
                itemHolder.checkBt.setVisibility(View.VISIBLE);
                break;
            case "3":
            case "4":
            case "6":
            case "98":
            case "99":
                itemHolder.priceView.setText("成交价:\u00A5"+ orderBean.getPrices());
                itemHolder.waitPayTimeLayout.setVisibility(View.GONE);
                itemHolder.checkBt.setVisibility(View.GONE);
                break;
        }

        itemHolder.order_type_view.setText("["+ orderBean.getTypename() +"]");
        // Type "1" is drawn in amber; any other type, null included, is drawn in blue.
        if ("1".equals(orderBean.getType())){
            itemHolder.order_type_view.setTextColor(Color.parseColor("#ffc446"));
        }else {
            itemHolder.order_type_view.setTextColor(Color.parseColor("#00aee7"));
        }

        // getOrderState sets the text color as a side effect and returns the label.
        itemHolder.orderStatusView.setText(getOrderState(orderBean.getStatus(),itemHolder.orderStatusView));
        GlideUtil.getInstance().displayImage(mContext, itemHolder.goodsImageView, orderBean.getPicurl(), R.mipmap.pic_thumb);
        itemHolder.timeView.setText(orderBean.getCreatedate());

        // Each flag hides its button only when it is exactly "0"; null or any other value shows
        // the button.
        btState(orderBean.getIsshowcancelbtn(),itemHolder.cancelBt);
        btState(orderBean.getIsshowcommentbtn(),itemHolder.commentBt);
        btState(orderBean.getIsshowpaybtn(),itemHolder.payBt);

        // A pay method counts as available unless its flag is exactly "0", so a null flag counts
        // as available.
        boolean shopalipay = !"0".equals(orderBean.getShopalipay()) ;
        boolean shopwxpay = !"0".equals(orderBean.getShopwxpay()) ;
        //1代表显示可支付按钮；支付宝支付和微信支付都不可以时隐藏付款按钮
        if ("1".equals(orderBean.getIsshowpaybtn())){
            // For pay flag "1" this overrides btState: with both flags "0" the button is hidden,
            // and with either one available it is shown. Any other pay flag keeps the visibility
            // btState set.
            if (!shopalipay && !shopwxpay){
                itemHolder.payBt.setVisibility(View.GONE);
            }else {
                itemHolder.payBt.setVisibility(View.VISIBLE);
            }
        }

        // Listeners are set again on every bind, so a recycled holder acts on the bean bound now.
        // That bean and position are captured as final locals.
        itemHolder.cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomBlueThemeDialog(mContext, "是否取消此订单？"
                        , new CommomBlueThemeDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    // The cancel request runs only after the dialog is dismissed,
                                    // and only on confirm.
                                    cancelOrder(orderBean);
                                }
                            }
                        }).show();
            }
        });

        itemHolder.payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payOrder(orderBean,position);
            }
        });

        itemHolder.commentBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id as orderID, plus the position held at bind time.
                mContext.startActivity(new Intent(mContext,
                        LocalLifeCommentOrderActivity.class)
                        .putExtra("orderID",orderBean.getListid()).putExtra("fromPosition", position));
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,
                        LocalLifeOrderDetailActivity.class);
                intent.putExtra("ordernoid", orderBean.getListid());
                intent.putExtra("fromPosition", position);
                mContext.startActivity(intent);
            }
        });

        // Opens the same detail screen, with the same extras, as a tap on the whole row.
        itemHolder.checkBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext,
                        LocalLifeOrderDetailActivity.class);
                intent.putExtra("ordernoid", orderBean.getListid());
                intent.putExtra("fromPosition", position);
                mContext.startActivity(intent);
            }
        });

        itemHolder.shopNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the shop id is empty or null, the tap does nothing.
                if (!TextUtils.isEmpty(orderBean.getShopid())){
                    Intent intent = new Intent(mContext,
                            LocalLifeShopHomeActivity.class);
                    intent.putExtra("shopID", orderBean.getShopid());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * After this the list is empty, so a following addData sees size 0 and redraws everything.
     */
    public void refreshData() {
        data.clear();
        notifyDataSetChanged();
    }

    public List<LocalLifeOrderBean> getData(){
        return data;
    }

    /**
     * Sends the user id and the order id to the model with method name cancel. The cast requires
     * mContext to be a BaseBinderActivity, and orderListModel must already have been set through
     * setModel.
     */
    private void cancelOrder(final LocalLifeOrderBean orderBean) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid", orderBean.getListid());
        orderListModel.cancelOrder((BaseBinderActivity) mContext,
                Parameter.initParameter(map, "cancel", 1),
                new LocalLifeOrderListModel.callCancelResult() {

                    @Override
                    public void onSuccess(MainBean integralBeanBaseBean) {
                        // On success the order, found again by its id in the current list, is
                        // updated in place to status 3 with cancel and pay hidden, and only its
                        // row is redrawn; nothing is fetched again.
                        ToastUtil.showToast(mContext, integralBeanBaseBean.getMsg());
                        //成功后刷新item
                        int current = findPosition(orderBean.getListid());
                        // If the id is no longer listed, current is -1; only the captured bean is
                        // changed, and no row is redrawn.
                        LocalLifeOrderBean target = current >= 0 ? data.get(current) : orderBean;
                        target.setIsshowcancelbtn("0");//取消按钮是否显示  0 不显示 1显示
                        target.setStatus("3");
                        target.setIsshowpaybtn("0");
                        if (current >= 0) {
                            notifyItemChanged(current);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Shows the message that NetResultExceptionUtil derives from the failure
                        // and leaves the list unchanged.
                        ToastUtil.showToast(mContext, NetResultExceptionUtil
                                .getResultException(throwable).getErrMsg());
                    }
                });
    }

    /**
     * Only the order id is passed to the pay-method screen.
     */
    private void payOrder(final LocalLifeOrderBean orderBean , final int position){
        Intent intent = new Intent(mContext, LocalLifeSelectPayActivity.class);
        intent.putExtra("ordernoid",orderBean.getListid());
        mContext.startActivity(intent);
    }

    /**
     * An unknown code returns an empty label and leaves the view's current color as it is. A null
     * status throws at the switch.
     */
    private String getOrderState(String status , TextView statusView) {
        String state = "";
        switch (status) {
            case "0":
                statusView.setTextColor(Color.parseColor("#ff7200"));//待付款
                state = "待付款";
                break;
            case "1":
                statusView.setTextColor(Color.parseColor("#8400ff"));//待使用
                state = "待使用";
                break;
            case "3":
                statusView.setTextColor(Color.parseColor("#666666"));//已取消
                state = "已取消";
                break;
            case "4":
                statusView.setTextColor(Color.parseColor("#ff0000"));//已关闭
                state = "已关闭";
                break;
            case "6":
                statusView.setTextColor(Color.parseColor("#ff0000"));//已退款
                state = "已退款";
                break;
            case "98":
                statusView.setTextColor(Color.parseColor("#ffc446"));//待评价
                state = "待评价";
                break;
            case "99":
                statusView.setTextColor(Color.parseColor("#00ca56"));//已完成
                state = "已完成";
                break;
        }
        return state;
    }

    /**
     * Linear scan that returns the first index whose listid matches, or -1. TextUtils.equals
     * treats two nulls as equal.
     */
    private int findPosition(String listid) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getListid(), listid)) {
                return i;
            }
        }
        return -1;
    }

    //是否显示按钮 0 隐藏 其他显示
    private void btState(String state, TextView view){
        if ("0".equals(state)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name_view)
        TextView shopNameView;
        @BindView(R.id.order_status_view)
        TextView orderStatusView;
        @BindView(R.id.goods_image_view)
        ImageView goodsImageView;
        @BindView(R.id.goods_name_view)
        TextView goodsNameView;
        @BindView(R.id.num_view)
        TextView numView;
        @BindView(R.id.order_type_view)
        TextView order_type_view;
        @BindView(R.id.price_view)
        TextView priceView;
        @BindView(R.id.time_view)
        TextView timeView;
        @BindView(R.id.cancel_bt)
        BorderTextView cancelBt;
        @BindView(R.id.comment_bt)
        BorderTextView commentBt;
        @BindView(R.id.pay_bt)
        BorderTextView payBt;
        @BindView(R.id.check_bt)
        BorderTextView checkBt;
        /**
         * Inside ItemHolder this field hides RecyclerView.ViewHolder.itemView. So
         * itemHolder.itemView in the adapter means this bound layout, not the root view passed to
         * super.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.wait_pay_time_layout)
        LinearLayout waitPayTimeLayout;
        @BindView(R.id.countdown_view)
        TextView countdownView;

        public ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class. Any id missing
            // from item_local_life_order_list makes this throw.
            ButterKnife.bind(this, view);
        }
    }
}
