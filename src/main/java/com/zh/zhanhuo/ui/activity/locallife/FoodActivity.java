/*
 * Searchable, sortable, paged list of shops. Filters come from the intent extras (circleid,
 * classid, keywords), the saved latitude and longitude, and the current sort key, and initData
 * sends them with a page size of 10. The four sort tabs and the search field each empty the
 * adapter, reset to page 1 and refetch, while pull-to-refresh and load-more reuse the same
 * filters. Every list request gets a sequence number, and only the reply to the newest one reaches
 * onSuccessList or onErrorList, so a slow reply for an older filter cannot overwrite the current
 * results.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.auction.SQDetails;
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.SQModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.FootAdapter;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美食频道
 */

public class FoodActivity extends BaseBinderActivity  implements BGARefreshLayout.BGARefreshLayoutDelegate, SQModel.callResult{
    @BindView(R.id.fenLeiTv)
    TextView fenLeiTv;
    @BindView(R.id.fenLeiImg)
    ImageView fenLeiImg;
    @BindView(R.id.fenLeiBt)
    RelativeLayout fenLeiBt;
    @BindView(R.id.distanceTv)
    TextView distanceTv;
    @BindView(R.id.distanceImg)
    ImageView distanceImg;
    @BindView(R.id.distanceBt)
    RelativeLayout distanceBt;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.priceImg)
    ImageView priceImg;
    @BindView(R.id.priceBt)
    RelativeLayout priceBt;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.timeImg)
    ImageView timeImg;
    @BindView(R.id.timeBt)
    RelativeLayout timeBt;
    @BindView(R.id.footrefresh)
    BGARefreshLayout refresh_layout;
    @BindView(R.id.footdRecyclerView)
    RecyclerView patRecyclerView;
    @BindView(R.id.etsearch)
    EditText etsearch;
    @BindView(R.id.no_data_layout)
    RelativeLayout no_data_layout;

    private List<SQList> goodsBeanList = new ArrayList<>();
    private FootAdapter patHomeAdapter;
    private int indexPage = 1;
    private boolean hasNext = true;
    /**
     * Sequence number of the latest list request. initData raises it, and each reply compares its
     * captured value against it.
     */
    private int listRequest = 0;
    /**
     * Filter strings stay empty unless the intent supplies them, and initData leaves empty ones
     * out of the request.
     */
    private String circleid = "";
    private String classid = "";
    private String isfood = "";
    private String keywords = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_food;
    }

    @Override
    public void initView() {
        initTitleBar(false,false,"分类搜索");

        RefreshUtil.getInstance().initRefreshLayout(FoodActivity.this,refresh_layout,true,this);
        //圈子id
        if(getIntent().getStringExtra("circleid") != null){
            circleid = getIntent().getStringExtra("circleid");
        }
        //分类id
        if(getIntent().getStringExtra("classid") != null){
            classid = getIntent().getStringExtra("classid");
        }
        if(getIntent().getStringExtra("isfood") != null){
            isfood = getIntent().getStringExtra("isfood");
        }
        // A keyword passed in is shown in the search box with the cursor at its end, and it is
        // also used by the first request.
        if(getIntent().getStringExtra("keywords") != null){
            keywords=getIntent().getStringExtra("keywords");
            etsearch.setText(keywords);
            etsearch.setSelection(keywords.length());
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        patRecyclerView.setLayoutManager(layoutManager);

        patHomeAdapter = new FootAdapter(this, goodsBeanList);
        patRecyclerView.setAdapter(patHomeAdapter);
        // The model must exist before the initData call below.
        sQModel = new SQModel();
        initData(indexPage);

        // Either the keyboard's search action or an Enter key event runs the search. Other actions
        // are passed on by returning false.
        etsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //处理事件
                    searchNext();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({
            R.id.mSearchBt,
            R.id.fenLeiBt,
            R.id.distanceBt,
            R.id.priceBt,
            R.id.timeBt,
            R.id.mbackLayout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Category tab: sends sort "time", the same key the screen starts with. Each tab
            // highlights its own label and arrow in rgb(59, 200, 178) and greys the other three
            // with rgb(101, 101, 101).
            case R.id.fenLeiBt:
                patHomeAdapter.refreshData();
                indexPage=1;
                sort="time";
                initData(indexPage);
                fenLeiTv.setTextColor(Color.rgb(59, 200, 178));
                fenLeiImg.setImageResource(R.mipmap.green_jian);
                distanceTv.setTextColor(Color.rgb(101, 101, 101));
                distanceImg.setImageResource(R.mipmap.gray_jian);
                priceTv.setTextColor(Color.rgb(101, 101, 101));
                priceImg.setImageResource(R.mipmap.gray_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                break;
            // Distance sort. lat and lng are sent only when they are saved.
            case R.id.distanceBt: //距离
                fenLeiTv.setTextColor(Color.rgb(101, 101, 101));
                fenLeiImg.setImageResource(R.mipmap.gray_jian);
                distanceTv.setTextColor(Color.rgb(59, 200, 178));
                distanceImg.setImageResource(R.mipmap.green_jian);
                priceTv.setTextColor(Color.rgb(101, 101, 101));
                priceImg.setImageResource(R.mipmap.gray_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                patHomeAdapter.refreshData();
                indexPage=1;
                sort="distance";
                initData(indexPage);
                break;
            // Sends sort "renqi".
            case R.id.priceBt:
                fenLeiTv.setTextColor(Color.rgb(101, 101, 101));
                fenLeiImg.setImageResource(R.mipmap.gray_jian);
                distanceTv.setTextColor(Color.rgb(101, 101, 101));
                distanceImg.setImageResource(R.mipmap.gray_jian);
                priceTv.setTextColor(Color.rgb(59, 200, 178));
                priceImg.setImageResource(R.mipmap.green_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                patHomeAdapter.refreshData();
                indexPage=1;
                sort="renqi";
                initData(indexPage);
                break;
            // Sends sort "comlevel".
            case R.id.timeBt:
                fenLeiTv.setTextColor(Color.rgb(101, 101, 101));
                fenLeiImg.setImageResource(R.mipmap.gray_jian);
                distanceTv.setTextColor(Color.rgb(101, 101, 101));
                distanceImg.setImageResource(R.mipmap.gray_jian);
                priceTv.setTextColor(Color.rgb(101, 101, 101));
                priceImg.setImageResource(R.mipmap.gray_jian);
                timeTv.setTextColor(Color.rgb(59, 200, 178));
                timeImg.setImageResource(R.mipmap.green_jian);
                patHomeAdapter.refreshData();
                indexPage=1;
                sort="comlevel";
                initData(indexPage);
                break;
            case R.id.mSearchBt:
                searchNext();
                break;
            case R.id.mbackLayout:
                finish();
                break;
        }
    }

    /**
     * Sort key sent with every list request. The tabs change it, and refresh and load-more keep
     * using it.
     */
    private String sort="time";
    private SQModel sQModel;

    /**
     * Builds the request from the fields as they are at call time, so sort or keywords must be
     * changed before this is called.
     */
    private void initData(int indexPage) {
        Map<String, String> parameter = new HashMap<>();
        if(!TextUtils.isEmpty(circleid))
           parameter.put("circleid", circleid);
        if(!TextUtils.isEmpty(classid))
           parameter.put("classid", classid);
        parameter.put("pageindex", indexPage + "");
        parameter.put("pagesize", "10");
        if(!TextUtils.isEmpty(SpUserUtil.getInstance().getLat()))
            parameter.put("lat", SpUserUtil.getInstance().getLat());
        if(!TextUtils.isEmpty(SpUserUtil.getInstance().getLng()))
            parameter.put("lng", SpUserUtil.getInstance().getLng());
        if(!TextUtils.isEmpty(sort))
           parameter.put("sort", sort);
        if(!TextUtils.isEmpty(keywords))
           parameter.put("keywords",keywords);
        // The reply callback captures this number. Example: tapping distance sends request 3, then
        // tapping price sends request 4; if the reply to 3 arrives afterwards, it is ignored, and
        // so is any error from it.
        final int request = ++listRequest;
        sQModel.getSQList(FoodActivity.this, Parameter.initParameter(parameter, "shopList",0), new SQModel.callResult() {
            @Override
            public void onError(Throwable e) {
                FoodActivity.this.onError(e);
            }

            @Override
            public void onSuccess(MainBean<SQDetails> listMainBean) {
                FoodActivity.this.onSuccess(listMainBean);
            }

            @Override
            public void onSuccessList(MainBean<List<SQList>> listMainBean) {
                // Only the latest list request is applied; earlier replies are dropped.
                if (request == listRequest) {
                    FoodActivity.this.onSuccessList(listMainBean);
                }
            }

            @Override
            public void onErrorList(Throwable e) {
                if (request == listRequest) {
                    FoodActivity.this.onErrorList(e);
                }
            }
        });
    }

    /**
     * Refresh keeps the adapter contents until the page-1 reply arrives and replaces them.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        indexPage = 1;
        initData(indexPage);
    }

    /**
     * Load-more asks for the page after the last accepted one and stops once hasNext is false.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (hasNext) {
            initData(indexPage);
            return true;
        }
        return false;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(MainBean<SQDetails> listMainBean) {

    }

    /**
     * indexPage advances after every accepted reply, empty or not, and page 1 replaces the adapter
     * contents and switches the empty-state layout. A short non-empty page keeps hasNext true, so
     * one more request is made and its empty reply turns it off.
     */
    @Override
    public void onSuccessList(MainBean<List<SQList>> listMainBean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<SQList> patHomeBeanList = listMainBean.getData();
        if (patHomeBeanList != null && patHomeBeanList.size() != 0) {
            if (1 == indexPage) {
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.GONE);
                refresh_layout.setVisibility(View.VISIBLE);
            }
            hasNext = true;
            patHomeAdapter.addData(patHomeBeanList);
        } else {
            if (1 == indexPage) {
                patHomeAdapter.refreshData();
                no_data_layout.setVisibility(View.VISIBLE);
                refresh_layout.setVisibility(View.GONE);
            }
            hasNext = false;
        }
        indexPage += 1;
    }

    /**
     * Errors stop load-more and, on page 1, show the empty-state layout. indexPage is not
     * advanced.
     */
    @Override
    public void onErrorList(Throwable e) {
        hasNext = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == indexPage) {
            patHomeAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Trimmed text becomes the keyword; blank text clears it, so the request carries no keywords.
     * Either way the list restarts from page 1 with the current sort.
     */
    private void searchNext() {
        if(!TextUtils.isEmpty(etsearch.getText().toString().trim())){
            keywords = etsearch.getText().toString().trim();
            patHomeAdapter.refreshData();
            indexPage=1;
            initData(indexPage);
        }else {
            keywords = "";
            patHomeAdapter.refreshData();
            indexPage=1;
            initData(indexPage);
        }
    }
}
