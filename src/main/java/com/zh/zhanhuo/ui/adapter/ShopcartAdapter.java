/*
 * Drives a two-level cart list: each group is a shop from groups, and its products come from
 * children, looked up by the shop's shanghuid. Group and child rows are built or reused through
 * holders kept in the row tag, then filled from the beans. Ticking a box writes the choice into
 * the bean and then reports it through CheckInterface, while plus and minus taps go to
 * ModifyCountInterface together with the quantity view. Both interfaces must be set before the
 * user taps, and tapping a header or a product opens the shop page or the product detail page.
 */
package com.zh.zhanhuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.bean.CartListBean;
import com.zh.zhanhuo.ui.activity.BoutiqueMallGoodsDetailsActivity;
import com.zh.zhanhuo.ui.activity.ShopHomepageActivity;
import com.zh.zhanhuo.util.ShopTypeUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.List;
import java.util.Map;

public class ShopcartAdapter extends BaseExpandableListAdapter {

    /**
     * Group order defines group positions, and each group's shanghuid must be a key in children.
     */
    private List<CartListBean.ListBean> groups;
    /**
     * Products per shop, keyed by shanghuid; getChildrenCount and getChild read each list by
     * position.
     */
    private Map<String, List<CartListBean.ListBean.CartBean>> children;
    private Context context;
    /**
     * Set through setCheckInterface; the box listeners call it without a null check, so a tap
     * before it is set throws NullPointerException.
     */
    private CheckInterface checkInterface;
    /**
     * Set through setModifyCountInterface; the plus and minus listeners call it unchecked, so it
     * must be set before those taps.
     */
    private ModifyCountInterface modifyCountInterface;
    public int flag = 0;
    int count = 0;

