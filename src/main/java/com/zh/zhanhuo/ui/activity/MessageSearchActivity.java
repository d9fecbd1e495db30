/*
 * Searches the user's chat-service conversations by keyword and shows them in a paged list. A
 * search from the keyboard action or the search button stores the trimmed keywords, resets to page
 * 1 and sends a request; scrolling to the bottom of the NestedScrollView requests the next page
 * with the same stored keywords. The pageindex, flag and keywords fields are shared between these
 * triggers and the result callbacks. onSuccess clears the list on page 1, advances pageindex and
 * re-enables loading, while onError shows the error text and re-enables loading without advancing.
 */
package com.zh.zhanhuo.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.MessageManageModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.adapter.MessageSearchAdapter;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 功能描述: 消息搜索
 */
public class MessageSearchActivity extends BaseBinderActivity implements MessageManageModel.callChatSearchResult {

    @BindView(R.id.mbackLayout)
    RelativeLayout mbackLayout;
    @BindView(R.id.etsearch)
    EditText etsearch;
    @BindView(R.id.mSearchBt)
    LinearLayout mSearchBt;
    @BindView(R.id.search_text_view)
    TextView search_text_view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private MessageManageModel messageManageModel;
    private MessageSearchAdapter messageManageAdapter;
    /**
     * Next page to request; it is only advanced in onSuccess, so it equals the page whose response
     * is being handled.
     */
    private int pageindex = 1;//页码
    /**
     * Set false while a scroll-triggered request is outstanding or after an empty first page, so
     * scrolling cannot fire duplicate requests.
     */
    private boolean flag = true;//是否可加载下一页
    private List<ChatServiceBean> messageData;
    /**
     * Set only by an explicit search, so later pages keep using it even if the edit text is
     * changed afterwards.
     */
    private String keywords;
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_search;
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());
        // Loading is re-enabled but pageindex is unchanged, so the next bottom scroll retries the
        // same page.
        flag = true;
    }

    @Override
    public void initView() {
        initTitleBar(false,false,"消息搜索");
        LinearLayoutManager manager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        messageData = new ArrayList<>();
        messageManageAdapter = new MessageSearchAdapter(this,messageData);
        recyclerView.setAdapter(messageManageAdapter);
        messageManageModel = new MessageManageModel();
        //中间nestedScrollView滑动监听
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom detection compares scrollY with the content height minus the viewport
                // height; for a child 2000 px tall in an 800 px view it fires only when scrollY is
                // exactly 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // No page request is made before a search has stored keywords.
                    if (TextUtils.isEmpty(keywords)){
                        return;
                    }
                    if (flag){
                        // The flag is cleared before the request so further scroll events during
                        // the call are ignored until a callback sets it again.
                        flag = false;
                        searchData(pageindex);
                    }
                }
            }

        });
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // For IME actions the event can be null, so the Enter key check guards against it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    keywords = etsearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keywords)){
                        // Blank input still consumes the action but sends nothing.
                        return true;
                    }
                    search_text_view.setText(keywords);
                    // An explicit search always starts at page 1 and does not check the flag.
                    pageindex = 1;
                    searchData(pageindex);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索数据
     * @param pageindex1 页码
     */
    private void searchData(int pageindex1){
        Map<String, String> paramers = new HashMap<>();
        paramers.put("userid", SpUserUtil.getInstance().getUserId());
        // Page numbers are sent as strings, since every parameter value in the map is a String.
        paramers.put("pageindex", pageindex1+"");
        paramers.put("keywords", keywords);
        messageManageModel.searchChatServiceList(this,
                Parameter.initParameter(paramers,"searchChatServiceList", 1), this);
    }

    /**
     * 点击事件
     * @param view 被点击的控件
     */
    @OnClick({ R.id.mbackLayout,R.id.mSearchBt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mbackLayout:
                finish();
                break;
            case R.id.mSearchBt:
                keywords = etsearch.getText().toString().trim();
                if (TextUtils.isEmpty(keywords)){
                    return;
                }
                search_text_view.setText(keywords);
                pageindex = 1;
                searchData(pageindex);
                break;
        }
    }

    /**
     * 搜索结果请求成功
     * @param beans 搜索到的会话列表
     */
    @Override
    public void onSuccess(MainBean<List<ChatServiceBean>> beans) {
        // An empty or null first page clears the list and disables further loading, so scrolling
        // sends no more requests for these keywords.
        if (pageindex==1&&(beans.getData()==null||beans.getData().size()==0)){
            messageManageAdapter.cleanData();
            flag = false;
        }else {
            // A non-empty first page replaces the previous results instead of adding to them.
            if (pageindex==1){
                messageManageAdapter.cleanData();
            }
            // After page 1 succeeds pageindex becomes 2, so the next bottom scroll asks for page
            // 2.
            pageindex++;
            messageManageAdapter.setData(beans.getData());
            flag = true;
        }
    }
}
