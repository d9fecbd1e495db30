/*
 * Lists the goods of one order so the user can pick which one to comment on. initView reads the
 * order and a position from the launching intent and hands them, with an initially empty list, to
 * the adapter. It then requests the order's goods, and the model reports back through
 * onSuccessGoods or onErrorGoods. A success fills the adapter with the shop and the goods, an
 * error shows its message and closes the screen, and onRestart repeats the request.
 */
package com.zh.zhanhuo.ui.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CommentGoodsBean;
import com.zh.zhanhuo.bean.OrderBean;
import com.zh.zhanhuo.bean.OrderGoodsBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.CommentSelectGoodsModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.adapter.CommentSelectGoodsAdapter;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentSelectGoodsActivity extends BaseBinderActivity implements CommentSelectGoodsModel.callResult{

    RecyclerView recyclerView;

    private CommentSelectGoodsModel commentSelectGoodsModel;
    private List<OrderGoodsBean> data = new ArrayList<>();
    private CommentSelectGoodsAdapter commentGoodsAdapter;
    private int fromPosition;
    private OrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_select_goods;
    }

    @Override
    public void initView() {
        initTitleBar(true,true,"选择评论商品");
        // The order is expected under "model" because its list id is used just below; fromPosition
        // falls back to 0 when absent.
        orderBean = (OrderBean)getIntent().getSerializableExtra("model");
        fromPosition = getIntent().getIntExtra("fromPosition",0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        commentGoodsAdapter = new CommentSelectGoodsAdapter(this,data,orderBean.getListid(),fromPosition);
        recyclerView.setAdapter(commentGoodsAdapter);
        commentSelectGoodsModel = new CommentSelectGoodsModel();
        getCommentGoods(orderBean.getListid());

    }

    private void getCommentGoods(String ordernoid){
        // The request carries the current user's id and the order id, and this activity serves as
        // both the context and the result callback.
        Map<String,String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("ordernoid",ordernoid);
        commentSelectGoodsModel.commentGoods(this,Parameter.initParameter(map, "comment",1),this );
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onSuccessGoods(MainBean<CommentGoodsBean> mainBean) {
        // When there is no data the adapter keeps whatever it showed before.
        if (mainBean.getData() != null){
            CommentGoodsBean commentGoodsBean = mainBean.getData();
            commentGoodsAdapter.setShopBean(commentGoodsBean.getShop());
            commentGoodsAdapter.setData(commentGoodsBean.getList());
        }
    }

    @Override
    public void onErrorGoods(Throwable throwable) {
        ToastUtil.showToast(this,NetResultExceptionUtil.getResultException(throwable).getErrMsg());
        // The screen closes after the toast rather than staying empty.
        finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back after being stopped, so the goods are
        // fetched again; the null check skips this if no order was read.
        if (orderBean != null){
            getCommentGoods(orderBean.getListid());
        }
    }
}
