package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseImmersiveBinderActivity;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.MessageUnreadNumBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.MessageManageModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.MessageManageAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.BorderTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 功能描述: 消息管理页面
 */
public class MessageManageActivity extends BaseImmersiveBinderActivity implements MessageManageModel.callResult , MessageManageModel.callUnreadMsgResult{

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.title_lift_layout)
    RelativeLayout titleLiftLayout;
    @BindView(R.id.title_right_layout)
    RelativeLayout titleRightLayout;
    @BindView(R.id.pageR)
    CoordinatorLayout pageR;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.num_view_1)
    BorderTextView numView1;
    @BindView(R.id.num_view_2)
    BorderTextView numView2;
    @BindView(R.id.num_view_3)
    BorderTextView numView3;
    @BindView(R.id.num_view_4)
    BorderTextView numView4;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.time_flag_view)
    LinearLayout time_flag_view;
    @BindView(R.id.historyRecyclerView)
    RecyclerView historyRecyclerView;
    @BindView(R.id.customerservice_msg_layout)
    LinearLayout customerserviceMsgLayout;
    @BindView(R.id.logistics_msg_layout)
    LinearLayout logisticsMsgLayout;
    @BindView(R.id.notification_msg_layout)
    LinearLayout notificationMsgLayout;
    @BindView(R.id.push_msg_layout)
    LinearLayout pushMsgLayout;
    @BindView(R.id.title_text)
    TextView titleText;
    private MessageManageModel messageManageModel;
    private MessageManageAdapter historyMessageAdapter;
    private int pageindex = 1;//页码
    private boolean flag = true;//是否可加载下一页
    private List<ChatServiceBean> historyMessageData;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_manage;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        initStatusBarView();
        initTitleBar(false,false,"消息");
        initSwipeRefreshLayout();
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        LinearLayoutManager manager1=new LinearLayoutManager(this);
        historyRecyclerView.setLayoutManager(manager1);
        messageManageModel = new MessageManageModel();
        historyMessageData = new ArrayList<>();
        historyMessageAdapter = new MessageManageAdapter(this, historyMessageData);
        historyMessageAdapter.setOnDialogOnListener(new MessageManageAdapter.OnDialogOnListener() {
            @Override
            public void onClick(String type, String con) {
                if ("取消置顶".equals(type)){
                    topChat(con,"0");
                }else if ("置顶".equals(type)){
                    topChat(con,"1");
                }else if ("删除".equals(type)){
                    deleteChat(con);
                }
            }
        });
        historyRecyclerView.setAdapter(historyMessageAdapter);
        initData();
        //中间nestedScrollView滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    if (flag){
                        flag = false;
                        historyData(pageindex);
                    }
                }
            }

        });
        //刷新控件监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(false);
                initData();
            }
        });
    }

    /**
     * 加载初始数据
     */
    private void initData(){
        pageindex=1;
        initChatData();
        historyData(pageindex);
        initMsgNum();
    }

    /**
     * 各个消息对应的消息数
     */
    private void initMsgNum(){
        Map<String,String> paramers = new HashMap<>();
        paramers.put("userid", SpUserUtil.getInstance().getUserId());
        messageManageModel.unreadMsgStatistics(this, Parameter.initParameter(paramers,"unreadMsgStatistics", 1), this);
    }

    /**
     * 请求会话区列表
     */
    private void initChatData(){
        Map<String,String> paramers = new HashMap<>();
        paramers.put("userid", SpUserUtil.getInstance().getUserId());
        messageManageModel.getChatServiceList(this, Parameter.initParameter(paramers,"chatServiceList", 1), this);
    }

    /**
     * 请求历史会话区列表
     * @param pageindex1 页码
     */
    private void historyData(int pageindex1){
        Map<String, String> paramers = new HashMap<>();
        paramers.put("userid", SpUserUtil.getInstance().getUserId());
        paramers.put("pageindex", pageindex1+"");
        messageManageModel.getHistorChatServiceList(this, Parameter.initParameter(paramers,"historChatServiceList", 1), this);
    }

    /**
     * 是否置顶
     * @param serviceID 会话id
     * @param istop "1" 置顶，"0" 取消置顶
     */
    private void  topChat(String serviceID,String istop){
        Map<String,String> paramers = new HashMap<>();
        paramers.put("userid",SpUserUtil.getInstance().getUserId());
        paramers.put("service_id",serviceID);
        paramers.put("istop",istop);
        messageManageModel.setChatTop(this, Parameter.initParameter(paramers,"setChatTop", 1),
                new MessageManageModel.callChatTopResult() {
             @Override
             public void onSuccess(MainBean userLoginResult) {
                 ToastUtil.showToast(MessageManageActivity.this,"操作成功");
                 initData();
             }

             @Override
             public void onError(Throwable e) {
                ToastUtil.showToast(MessageManageActivity.this,"操作失败");
             }
        });
    }

    /**
     * 删除会话
     * @param serviceID 会话id
     */
    private void  deleteChat(String serviceID){
        Map<String,String> paramers = new HashMap<>();
        paramers.put("userid",SpUserUtil.getInstance().getUserId());
        paramers.put("service_id",serviceID);
        paramers.put("isdelete","1");
        messageManageModel.setChatDelete(this, Parameter.initParameter(paramers,"setChatDelete", 1),
                new MessageManageModel.callChatDeleteResult() {
                    @Override
                    public void onSuccess(MainBean userLoginResult) {
                        ToastUtil.showToast(MessageManageActivity.this,"操作成功");
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(MessageManageActivity.this,"操作失败");
                    }
                });
    }

    /**
     * 初始化状态栏布局
     */
    private void initStatusBarView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
            fillStatusBarView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置下拉刷新
     */
    private void initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        mSwipeRefreshLayout.setProgressViewEndTarget(true, 180);// 刷新图标的结束位置
        mSwipeRefreshLayout.setColorSchemeColors(Color.BLACK, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);
        mSwipeRefreshLayout.setDistanceToTriggerSync(200);// 滑动距离多少开始刷新
        // 将canChildScrollUp()方法的实现交给listener
        mSwipeRefreshLayout.setOnChildScrollUpCallback(null);
    }

    /**
     * 控件的点击事件
     *
     * @param view 被点击的控件
     */
    @OnClick({R.id.title_lift_layout, R.id.title_right_layout, R.id.logistics_msg_layout, R.id.notification_msg_layout, R.id.push_msg_layout,R.id.customerservice_msg_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_lift_layout:
                //返回上一页
                finish();
                break;
            case R.id.title_right_layout:
                //去搜索页面
                startActivity(new Intent(this, MessageSearchActivity.class));
                break;
            case R.id.logistics_msg_layout:
                //去交易物流列表
                startActivity(new Intent(this, MessageListActivity.class).putExtra("title", "交易物流").putExtra("type", 1));
                break;
            case R.id.notification_msg_layout:
                //去通知消息列表
                startActivity(new Intent(this, MessageListActivity.class).putExtra("title", "通知消息").putExtra("type", 2));
                break;
            case R.id.push_msg_layout:
                //去推送消息列表
                startActivity(new Intent(this, MessageListActivity.class).putExtra("title", "推送消息").putExtra("type", 3));
                break;
            case R.id.customerservice_msg_layout:
                PageUtil.goNextPage(this, SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class).getServicechaturl());
                break;
        }
    }

    /**
     * 会话区成功
     *
     * @param beans 会话列表
     */
    @Override
    public void onSuccess(MainBean<List<ChatServiceBean>> beans) {
        List<ChatServiceBean> chatServiceBeans = beans.getData();
        MessageManageAdapter messageManageAdapter = new MessageManageAdapter(this, chatServiceBeans);
        messageManageAdapter.setOnDialogOnListener(new MessageManageAdapter.OnDialogOnListener() {
            @Override
            public void onClick(String type, String con) {
                if ("取消置顶".equals(type)){
                    topChat(con,"0");
                }else if ("置顶".equals(type)){
                    topChat(con,"1");
                }else if ("删除".equals(type)){
                    deleteChat(con);
                }
            }
        });
        recyclerView.setAdapter(messageManageAdapter);
    }

    /**
     * 历史会话区成功
     *
     * @param beans 历史会话列表
     */
    @Override
    public void onSuccessHistory(MainBean<List<ChatServiceBean>> beans) {
        if (pageindex==1&&(beans.getData()==null||beans.getData().size()==0)){
            historyMessageAdapter.cleanData();
            time_flag_view.setVisibility(View.GONE);
            flag = false;
        }else {
            if (pageindex==1){
                historyMessageAdapter.cleanData();
            }
            time_flag_view.setVisibility(View.VISIBLE);
            pageindex++;
            historyMessageAdapter.setData(beans.getData());
            flag = true;
        }
    }

    /**
     * 未读消息数请求成功
     *
     * @param beans 各类未读消息数
     */
    @Override
    public void onSuccessUnreadMsg(MainBean<MessageUnreadNumBean> beans) {
        MessageUnreadNumBean messageUnreadNumBean = beans.getData();
        if (!TextUtils.isEmpty(messageUnreadNumBean.getExpr())&&!"0".equals(messageUnreadNumBean.getExpr())){
            numView1.setVisibility(View.VISIBLE);
            numView1.setText(messageUnreadNumBean.getExpr());
        }else {
            numView1.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageUnreadNumBean.getNotice())&&!"0".equals(messageUnreadNumBean.getNotice())){
            numView2.setVisibility(View.VISIBLE);
            numView2.setText(messageUnreadNumBean.getNotice());
        }else {
            numView2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(messageUnreadNumBean.getPush())&&!"0".equals(messageUnreadNumBean.getPush())){
            numView3.setVisibility(View.VISIBLE);
            numView3.setText(messageUnreadNumBean.getPush());
        }else {
            numView3.setVisibility(View.GONE);
        }
    }

    /**
     * 重新恢复的时候请求新的消息数
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initMsgNum();
    }
}
