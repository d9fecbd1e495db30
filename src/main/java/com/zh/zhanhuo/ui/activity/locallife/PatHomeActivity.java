/*
 * Shows a local-life circle's home screen: a top banner, a four-column category grid, a middle ad
 * banner and a paged shop list that can be re-sorted. initView reads circleid and name from the
 * launching Intent and sets up the list and refresh layout. It then sends two independent
 * requests: init() for the circle details, answered in onSuccess, and initData() for list pages,
 * answered in onSuccessList or onErrorList. Paging state lives in indexPage and hasNext, which the
 * sort buttons, pull-to-refresh and load-more all reset or read. Each list request is tagged
 * through listRequest so only the newest reply changes that state.
 */
package com.zh.zhanhuo.ui.activity.locallife;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.auction.SQDetails;
import com.zh.zhanhuo.bean.auction.SQList;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.SQModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.PatHomeAdapter;
import com.zh.zhanhuo.ui.adapter.PatHomeHeadAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.glide.GlideUtil;
import com.zh.zhanhuo.widget.dialog.LocalSearchDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own SQModel.callResult for the details request; list requests go through a wrapper
 * in initData that drops stale replies before forwarding here.
 */
public class PatHomeActivity extends BaseBinderActivity
        implements BGARefreshLayout.BGARefreshLayoutDelegate , SQModel.callResult {
    /**
     * These view fields are filled and later nulled by PatHomeActivity_ViewBinding; nothing in
     * this class assigns them.
     */
    TextView publicTitle;
    BGABanner bannerGuideContent;
    RecyclerView mTypeRecyclerView;
    TextView fenLeiTv;
    ImageView fenLeiImg;
    RelativeLayout fenLeiBt;
    TextView distanceTv;
    ImageView distanceImg;
    RelativeLayout distanceBt;
    TextView priceTv;
    ImageView priceImg;
    RelativeLayout priceBt;
    TextView timeTv;
    ImageView timeImg;
    RelativeLayout timeBt;
    BGABanner adImageView1;
    CardView adImageLayout1;
    BGARefreshLayout refresh_layout;
    RecyclerView patRecyclerView;
    RelativeLayout no_data_layout;

    private PatHomeAdapter patHomeAdapter;
    /**
     * Picture URLs for the top and middle banners, rebuilt on each details reply so index i
     * matches entry i of the reply's banner list.
     */
    private List<String> banners = new ArrayList<>();
    private List<String> bannersQuan = new ArrayList<>();
    private List<SQList> goodsBeanList = new ArrayList<>();
    /**
     * Holds the next page to request: onSuccessList advances it after each reply, while refresh
     * and sort taps reset it to 1.
     */
    private int indexPage = 1;         //页码
    /**
     * Set false after an empty page or a list error, which makes load-more refuse until a page
     * with rows arrives.
     */
    private boolean hasNext = true;
    private int listRequest = 0;       //最近一次列表请求
    private String circleid = "";
    private String classid = "";//所属分组
    private String keywords = "";//搜索关键字
    private String name = "";//标题
    private String sort = "time";//排序方式：time、distance、renqi、comlevel
    private SQModel sQModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pathome;
    }

    @Override
    public void initView() {
        circleid = getIntent().getStringExtra("circleid");
        name = getIntent().getStringExtra("name");
        // Long titles are cut, e.g. a 12-character name shows its first 10 characters followed by
        // "...".
        if (name.length() > 10){
            publicTitle.setText(name.substring(0,10) + "...");
        }else {
            publicTitle.setText(name);
        }
        initTitleBar(false, false, name);
        // The activity is the refresh delegate, so pull-down and scroll-to-end arrive in the two
        // BGARefreshLayout callbacks at the end of the class.
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout, true, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        patRecyclerView.setLayoutManager(linearLayoutManager);
        patHomeAdapter = new PatHomeAdapter(this, goodsBeanList);
        patRecyclerView.setAdapter(patHomeAdapter);
        sQModel = new SQModel();
        init();
        initData(indexPage);
    }


    /**
     * Bound to the back, search and four sort views by PatHomeActivity_ViewBinding. Each sort case
     * colours its own label and arrow green rgb(59,200,178), grays the other three with
     * rgb(101,101,101), calls refreshData on the adapter, resets indexPage to 1 and requests page
     * 1 with its sort key.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publicBack:
                finish();
                break;
            case R.id.publicSearch:
                getDialog();
                break;
            case R.id.fenLeiBt:
                patHomeAdapter.refreshData();
                indexPage =1;
                sort = "time";
                initData(indexPage);
                //综合
                fenLeiTv.setTextColor(Color.rgb(59, 200, 178));
                fenLeiImg.setImageResource(R.mipmap.green_jian);
                distanceTv.setTextColor(Color.rgb(101, 101, 101));
                distanceImg.setImageResource(R.mipmap.gray_jian);
                priceTv.setTextColor(Color.rgb(101, 101, 101));
                priceImg.setImageResource(R.mipmap.gray_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                break;
            case R.id.distanceBt:
                //距离
                fenLeiTv.setTextColor(Color.rgb(101, 101, 101));
                fenLeiImg.setImageResource(R.mipmap.gray_jian);
                distanceTv.setTextColor(Color.rgb(59, 200, 178));
                distanceImg.setImageResource(R.mipmap.green_jian);
                priceTv.setTextColor(Color.rgb(101, 101, 101));
                priceImg.setImageResource(R.mipmap.gray_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                patHomeAdapter.refreshData();
                indexPage =1;
                sort = "distance";
                initData(indexPage);
                break;
            case R.id.priceBt:
                //人气
                fenLeiTv.setTextColor(Color.rgb(101, 101, 101));
                fenLeiImg.setImageResource(R.mipmap.gray_jian);
                distanceTv.setTextColor(Color.rgb(101, 101, 101));
                distanceImg.setImageResource(R.mipmap.gray_jian);
                priceTv.setTextColor(Color.rgb(59, 200, 178));
                priceImg.setImageResource(R.mipmap.green_jian);
                timeTv.setTextColor(Color.rgb(101, 101, 101));
                timeImg.setImageResource(R.mipmap.gray_jian);
                patHomeAdapter.refreshData();
                indexPage =1;
                sort = "renqi";
                initData(indexPage);
                break;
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
                indexPage =1;
                // This button sends "comlevel", while fenLeiBt is the one that sends "time".
                sort = "comlevel";
                initData(indexPage);
                break;
            default:
                break;
        }
    }

    //搜索弹窗
    private void getDialog() {
        // Search does not filter this list; a submitted term opens FoodActivity with the keyword
        // and this circleid.
        LocalSearchDialog localSearchDialog = new LocalSearchDialog();
        localSearchDialog.localSearchListenerSearchListener(new LocalSearchDialog.LocalSearchListener() {
            @Override
            public void setSearchCi(String s) {
                Intent intent = new Intent(PatHomeActivity.this,FoodActivity.class);
                intent.putExtra("keywords",s);
                intent.putExtra("circleid",circleid);
                startActivity(intent);
            }
        });
        localSearchDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Requests the details that fill the banners and category grid for circleid; the reply arrives
     * in onSuccess because this activity is passed as the callback.
     */
    private void init(){
        Map<String, String> map = new HashMap<>();
        map.put("circleid", circleid);
        sQModel.getSQDetails(PatHomeActivity.this,Parameter.initParameter(map,"inexadClassDetail",0),this);
    }

    /**
     * Builds the shop-list query for one page. circleid, classid, lat, lng, sort and keywords go
     * into the map only when non-empty, so they are left out rather than sent blank; pagesize is
     * fixed at 10.
     */
    private void initData(int page) {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(circleid)) {
            map.put("circleid", circleid);
        }
        if (!TextUtils.isEmpty(classid)) {
            map.put("classid", classid);
        }
        map.put("pageindex", page + "");
        map.put("pagesize", "10");
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getLat())) {
            map.put("lat", SpUserUtil.getInstance().getLat());
        }
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getLng())) {
            map.put("lng", SpUserUtil.getInstance().getLng());
        }
        if (!TextUtils.isEmpty(sort)){
            map.put("sort", sort);
        }
        if (!TextUtils.isEmpty(keywords)){
            map.put("keywords", keywords);
        }
        // Pre-increment gives this request a number no earlier one had. E.g. page 1 is request 1
        // and load-more for page 2 is request 2; a sort tap meanwhile makes request 3, so the
        // page-2 reply no longer matches listRequest and cannot append to the re-sorted list.
        final int request = ++listRequest;
        sQModel.getSQList(PatHomeActivity.this,Parameter.initParameter(map,"shopList",0),new SQModel.callResult() {
            @Override
            public void onError(Throwable e) {
                PatHomeActivity.this.onError(e);
            }

            @Override
            public void onSuccess(MainBean<SQDetails> mainBean) {
                PatHomeActivity.this.onSuccess(mainBean);
            }

            @Override
            public void onSuccessList(MainBean<List<SQList>> mainBean) {
                // Only the latest list request is applied; earlier replies are dropped.
                if (request == listRequest) {
                    PatHomeActivity.this.onSuccessList(mainBean);
                }
            }

            @Override
            public void onErrorList(Throwable e) {
                if (request == listRequest) {
                    PatHomeActivity.this.onErrorList(e);
                }
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Fills the header from the details reply. The URL lists follow the reply's order, so a click
     * at position p opens entry p's linkurl. An empty list hides its banner instead of showing it
     * empty.
     */
    @Override
    public void onSuccess(MainBean<SQDetails> mainBean) {
        SQDetails mSQDetails = mainBean.getData();
        banners.clear();
        if (mSQDetails.getIndexadbanner() != null){
            for (SQDetails.IndexadbannerBean indexadbannerBean : mSQDetails.getIndexadbanner()) {
                String bannerImg = indexadbannerBean.getPicurl();
                banners.add(bannerImg);
            }
        }

        if (banners.size()>0){
            bannerGuideContent.setVisibility(View.VISIBLE);
            bannerGuideContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    GlideUtil.getInstance().displayImage(PatHomeActivity.this, itemView, model, R.mipmap.pic_banner);
                }
            });
            bannerGuideContent.setData(banners, null);
            bannerGuideContent.setAutoPlayAble(true);
            bannerGuideContent.startAutoPlay();
            bannerGuideContent.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    //跳转页面
                    PageUtil.goNextPage(PatHomeActivity.this, mSQDetails.getIndexadbanner().get(position).getLinkurl());
                }
            });
        }else {
            bannerGuideContent.setVisibility(View.GONE);
        }

        // Categories are laid out four per row; the head adapter is also given circleid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mTypeRecyclerView.setLayoutManager(gridLayoutManager);
        PatHomeHeadAdapter patHomeHeadAdapter = new PatHomeHeadAdapter(this, mSQDetails.getClasslist(),circleid);
        mTypeRecyclerView.setAdapter(patHomeHeadAdapter);

        bannersQuan.clear();
        if (mSQDetails.getIndexadcenter() != null){
            for (SQDetails.IndexadcenterBean indexadcenterBean : mSQDetails.getIndexadcenter()) {
                String bannerImg = indexadcenterBean.getPicurl();
                bannersQuan.add(bannerImg);
            }
        }
        // For the middle ads the CardView wrapper adImageLayout1 is shown or hidden, not the
        // banner view itself.
        if (bannersQuan.size() >0){
            adImageLayout1.setVisibility(View.VISIBLE);
            adImageView1.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    GlideUtil.getInstance().displayImage(PatHomeActivity.this, itemView, model, R.mipmap.empty_tradearea_banner);
                }
            });
            adImageView1.setData(bannersQuan, null);
            adImageView1.setAutoPlayAble(true);
            adImageView1.startAutoPlay();
            adImageView1.setDelegate(new BGABanner.Delegate() {
                @Override
                public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                    //跳转页面
                    PageUtil.goNextPage(PatHomeActivity.this, mSQDetails.getIndexadcenter().get(position).getLinkurl());
                }
            });
        }else {
            adImageLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one list page. Both refresh indicators stop first, whichever action started the
     * load. On page 1, refreshData is called and the empty view follows whether rows came back;
     * later pages only append. indexPage advances even for an empty page, e.g. page 1 with 10 rows
     * leaves indexPage 2 and hasNext true, so the next load-more asks for page 2.
     */
    @Override
    public void onSuccessList(MainBean<List<SQList>> mainBean) {
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        List<SQList> mList = mainBean.getData();
            if (mList == null || mList.size() == 0) {
                if (indexPage == 1) {
                    patHomeAdapter.refreshData();
                    no_data_layout.setVisibility(View.VISIBLE);
                }
                hasNext = false;
            } else {
                if (indexPage == 1) {
                    patHomeAdapter.refreshData();
                    no_data_layout.setVisibility(View.GONE);
                }
                hasNext = true;
                patHomeAdapter.addData(mList);
            }
            indexPage++;
    }

    /**
     * The empty view appears only when page 1 fails. indexPage is not advanced and hasNext turns
     * false, so load-more is refused until pull-to-refresh restarts at page 1.
     */
    @Override
    public void onErrorList(Throwable e) {
        hasNext = false;
        refresh_layout.endLoadingMore();
        refresh_layout.endRefreshing();
        if (1 == indexPage) {
            patHomeAdapter.refreshData();
            no_data_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts at page 1 with the current sort; the existing rows stay until the reply reaches
     * onSuccessList, which calls refreshData for page 1.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        indexPage = 1;
        initData(indexPage);
    }

    /**
     * Returning true starts a request for indexPage, the page after the last one applied;
     * returning false means no load was started.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasNext) {
            initData(indexPage);
            return true;
        }
        return false;
    }
}