    public ShopcartAdapter(List<CartListBean.ListBean> groups, Map<String, List<CartListBean.ListBean.CartBean>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // If the shop id has no entry, children.get returns null and list.size() throws
        // NullPointerException.
        String shanghuid = groups.get(groupPosition).getShanghuid();
        List<CartListBean.ListBean.CartBean> list = children.get(shanghuid);
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        String shanghuid = groups.get(groupPosition).getShanghuid();
        List<CartListBean.ListBean.CartBean> list = children.get(shanghuid);
        CartListBean.ListBean.CartBean cart = list.get(childPosition);
        return cart;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions, which is why hasStableIds reports false: after a change, the
        // same id may name another item.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so product taps are handled only by the listeners set on
        // child_layout and on the buttons in getChildView.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // A new row is inflated only when nothing is recycled; otherwise the holder stored in the
        // tag is reused, so views are looked up once per row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcart_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final CartListBean.ListBean group = (CartListBean.ListBean) getGroup(groupPosition);

        holder.tvSourceName.setText(group.getShopname());
        // The badge is made visible on every bind before ShopTypeUtil fills it from the shop type.
        holder.shop_class.setVisibility(View.VISIBLE);
        ShopTypeUtil.shopType(group.getType(), holder.shop_class);
        // The listener is set before the setChecked call below; setChecked fires no click
        // listener, so restoring the saved state reports nothing to checkInterface.
        holder.determineChekbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group bean is updated before the callback, so it already holds the new state
                // when checkGroup runs.
                group.setChoosed(((CheckBox) v).isChecked());
                checkInterface.checkGroup(groupPosition, ((CheckBox) v).isChecked());// 暴露组选接口
            }
        });
        holder.determineChekbox.setChecked(group.isChoosed());
        holder.group_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shop without an id opens nothing.
                if (!TextUtils.isEmpty(group.getShanghuid())) {
                    Intent intent = new Intent(context, ShopHomepageActivity.class);
                    intent.putExtra("shanghuid", group.getShanghuid());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcart_product, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // getChild returns the product at childPosition within this shop's list, found through its
        // shanghuid.
        final CartListBean.ListBean.CartBean goodsInfo = (CartListBean.ListBean.CartBean) getChild(groupPosition, childPosition);
        if (goodsInfo != null) {
            holder.tvIntro.setText(goodsInfo.getGoodsname());
            holder.tvPrice.setText(goodsInfo.getPrice());
            // The picture's tag, stored under its own id, holds the URL last loaded into it; an
            // equal URL skips a new load when the row is rebound. A new URL clears the tag, loads,
            // then records it. getImgurl must not be null, or equals throws.
            if (!goodsInfo.getImgurl().equals(holder.ivAdapterListPic.getTag(holder.ivAdapterListPic.getId()))) {
                holder.ivAdapterListPic.setTag(holder.ivAdapterListPic.getId(), null);
                GlideUtil.getInstance().displayImage(context, holder.ivAdapterListPic, goodsInfo.getImgurl(), R.mipmap.pic_thumb);
                holder.ivAdapterListPic.setTag(holder.ivAdapterListPic.getId(), goodsInfo.getImgurl());
            }
            // The spec value gets a label prefix: skuvalue "L" is shown as 规格：L.
            holder.tvSpecifications.setText("规格：" + goodsInfo.getSkuvalue());
            // num is a String, so setText shows it as text rather than treating it as a resource
            // id.
            holder.tv_shuliang.setText(goodsInfo.getNum());
            holder.checkBox.setChecked(goodsInfo.isChoosed());

            //产品列表选择事件
            final ChildViewHolder finalHolder = holder;
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is set first, then the box, then the host, so checkChild sees the
                    // product's stored choice already updated.
                    goodsInfo.setChoosed(((CheckBox) v).isChecked());
                    finalHolder.checkBox.setChecked(((CheckBox) v).isChecked());
                    checkInterface.checkChild(groupPosition, childPosition, ((CheckBox) v).isChecked());
                }
            });
            // Icon state follows quantity. num 5, kucun 5 or less grays plus; num 1, kucun 5 grays
            // minus; num 1, kucun 1 grays only plus, because the stock test wins. If either value is
            // empty, the icons keep whatever a previous bind set. Non-numeric text throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(goodsInfo.getNum()) && !TextUtils.isEmpty(goodsInfo.getKucun())) {
                int number = Integer.valueOf(goodsInfo.getNum());
                if (number >= Integer.valueOf(goodsInfo.getKucun())) {//当数量等于库存的情况下，数量不能自增
                    holder.iv_zengjia.setImageResource(R.mipmap.c_jia_gray);
                    holder.iv_jianshao.setImageResource(R.mipmap.c_jian_white);
                } else {
                    holder.iv_zengjia.setImageResource(R.mipmap.c_jia_white);
                    holder.iv_jianshao.setImageResource(R.mipmap.c_jian_white);
                    if (number == 1) {//当数量为1的情况下，数量不能自减
                        holder.iv_jianshao.setImageResource(R.mipmap.c_jian_gray);
                    }
                }
            }
            //增加商品
            holder.iv_zengjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler gets the quantity view to write the new count into, and whether
                    // the product is ticked.
                    modifyCountInterface.doIncrease(groupPosition, childPosition, finalHolder.tv_shuliang, finalHolder.checkBox.isChecked());// 暴露增加接口
                }
            });
            //减少商品
            holder.iv_jianshao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    modifyCountInterface.doDecrease(groupPosition, childPosition, finalHolder.tv_shuliang, finalHolder.checkBox.isChecked());// 暴露删减接口
                }
            });
        }
        // Opens the product detail page with the goods id as the spid extra; an empty id does
        // nothing.
        holder.child_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(goodsInfo.getGoodsid())) {
                    Intent intent = new Intent(context, BoutiqueMallGoodsDetailsActivity.class);
                    intent.putExtra("spid", goodsInfo.getGoodsid());
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    private void delete(String id) {
    }


    /**
     * 组的ViewHolder
     */
    static class GroupViewHolder {
        CheckBox determineChekbox;
        TextView tvSourceName;
        RelativeLayout group_layout;
        BorderTextView shop_class;

        GroupViewHolder(View view) {
            // ButterKnife.bind fills the four fields from the group row; getGroupView keeps this
            // holder in the row's tag.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 子项的ViewHolder
     */
    static class ChildViewHolder {
        CheckBox checkBox;
        ImageView ivAdapterListPic;
        TextView tvIntro;
        TextView tvSpecifications;
        TextView tvPrice;
        TextView tv_shuliang;
        ImageView iv_jianshao;
        ImageView iv_zengjia;
        LinearLayout child_layout;

        ChildViewHolder(View view) {
            // ButterKnife.bind fills the nine fields from the product row; getChildView keeps this
            // holder in the row's tag.
            ButterKnife.bind(this, view);
        }
    }


    //复选框接口
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);

        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);

    }

    /**
     * 改变数量的接口
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param groupPosition
         * @param childPosition
         * @param showCountView
         * @param isChecked
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param groupPosition
         * @param childPosition
         * @param showCountView
         * @param isChecked
         */
        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }

}
