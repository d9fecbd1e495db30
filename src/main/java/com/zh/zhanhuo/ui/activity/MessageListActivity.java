/*
 * Shows one of three paged message lists, chosen by the integer "type" intent extra, and lets the
 * user pin, unpin, delete or mark entries as read. Loading goes through MessageManageModel:
 * initData or a load-more pull requests page pageIndex, and the matching success callback passes
 * the rows and that page number to MessageListAdapter. It then advances pageIndex and records in
 * hasNext whether more pages may exist. Row actions from the adapter's dialog and click listeners
 * call the model's change methods for the same type; pin, unpin and delete reload from page 1 on
 * success, while marking read only hides the row's TextView.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.NoticeMsgBean;
import com.zh.zhanhuo.bean.PushMsgBean;
import com.zh.zhanhuo.bean.TransactionMsgBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.MessageManageModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.MessageListAdapter;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        MessageManageModel.callTransactionMsgResult,
        MessageManageModel.callNoticeMsgResult,
        MessageManageModel.callUserMessageResult {

    /**
     * Left package-private so MessageListActivity_ViewBinding, in the same package, can assign
     * these two views directly.
     */
    RecyclerView recyclerView;
    BGARefreshLayout refresh_layout;
    private MessageListAdapter messageAdapter;
    /**
     * Next page to request, counted from 1; initData resets it to 1, and only a successful list
     * response advances it.
     */
    private int pageIndex = 1;
    /**
     * Becomes false when a response carries a null or empty list, which blocks load-more until a
     * later response with rows sets it true again.
     */
    private boolean hasNext = true;
    private MessageManageModel messageManageModel;
    private int type;//1、成交通知 2、公告通知， 3、推送消息

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }


    @Override
    public void initView() {
        // Registers this activity as the delegate, so pull-down and pull-up gestures reach
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);
        String msgTitle = getIntent().getStringExtra("title");
        // A missing "type" extra falls back to 1; it must be read before the adapter is built,
        // since the adapter is constructed with it.
        this.type = getIntent().getIntExtra("type", 1);
        initTitleBar(true, true, msgTitle);
        messageManageModel = new MessageManageModel();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new MessageListAdapter(this, type);
        recyclerView.setAdapter(messageAdapter);
        // The dialog reports the chosen label: the unpin label sends pin flag "0", the pin label
        // sends "1", and the delete label removes the row; any other label does nothing.
        messageAdapter.setOnDialogListener(new MessageListAdapter.OnDialogOnListener() {
            @Override
            public void onClick(String title, String id) {
                if ("取消置顶".equals(title)) {
                    topMsg(id, "0");
                } else if ("置顶".equals(title)) {
                    topMsg(id, "1");
                } else if ("删除".equals(title)) {
                    deleteMsg(id);
                }
            }
        });
        messageAdapter.setOnViewClickListener(new MessageListAdapter.OnViewClickListener() {
            @Override
            public void onClick(String id, TextView tv) {
                readMsg(id, tv);
            }
        });
        // Runs last, after the model and adapter exist, because the request and its response
        // callback use both.
        initData();
    }

    /**
     * Always restarts at page 1; a type outside 1 to 3 matches no case and sends no request.
     */
    private void initData() {
        pageIndex = 1;
        switch (type) {
            case 1:
                initTransactionMsgData();
                break;
            case 2:
                initNoticeMsgData();
                break;
            case 3:
                initPushMsgData();
                break;
        }
    }

    /**
     * The parameter type is the pin flag put into the request map, while the switch reads
     * this.type, the message category, so the two must be kept apart when editing. On success the
     * whole list reloads from page 1 so the new order shows.
     */
    private void topMsg(String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("id", id);
        map.put("type", type);
        switch (this.type) {
            case 1:
                messageManageModel.changeUserExprMsg(this, Parameter.initParameter(map, "top", 1), new MessageManageModel.callChangeUserExprMsgResult() {
                    @Override
                    public void onSuccessChangeUserExprMsg(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
            case 2:
                messageManageModel.changeNoticeMsg(this, Parameter.initParameter(map, "top", 1), new MessageManageModel.callChangeNoticeMsgResult() {
                    @Override
                    public void onSuccessNoticeMsg(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
            case 3:
                messageManageModel.changeUserMessage(this, Parameter.initParameter(map, "top", 1), new MessageManageModel.callChangeUserMessageResult() {
                    @Override
                    public void onSuccessChangeUserMessage(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
        }

    }

    /**
     * Same dispatch as topMsg but with no type key in the map; a failure only shows a toast and
     * leaves the list untouched.
     */
    private void deleteMsg(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("id", id);
        switch (this.type) {
            case 1:
                messageManageModel.changeUserExprMsg(this, Parameter.initParameter(map, "delete", 1), new MessageManageModel.callChangeUserExprMsgResult() {
                    @Override
                    public void onSuccessChangeUserExprMsg(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
            case 2:
                messageManageModel.changeNoticeMsg(this, Parameter.initParameter(map, "delete", 1), new MessageManageModel.callChangeNoticeMsgResult() {
                    @Override
                    public void onSuccessNoticeMsg(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
            case 3:
                messageManageModel.changeUserMessage(this, Parameter.initParameter(map, "delete", 1), new MessageManageModel.callChangeUserMessageResult() {
                    @Override
                    public void onSuccessChangeUserMessage(MainBean data) {
                        ToastUtil.showToast(MessageListActivity.this, "操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(MessageListActivity.this, "操作失败");
                    }
                });
                break;
        }

    }


    /**
     * Marks one message read; on success it hides the TextView handed over by the adapter without
     * reloading, and on failure it does nothing, so that view stays visible.
     */
    private void readMsg(String id, TextView tv) {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("id", id);
        switch (this.type) {
            case 1:
                messageManageModel.changeUserExprMsg(this, Parameter.initParameter(map, "view", 1), new MessageManageModel.callChangeUserExprMsgResult() {
                    @Override
                    public void onSuccessChangeUserExprMsg(MainBean data) {
                        tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
                break;
            case 2:
                messageManageModel.changeNoticeMsg(this, Parameter.initParameter(map, "view", 1), new MessageManageModel.callChangeNoticeMsgResult() {
                    @Override
                    public void onSuccessNoticeMsg(MainBean data) {
                        tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
                break;
            case 3:
                messageManageModel.changeUserMessage(this, Parameter.initParameter(map, "view", 1), new MessageManageModel.callChangeUserMessageResult() {
                    @Override
                    public void onSuccessChangeUserMessage(MainBean data) {
                        tv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
                break;
        }

    }


    /**
     * Requests page pageIndex for the current user; the three loaders differ only in the model
     * method they call, and each passes this activity as the result callback.
     */
    private void initTransactionMsgData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("pageindex", pageIndex + "");
        messageManageModel.getTransactionMsgList(this, Parameter.initParameter(map, "index", 1), this);
    }

    private void initNoticeMsgData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("pageindex", pageIndex + "");
        messageManageModel.getNoticeMsgList(this, Parameter.initParameter(map, "index", 1), this);
    }

    private void initPushMsgData() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        map.put("pageindex", pageIndex + "");
        messageManageModel.getUserMessageList(this, Parameter.initParameter(map, "index", 1), this);
    }

    /**
     * Both indicators are ended because this can answer either a refresh or a load-more. Example:
     * the first load asks for page 1, the adapter receives 1 and pageIndex becomes 2, so the next
     * pull-up asks for page 2; an empty page still advances pageIndex but sets hasNext false.
     */
    @Override
    public void onSuccessTransactionMsg(MainBean<List<TransactionMsgBean>> data) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
        hasNext = (data.getData() != null && data.getData().size() != 0);
        messageAdapter.setTransactionMsgData(data.getData(), pageIndex);
        pageIndex++;
    }

    @Override
    public void onSuccessNoticeMsg(MainBean<List<NoticeMsgBean>> data) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
        hasNext = (data.getData() != null && data.getData().size() != 0);
        messageAdapter.setNoticeMsgData(data.getData(), pageIndex);
        pageIndex++;
    }

    @Override
    public void onSuccessUserMessageList(MainBean<List<PushMsgBean>> data) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
        hasNext = (data.getData() != null && data.getData().size() != 0);
        messageAdapter.setPushMsgData(data.getData(), pageIndex);
        pageIndex++;
    }

    /**
     * Shared by all three list result interfaces; it only stops both indicators and leaves
     * pageIndex and hasNext as they were, so a retry requests the same page.
     */
    @Override
    public void onError(Throwable throwable) {
        refresh_layout.endRefreshing();
        refresh_layout.endLoadingMore();
    }

    /**
     * Pull-down restarts from the first page; initData also resets pageIndex itself.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        pageIndex = 1;
        initData();
    }

    /**
     * Returning false tells the refresh layout there is nothing more to load. Unlike initData, any
     * type other than 2 or 3 loads the transaction list here.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasNext) {
            // load the next page of the list type being shown
            switch (type) {
                case 2:
                    initNoticeMsgData();
                    break;
                case 3:
                    initPushMsgData();
                    break;
                default:
                    initTransactionMsgData();
                    break;
            }
            return true;
        } else {
            return false;
        }
    }
}
