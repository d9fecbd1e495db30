/*
 * Shows the signed-in user's cart grouped by merchant in an expandable list. It keeps the
 * selection flags on merchant groups and cart lines in step with a select-all box, and recomputes
 * the chosen line count and total price after each change. groups holds the merchant entries in
 * display order, and children maps each entry's shanghuid to its cart lines; both are handed to
 * the adapter, which calls back here for checks, quantity changes and deletion. The list comes
 * from listCart and is reloaded after a server delete and on restart; checkout and delete send the
 * chosen lines.
 */
package com.zh.zhanhuo.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CartListBean;
import com.zh.zhanhuo.bean.CommitCartBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ShoppingCartModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.activity.order.CommitOrderActivity;
import com.zh.zhanhuo.ui.adapter.ShopcartAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.widget.dialog.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingCartActivity extends BaseBinderActivity implements ShopcartAdapter.CheckInterface, ShopcartAdapter.ModifyCountInterface, ShoppingCartModel.callResult {

    @BindView(R.id.title_bart_right)
    RelativeLayout title_bart_right;

    @BindView(R.id.title_bart_tv_right)
    TextView title_bart_tv_right;

    @BindView(R.id.list_view)
    ExpandableListView list_view;

    @BindView(R.id.total_price_view)
    TextView total_price_view;

    @BindView(R.id.settlement_view)
    TextView settlement_view;

    @BindView(R.id.go_home_page)
    TextView go_home_page;

    @BindView(R.id.determine_chekbox)
    CheckBox chekboxAll;

    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    @BindView(R.id.bottom_view)
    RelativeLayout bottom_view;

    @BindView(R.id.line)
    View line;

    /**
     * Sum of price times quantity over the chosen lines, rebuilt from zero by calculate.
     */
    private double totalPrice = 0.00;
    /**
     * Number of chosen cart lines, not units; shown in the checkout button label.
     */
    private int totalCount = 0;
    private ShopcartAdapter selva;

    private List<CartListBean.ListBean> groups = new ArrayList<>();
    /**
     * Cart lines per merchant, keyed by the group's shanghuid; the loops here look up each group
     * without a null check, so every group in groups needs an entry.
     */
    private Map<String, List<CartListBean.ListBean.CartBean>> children = new HashMap<>();
    private ShoppingCartModel shoppingCartModel;
    private int flag = 0;



    /**
     * Buffer for the checkout payload, cleared before each build.
     */
    private List<CommitCartBean> commitCartBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView() {
        initTitleBar(true, true, "购物车");

        selva = new ShopcartAdapter(groups, children, this);
        selva.setCheckInterface(this);
        selva.setModifyCountInterface(this);
        list_view.setAdapter(selva);

        initEvents();

        // Created last; onRestart checks it for null to tell whether initView has run.
        shoppingCartModel = new ShoppingCartModel();
        initData();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params = Parameter.initParameter(params, "listCart", 1);
        shoppingCartModel.listCart(this, params, this);
    }


    private void initEvents() {
        chekboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCheckAll();
            }
        });
        settlement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so lines from an earlier tap are not submitted again.
                commitCartBeans.clear();
                for (CartListBean.ListBean group : groups) {
                    List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
                    for (CartListBean.ListBean.CartBean cartBean : carts) {
                        if (cartBean.isChoosed()) {
                            CommitCartBean commitCartBean = new CommitCartBean(cartBean.getCartid(), cartBean.getGoodsid(), cartBean.getNum(), cartBean.getSkuid());
                            commitCartBeans.add(commitCartBean);
                        }
                    }
                }
                // fastjson turns the chosen lines into a JSON array string, which is sent as
                // cartarr.
                String jsonArray = JSONArray.toJSON(commitCartBeans).toString();
                submitCart(jsonArray);
            }
        });
        go_home_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen closes after the home page opens, so back does not return here.
                PageUtil.goBoutiqueHome(ShoppingCartActivity.this);
                finish();
            }
        });
    }

    /**
     * 提交购物车
     */
    private void submitCart(String jsonArray) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("cartarr", jsonArray);
        params = Parameter.initParameter(params, "submitCart", 1);
        shoppingCartModel.submitCart(this, params, this);
    }

    /**
     * 删除购物车
     */
    private void deleteCart(String arrayCartId) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", SpUserUtil.getInstance().getUserId());
        params.put("cartid", arrayCartId);
        params = Parameter.initParameter(params, "delCartGoods", 1);
        shoppingCartModel.deleteCart(this, params, this);
    }


    /**
     * 计算购物车中子项的数量和总价格的 
     */
    private void calculate() {
        // Totals are rebuilt from zero each time rather than adjusted, so any change to flags,
        // counts or lists only needs this call afterwards.
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            CartListBean.ListBean group = groups.get(i);
            List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
            for (int j = 0; j < carts.size(); j++) {
                CartListBean.ListBean.CartBean cartBean = carts.get(j);
                if (cartBean.isChoosed()) {
                    totalCount++;
                    // Price is parsed as a float and num as an integer; e.g. a chosen line with
                    // price 2.50 and num 3 adds 7.5 and counts once toward totalCount.
                    totalPrice += Float.valueOf(cartBean.getPrice()) * Integer.valueOf(cartBean.getNum());
                }
            }
        }

        // Two decimals, so 7.5 shows as 7.50.
        total_price_view.setText(String.format("%.2f", totalPrice));
        settlement_view.setText("去支付(" + totalCount + ")");
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        for (int i = 0; i < groups.size(); i++) {
            // Every group and every line take the new state of the select-all box, then the list
            // is redrawn and the totals are recomputed.
            groups.get(i).setChoosed(chekboxAll.isChecked());
            CartListBean.ListBean group = groups.get(i);
            List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
            for (int j = 0; j < carts.size(); j++) {
                carts.get(j).setChoosed(chekboxAll.isChecked());
            }
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    /**
     * 判断购物车中的所有在子项是否被选中
     */
    private boolean isAllCheck() {
        // Only group flags are read, not line flags; with no groups it returns true.
        for (CartListBean.ListBean group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        CartListBean.ListBean group = groups.get(groupPosition);
        List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
        // A group tap sets all of its lines to the same state, then the select-all box is
        // recomputed from the group flags.
        for (int i = 0; i < carts.size(); i++) {
            carts.get(i).setChoosed(isChecked);
        }
        if (isAllCheck())
            chekboxAll.setChecked(true);
        else
            chekboxAll.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        CartListBean.ListBean group = groups.get(groupPosition);
        List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
        // The group follows the new state only when every line in it already matches isChecked;
        // e.g. unchecking one of three lines while the other two stay checked leaves the group
        // unchecked.
        boolean allChildSameState = true;
        for (int i = 0; i < carts.size(); i++) {
            if (carts.get(i).isChoosed() != isChecked) {
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState)
            group.setChoosed(isChecked);
        else
            group.setChoosed(false);
        if (isAllCheck())
            chekboxAll.setChecked(true);
        else
            chekboxAll.setChecked(false);
        selva.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartListBean.ListBean.CartBean listBean = (CartListBean.ListBean.CartBean) selva.getChild(groupPosition, childPosition);
        // An empty num leaves the line unchanged.
        if (!TextUtils.isEmpty(listBean.getNum())) {
            int count = Integer.valueOf(listBean.getNum());
            // The quantity stops at the value from getKucun; e.g. num 5 with a getKucun of 5 only
            // shows the toast.
            if (count >= Integer.valueOf(listBean.getKucun())) {
                ToastUtil.showToast(ShoppingCartActivity.this, "宝贝不能再多了!");
                return;
            } else
                count++;
            // No request is sent here; the bean and the shown count are changed locally, then
            // calculate refreshes the totals.
            listBean.setNum(count + "");
            ((TextView) showCountView).setText(String.valueOf(count));
            calculate();
        }
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

        CartListBean.ListBean.CartBean listBean = (CartListBean.ListBean.CartBean) selva.getChild(groupPosition, childPosition);
        if (!TextUtils.isEmpty(listBean.getNum())) {
            int count = Integer.valueOf(listBean.getNum());
            // The lowest quantity is 1; at 1 only the toast is shown.
            if (count == 1) {
                ToastUtil.showToast(ShoppingCartActivity.this, "宝贝不能再少了!");
                return;
            } else
                count--;
            listBean.setNum(count + "");
            ((TextView) showCountView).setText(String.valueOf(count));
            calculate();
        }
    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {
        CartListBean.ListBean group = groups.get(groupPosition);
        // Removes the line locally without a server request; if that leaves its merchant with no
        // lines, the group is dropped too, and an empty cart switches to the no-data layout.
        children.get(group.getShanghuid()).remove(childPosition);
        group = groups.get(groupPosition);
        if (children.get(group.getShanghuid()).size() == 0) {
            groups.remove(groupPosition);
        }

        if (groups.size() == 0) {
            inVisibleView();
        }
        selva.notifyDataSetChanged();
        calculate();
    }

    public void inVisibleView() {
        // Shows the empty-cart state and hides the list, the bottom bar, the divider and the
        // delete action in the title bar.
        noDataLayout.setVisibility(View.VISIBLE);
        bottom_view.setVisibility(View.INVISIBLE);
        line.setVisibility(View.INVISIBLE);
        list_view.setVisibility(View.GONE);
        title_bart_tv_right.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessAddCart(MainBean mainBean) {

    }

    @Override
    public void onSuccessListCart(MainBean<CartListBean> mainBean) {
        CartListBean cartListBean = mainBean.getData();
        // A missing or empty list clears local data, shows the empty state and hides the delete
        // action.
        if (cartListBean.getList() == null || cartListBean.getList().size() == 0) {
            bottom_view.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            list_view.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            groups.clear();
            children.clear();
            title_bart_tv_right.setVisibility(View.GONE);
            return;
        } else {
            bottom_view.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            list_view.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        // The lists are cleared and refilled rather than reassigned, so the same instances given
        // to the adapter in initView hold the new data.
        groups.clear();
        children.clear();
        groups.addAll(cartListBean.getList());
        for (CartListBean.ListBean listBean : cartListBean.getList()) {
            // A repeated shanghuid keeps only the lines of the last entry with that id.
            children.put(listBean.getShanghuid(), listBean.getCart());

        }

        selva.notifyDataSetChanged();
        // Every group is expanded so all lines show without tapping the headers.
        for (int i = 0; i < selva.getGroupCount(); i++) {
            list_view.expandGroup(i);
        }

        // Select-all reflects the group flags that came back in the response.
        chekboxAll.setChecked(isAllCheck());
        calculate();
        title_bart_tv_right.setVisibility(View.VISIBLE);
        title_bart_tv_right.setText("删除");
        // The listener is set again on each successful load; it counts the chosen lines and opens
        // the confirmation only when at least one is chosen.
        title_bart_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int cartNum = 0;
                for (CartListBean.ListBean group : groups) {
                    List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
                    for (CartListBean.ListBean.CartBean cartBean : carts) {
                        if (cartBean.isChoosed()) {
                            cartNum++;
                        }
                    }
                }
                if (cartNum > 0) {
                    deleteDialog();
                } else {
                    ToastUtil.showToast(ShoppingCartActivity.this, "请选择要删除的商品!");
                }
            }
        });
    }

    @Override
    public void onErrorListCart(Throwable e) {
        // A failed load is shown as an empty cart.
        bottom_view.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        list_view.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        groups.clear();
        children.clear();
        title_bart_tv_right.setVisibility(View.GONE);
    }

    @Override
    public void onSuccessSubmitCart(MainBean mainBean) {
        ToastUtil.showToast(ShoppingCartActivity.this, "提交成功");
        startActivity(new Intent(ShoppingCartActivity.this, CommitOrderActivity.class));
    }

    @Override
    public void onSuccessDeleteCart(MainBean mainBean) {
        ToastUtil.showToast(ShoppingCartActivity.this, "删除成功");
        // The list is reloaded from the server instead of removing lines locally.
        initData();
    }

    @Override
    public void onError(Throwable e) {
        // Shows the message that NetResultExceptionUtil extracts from the failure.
        ToastUtil.showToast(ShoppingCartActivity.this, NetResultExceptionUtil.getResultException(e).getErrMsg());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The null check skips the reload if initView has not created the model yet.
        if (shoppingCartModel != null) {
            initData();
        }

    }

    private void deleteDialog() {
        new CommomDialog(this, "确定删除选中的商品？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    // Builds a JSON object keyed by cart id with the value 1 for each chosen line,
                    // e.g. ids 12 and 15 give {"12":"1","15":"1"}; the dialog opens only when at
                    // least one line is chosen, so the string is not empty when its trailing comma
                    // is cut off.
                    String arrayCartId = "";
                    for (CartListBean.ListBean group : groups) {
                        List<CartListBean.ListBean.CartBean> carts = children.get(group.getShanghuid());
                        for (CartListBean.ListBean.CartBean cartBean : carts) {
                            if (cartBean.isChoosed()) {
                                arrayCartId += "\"" + cartBean.getCartid() + "\":\"1\",";
                            }
                        }
                    }
                    arrayCartId = "{" + arrayCartId.substring(0, arrayCartId.length() - 1) + "}";
                    deleteCart(arrayCartId);
                }
            }
        }).setTitle("提示")
                .show();

    }


}
