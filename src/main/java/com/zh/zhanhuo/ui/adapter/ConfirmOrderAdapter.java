/*
 * Shows one row per shop on an order-confirmation list: shop name, type tag, item count, shipping,
 * subtotal, a nested list of that shop's cart items, a note field and a coupon picker. Three maps
 * keyed by shop id (getShanghuid) hold state across rebinds: userData holds the note text,
 * ticketMap holds the chosen coupon listid or "-1", and couponBeanHashMap holds the chosen
 * CouponBean. The coupon dialog offers only coupons whose listid no other shop has taken. After
 * each dialog choice the whole coupon map is passed to the listener, and getUserData and
 * getSelectCouponMap return the live maps themselves.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CouponBean;
import com.zh.zhanhuo.bean.OrderCommitBean;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.dialog.CouponSelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LinearLayoutManager linearLayoutManager;
    private Context mContext;
    /**
     * The constructor replaces this with the caller's list reference, so the adapter reads
     * whatever that list holds at bind time.
     */
    private List<OrderCommitBean.ListBean> cartBeanList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Integer index = -1;
    /**
     * Shop id to note text. Only non-empty text is kept, so a missing key means an empty note.
     */
    private HashMap<String, String> userData = new HashMap<>();
    /**
     * Shop id to the listid of the chosen coupon, or "-1" when none is chosen. The presence of a
     * key also marks a shop whose coupon state was already set up on its first bind.
     */
    private HashMap<String, String> ticketMap = new HashMap<>();
    /**
     * Shop id to the chosen CouponBean. The key is absent when the shop has no coupon, which the
     * rebind branch and the dialog both rely on.
     */
    private HashMap<String, CouponBean> couponBeanHashMap = new HashMap<>();

    private OnChangeSelectCouponListener onChangeSelectCouponListener;

    /**
     * Receives the adapter's live couponBeanHashMap after every select or deselect in the coupon
     * dialog.
     */
    public interface OnChangeSelectCouponListener {
        void selectCoupon(HashMap<String, CouponBean> couponBeanHashMap);
    }

    public void setChangeSelectCouponListener(OnChangeSelectCouponListener onChangeSelectCouponListener) {
        this.onChangeSelectCouponListener = onChangeSelectCouponListener;
    }


    public ConfirmOrderAdapter(Context mContext, List<OrderCommitBean.ListBean> cartBeanList) {

        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.cartBeanList = cartBeanList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemHolder(mInflater.inflate(R.layout.item_confirm_order,
                viewGroup, false));
    }


    /**
     * Each call rebuilds the nested item list and reapplies the note and coupon text from the
     * shared maps. Recycled holders therefore show the bound shop's data, not what the previous
     * shop left in the views.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final OrderCommitBean.ListBean commentBean = cartBeanList.get(position);
        final ItemHolder itemHolder = (ItemHolder) viewHolder;

        itemHolder.shopName.setText(commentBean.getShopname());
        ShopTypeUtil.shopType(commentBean.getType(), itemHolder.shopClass);
        itemHolder.mXjianNum.setText(commentBean.getSubnum());
        // String comparison only. For example, getSubexpr "0" shows "包邮" and "12" shows "¥12",
        // while "0.00" would still show "¥0.00".
        itemHolder.mXprice.setText("0".equals(commentBean.getSubexpr()) ? "包邮" : "¥" + commentBean.getSubexpr());
        itemHolder.mXjinerh.setText("¥" + commentBean.getSubtotal());
        ConfirmOrderCartAdapter order_cart_adapter = new ConfirmOrderCartAdapter(mContext, commentBean.getCart());
        linearLayoutManager = new LinearLayoutManager(mContext);
        itemHolder.recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off so the inner item list doesn't scroll on its own inside the
        // outer list.
        itemHolder.recyclerView.setNestedScrollingEnabled(false);
        itemHolder.recyclerView.setAdapter(order_cart_adapter);
        // The tag carries the shop id on the view itself, so the watcher reads whichever shop the
        // holder is bound to now. The next line then restores that shop's saved note.
        itemHolder.mXliuYan.setTag(commentBean.getShanghuid());
        itemHolder.mXliuYan.setText(userData.get(commentBean.getShanghuid()));

        // Mirrors every edit of the note field into userData, keyed by the shop id read from the
        // field's tag.
        class MyTextWatcher implements TextWatcher {
            private ItemHolder mHolder;
            private int positon;

            public MyTextWatcher(ItemHolder holder, int position) {

                mHolder = holder;
                this.positon = position;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text is never written; clearing the field removes any earlier entry from
                // userData.
                if (s != null) {
                    // The key is read from the tag when the text changes, not taken from the bean
                    // captured at bind time.
                    String tag = (String) mHolder.mXliuYan.getTag();
                    if (!"".equals(s.toString())) {
                        userData.put(tag, s.toString());

                    } else {
                        userData.remove(tag);
                    }
                }

            }
        }

        itemHolder.mXliuYan.addTextChangedListener(new MyTextWatcher(itemHolder, position));

        // Runs only while this shop has no entry in ticketMap. Once a choice is stored,
        // rebinding keeps and redraws the stored choice.
        if (!ticketMap.containsKey(cartBeanList.get(position).getShanghuid())) {
            // A bean that carries getIs_ticket starts with that coupon chosen. The coupon is
            // marked selected and recorded in both maps. Otherwise the shop is recorded as "-1"
            // and the coupon row is hidden, so it can't be tapped.
            if (commentBean.getIs_ticket() != null) {
                itemHolder.mXcoupon_layout.setVisibility(View.VISIBLE);
                itemHolder.mXcoupon_tag_view.setText("已选择优惠券");
                itemHolder.mXcoupon.setText("优惠 ¥" + commentBean.getIs_ticket().getTicketprice());
                ticketMap.put(commentBean.getShanghuid(), commentBean.getIs_ticket().getListid());
                CouponBean tempCouponBean = commentBean.getIs_ticket();
                tempCouponBean.setSelect(true);
                couponBeanHashMap.put(commentBean.getShanghuid(), tempCouponBean);
            } else {
                itemHolder.mXcoupon_tag_view.setText("");
                itemHolder.mXcoupon.setText("暂未使用优惠券");
                ticketMap.put(commentBean.getShanghuid(), "-1");
                itemHolder.mXcoupon_layout.setVisibility(View.GONE);
            }
        } else {
            // The coupon row is visible only for shops whose bean has getIs_ticket. Its text comes
            // from the stored choice, not from the bean, so a choice made in the dialog survives
            // rebinding.
            CouponBean storedCouponBean = couponBeanHashMap.get(commentBean.getShanghuid());
            itemHolder.mXcoupon_layout.setVisibility(commentBean.getIs_ticket() != null ? View.VISIBLE : View.GONE);
            if (storedCouponBean != null) {
                itemHolder.mXcoupon_tag_view.setText("已选择优惠券");
                itemHolder.mXcoupon.setText("优惠 ¥" + storedCouponBean.getTicketprice());
            } else {
                itemHolder.mXcoupon_tag_view.setText("");
                itemHolder.mXcoupon.setText("暂未使用优惠券");
            }
        }


        itemHolder.mXcoupon_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A shop with no coupons gets a toast and no map changes.
                if (commentBean.getTickets() == null || commentBean.getTickets().size() == 0) {
                    ToastUtil.showToast(mContext, "暂无可用的优惠券");
                    return;
                }

                // This shop's own entry is reset first, so its current coupon is not counted as
                // taken and stays offered in the dialog.
                ticketMap.put(commentBean.getShanghuid(), "-1");
                // A snapshot of the listids held by all shops, "-1" placeholders included.
                List<String> tempStringList = new ArrayList<>(ticketMap.values());

                //已被其他店铺选用的优惠券
                List<CouponBean> tempCartBeanList = new ArrayList<>();
                // Collects this shop's coupons whose listid is already held. For example, if the
                // coupons are A, B and C and another shop holds B, the result is [B].
                for (CouponBean past : commentBean.getTickets()) {
                    for (String news : tempStringList
                            ) {

                        if (past.getListid().equals(news)) {
                            tempCartBeanList.add(past);
                        }
                    }
                }

                List<CouponBean> tempOutList = new ArrayList<>();
                //查询不相同的元素
                for (int i = 0; i < commentBean.getTickets().size(); i++) {
                    boolean hasCouponType = false;
                    for (int j = 0; j < tempCartBeanList.size(); j++) {
                        if (commentBean.getTickets().get(i).getListid().equals(tempCartBeanList.get(j).getListid())) {
                            hasCouponType = true;
                        }
                    }
                    if (!hasCouponType) {
                        tempOutList.add(commentBean.getTickets().get(i));
                    }
                }

                final CouponSelectDialog dialog = new CouponSelectDialog(mContext);
                dialog.show();
                dialog.setData(tempOutList);
                CouponBean myCouponBean = couponBeanHashMap.get(cartBeanList.get(position).getShanghuid());
                // With no stored choice the dialog starts at position 0. Otherwise the stored
                // coupon is flagged and handed to the dialog as the current choice.
                if (myCouponBean == null) {
                    dialog.setSelectPosition(0);
                } else {
                    myCouponBean.setSelect(true);
                    dialog.setSelectData(myCouponBean);
                }
                dialog.setSelectCouponListener(new CouponSelectDialog.OnDialogSelectCouponListener() {
                    @Override
                    public void selectCouponDialog(CouponBean couponBean, int position, boolean isSelect) {

                        // Selecting stores the coupon in both maps. Deselecting sets "-1" and
                        // removes the bean, so both maps again agree on "none".
                        if (isSelect) {
                            itemHolder.mXcoupon_tag_view.setText("已选择优惠券");
                            itemHolder.mXcoupon.setText("优惠 ¥" + couponBean.getTicketprice());

                            ticketMap.put(commentBean.getShanghuid(), couponBean.getListid());

                            couponBeanHashMap.put(commentBean.getShanghuid(), couponBean);
                        } else {
                            itemHolder.mXcoupon_tag_view.setText("");
                            itemHolder.mXcoupon.setText("暂未使用优惠券");
                            ticketMap.put(commentBean.getShanghuid(), "-1");

                            couponBeanHashMap.remove(commentBean.getShanghuid());
                        }

                        if (onChangeSelectCouponListener != null) {
                            onChangeSelectCouponListener.selectCoupon(couponBeanHashMap);
                        }
                    }
                });
            }
        });

    }

    /**
     * Returns the live map, not a copy: shop id to note text.
     */
    public Map<String, String> getUserData() {

        return userData;
    }

    @Override
    public int getItemCount() {
        return cartBeanList.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through
     * ConfirmOrderAdapter$ItemHolder_ViewBinding, so each id must exist in item_confirm_order.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_layout)
        RelativeLayout shopLayout;
        @BindView(R.id.shop_name)
        TextView shopName;
        @BindView(R.id.shop_class)
        BorderTextView shopClass;
        @BindView(R.id.mXprice)
        TextView mXprice;
        @BindView(R.id.mXjianNum)
        TextView mXjianNum;
        @BindView(R.id.mXjinerh)
        TextView mXjinerh;
        @BindView(R.id.mXliuYan)
        EditText mXliuYan;
        @BindView(R.id.car_recyclerview)
        RecyclerView recyclerView;
        @BindView(R.id.mXcoupon_layout)
        RelativeLayout mXcoupon_layout;
        @BindView(R.id.mXcoupon_tag_view)
        TextView mXcoupon_tag_view;
        @BindView(R.id.mXcoupon)
        TextView mXcoupon;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live map of shop id to chosen coupon, the same object the listener receives.
     */
    public HashMap<String, CouponBean> getSelectCouponMap() {
        return couponBeanHashMap;
    }

}
