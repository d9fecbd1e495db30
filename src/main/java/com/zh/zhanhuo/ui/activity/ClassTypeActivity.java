/*
 * Shows a two-column grid of goods for one category, with paging, pull-to-refresh, a category
 * picker dialog and price and time sort toggles. initView reads the category, area ticket and
 * keyword from the launching Intent, then starts the first goods page and the top-level category
 * fetch. Every change of category or sort clears the adapter, resets mpage to 1 and calls
 * getGoodsList2 again. Its callback advances mpage and sets hasload, which the load-more hook
 * reads. goodsRequestSeq tags page-1 requests so that replies from superseded queries are dropped.
 * selectClass1 and selectClass2 are static, so every instance of the activity shares their values.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.CategoryMenuBean;
import com.zh.zhanhuo.bean.GoodsBean;
import com.zh.zhanhuo.bean.GoodsClassListBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.ClassTypeModel;
import com.zh.zhanhuo.model.SearchResultModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.ui.adapter.GoodsAdapter;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.widget.dialog.ShopClassDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassTypeActivity extends BaseBinderActivity implements BGARefreshLayout.BGARefreshLayoutDelegate{


    RelativeLayout titleLayout;
    TextView fenLeiTv;
    ImageView fenLeiImg;
    RelativeLayout fenLeiBt;
    TextView priceTv;
    ImageView priceImg;
    RelativeLayout priceBt;
    TextView timeTv;
    ImageView timeImg;
    RelativeLayout timeBt;
    LinearLayout btnGoodsZbjTitle;
    LinearLayout mNotTypeClassNull;
    RecyclerView goodGridView;
    BGARefreshLayout refresh_layout;
    /**
     * Reassigned to each reply's page, so after the first reply this field no longer refers to the
     * list passed to the adapter in initView.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    private GridLayoutManager linearLayoutManager;
    private GoodsAdapter goodsAdapter;
    /**
     * Next page index to request. It starts at 1, is reset to 1 on every new query or refresh, and
     * is incremented after each successful reply, including empty ones.
     */
    int mpage = 1;
    /**
     * Counter bumped for each page-1 request; callbacks compare their captured value with it to
     * ignore stale replies.
     */
    private int goodsRequestSeq = 0;
    /**
     * Set to false after an empty page or an error; onBGARefreshLayoutBeginLoadingMore then
     * declines further loading until a non-empty reply sets it back to true.
     */
    private boolean hasload = true;
    private String classid = "",classname = "",firstClassid = "";
    /**
     * Holds 1 or 2; each click on the matching button flips it and picks the next value sent as
     * priceOrder or timeOrder.
     */
    private int pricetag = 1;
    private int timetag = 1;
    /**
     * An empty value means no ordering by that key; after any sort click at most one of the two is
     * non-empty, because each button clears the other.
     */
    private String priceOrder = "", timeOrder = "";
    private ShopClassDialog classDialog;
    public static int selectClass1 = -1;
    public static int selectClass2 = -1;
    private String SearcShop = "";
    private String uticketid = "";
    private List<CategoryMenuBean> goodsClassList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_class_type;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "分类搜索");
        RefreshUtil.getInstance().initRefreshLayout(this, refresh_layout,
                true, this);
        // Each extra is copied only when present, so the field defaults above stay in place
        // otherwise.
        if(getIntent().getStringExtra("classid")!=null)
            classid = getIntent().getStringExtra("classid");
        if(getIntent().getStringExtra("classname")!=null)
            classname = getIntent().getStringExtra("classname");
        if(getIntent().getStringExtra("firstClassid")!=null)
            firstClassid = getIntent().getStringExtra("firstClassid");
        if(getIntent().getStringExtra("uticketid")!=null)
            uticketid = getIntent().getStringExtra("uticketid");
        // The category label is replaced only when a category id was passed; otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(classid))
            fenLeiTv.setText(classname);
        if(getIntent().getStringExtra("SearcShop")!=null)
            SearcShop = getIntent().getStringExtra("SearcShop");
        linearLayoutManager = new GridLayoutManager(this, 2);
        goodGridView.setLayoutManager(linearLayoutManager);
        goodsAdapter = new GoodsAdapter(this, goodsList);
        goodGridView.setAdapter(goodsAdapter);
        // Both requests start together; the category list is needed only when the category button
        // is tapped, and initShopClassDialog requests it again if it has not arrived.
        getGoodsList2(mpage);
        initGoodsClass();
    }

    /**
     * Receives clicks for the five views wired in ClassTypeActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
            case R.id.search_view:
                // Opens the search screen and finishes this one, so going back from search does
                // not return here.
                startActivity(new Intent(ClassTypeActivity.this, SearchGoodsActivity.class));
                finish();
                break;
            case R.id.fenLeiBt:
                fenLeiTv.setTextColor(getResources().getColor(R.color.colorAccent));
                fenLeiImg.setImageResource(R.mipmap.tab_1);
                initShopClassDialog();
                break;
            case R.id.priceBt:
                // Choosing price sort first resets the time sort (order, icon and toggle), so only
                // one ordering is sent.
                timeOrder = "";
                timeImg.setImageResource(R.mipmap.tab_4);
                timetag=1;
                // The first click after a reset turns pricetag 1 into 2 and priceOrder into "2";
                // the next click gives 1 and "1", and the two alternate from then on.
                if (pricetag == 1){
                    pricetag = 2;
                    priceImg.setImageResource(R.mipmap.tab_2);
                    priceOrder = "2";
                }else {
                    pricetag = 1;
                    priceImg.setImageResource(R.mipmap.tab_3);
                    priceOrder = "1";
                }
                // The grid is emptied and paging restarts at 1 before the new query, so the new
                // ordering replaces the old results instead of adding to them.
                goodsAdapter.clear();
                mpage = 1;
                getGoodsList2(mpage);
                break;
            case R.id.timeBt:
                priceOrder = "";
                priceImg.setImageResource(R.mipmap.tab_4);
                pricetag=1;
                if (timetag == 1){
                    timetag = 2;
                    timeImg.setImageResource(R.mipmap.tab_2);
                    timeOrder = "2";
                }else {
                    timetag = 1;
                    timeImg.setImageResource(R.mipmap.tab_3);
                    timeOrder = "1";
                }
                goodsAdapter.clear();
                mpage = 1;
                getGoodsList2(mpage);
                break;
        }
    }
    private void getData(int page) {
        SearchResultModel model=new SearchResultModel();
        /**
         * @param tuserid 用户ID
         * @param classid 商品类别ID
         * @param keywords 关键字
         * @param priceOrder 1
         * @param timeOrder 1
         * @param pageindex 页码 1
         * @param pagesize 每页数量(默认为10)
         */
        Map<String, String> map = new HashMap<String, String>();
        map.put("tuserid", SpUserUtil.getInstance().getUserId());
        map.put("classid", classid);
        map.put("keywords", SearcShop);
        map.put("priceOrder", priceOrder);//排序
        map.put("timeOrder", timeOrder);
        map.put("pageindex",page+"");
        map.put("pagesize","10");
        Map<String, String> jsonStr = Parameter.initParameter(map, "getGoodsList",0);
        model.getSearchRecord(this, jsonStr, new SearchResultModel.callResult() {
            @Override
            public void onSuccess(MainBean<List<GoodsBean>> bean) {
                refresh_layout.endLoadingMore();
                refresh_layout.endRefreshing();
                goodsList = bean.getData();
                if (goodsList != null && goodsList.size() > 0) {
                    if (mpage == 1) {
                        goodsAdapter.clear();
                        mNotTypeClassNull.setVisibility(View.GONE);
                        refresh_layout.setVisibility(View.VISIBLE);
                    }
                    hasload = true;
                    goodsAdapter.addAll(goodsList);
                } else {
                    if (page == 1){
                        goodsAdapter.clear();
                        mNotTypeClassNull.setVisibility(View.VISIBLE);
                        refresh_layout.setVisibility(View.GONE);
                    }
                    hasload = false;
                }
                mpage++;
            }

            @Override
            public void onError(Throwable e) {
                hasload = false;
                refresh_layout.endLoadingMore();
                refresh_layout.endRefreshing();
                if (1 == page) {
                    goodsAdapter.clear();
                    mNotTypeClassNull.setVisibility(View.VISIBLE);
                    refresh_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getGoodsList2(int page) {
        SearchResultModel model=new SearchResultModel();
        /**
         * @param tuserid 用户ID
         * @param classid 商品类别ID
         * @param keywords 关键字
         * @param priceOrder 1
         * @param timeOrder 1
         * @param pageindex 页码 1
         * @param pagesize 每页数量(默认为10)
         */
        Map<String, String> map = new HashMap<String, String>();
        map.put("tuserid", SpUserUtil.getInstance().getUserId());
        map.put("uticketid", uticketid);
        map.put("classid", classid);
        map.put("keywords", SearcShop);
        map.put("priceOrder", priceOrder);//排序
        map.put("timeOrder", timeOrder);
        map.put("pageindex",page+"");
        map.put("pagesize","10");
        Map<String, String> jsonStr = Parameter.initParameter(map, "getGoodsList2",0);
        // Only page-1 requests start a new generation. Example: the first load gets seq 1; tapping
        // a sort button sends seq 2; if the seq-1 reply arrives afterwards, 1 != 2 and it is
        // ignored. Load-more requests reuse the current number, so they too are dropped once a
        // newer page-1 request has been sent.
        final int seq = page == 1 ? ++goodsRequestSeq : goodsRequestSeq;
        model.getGoodsList2(this, jsonStr, new SearchResultModel.callGoodsList2Result() {
            @Override
            public void onSuccess(MainBean<GoodsClassListBean> bean) {
                // A reply whose number is behind the counter belongs to a superseded query and
                // must not touch the grid, hasload or mpage.
                if (seq != goodsRequestSeq) {
                    return;
                }
                refresh_layout.endLoadingMore();
                refresh_layout.endRefreshing();
                goodsList = bean.getData().getList();
                if (goodsList != null && goodsList.size() > 0) {
                    if (mpage == 1) {
                        goodsAdapter.clear();
                        mNotTypeClassNull.setVisibility(View.GONE);
                        refresh_layout.setVisibility(View.VISIBLE);
                    }
                    hasload = true;
                    // Non-empty pages are appended; for page 1 the adapter was cleared just above,
                    // so a refresh replaces the grid.
                    goodsAdapter.addAll(goodsList);
                } else {
                    // An empty first page swaps the grid for the empty-state layout; an empty
                    // later page only stops further load-more.
                    if (page == 1){
                        goodsAdapter.clear();
                        mNotTypeClassNull.setVisibility(View.VISIBLE);
                        refresh_layout.setVisibility(View.GONE);
                    }
                    hasload = false;
                }
                mpage++;
            }

            @Override
            public void onError(Throwable e) {
                if (seq != goodsRequestSeq) {
                    return;
                }
                // An error stops load-more until the next reset; on page 1 the empty-state layout
                // replaces the grid.
                hasload = false;
                refresh_layout.endLoadingMore();
                refresh_layout.endRefreshing();
                if (1 == page) {
                    goodsAdapter.clear();
                    mNotTypeClassNull.setVisibility(View.VISIBLE);
                    refresh_layout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Fetches the top-level categories (depth 1, no parent) for the current area ticket. It
     * rebuilds goodsClassList with a leading "全部分类" entry whose id is an empty string, so picking
     * that entry sets classid to that empty id.
     */
    private void initGoodsClass() {
        ClassTypeModel model = new ClassTypeModel();
        /**
         * @param pid 上级分类ID
         * @param depth 深度(1,2,3默认为1)
         * @param uticketid 地区票ID（县级ID）
         * @param getgoodsnum 获取商品数量
         */
        Map<String, String> map = new HashMap<>();
        map.put("pid", "");
        map.put("depth","1");//默认为第一层
        map.put("uticketid",uticketid);
        map.put("getgoodsnum","1");
        Map<String, String> jsonStr = Parameter.initParameter(map, "getlist",0);
        model.getSearchRecord(this, jsonStr, new ClassTypeModel.callResult() {
            @Override
            public void onSuccess(MainBean<List<CategoryMenuBean>> bean) {
                // A null or empty reply leaves the previous list as it was, so the dialog stays
                // unavailable until a later fetch succeeds.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    goodsClassList = new ArrayList<>();
                    CategoryMenuBean bean1 = new CategoryMenuBean();
                    bean1.setListid("");
                    bean1.setName("全部分类");
                    goodsClassList.add(bean1);
                    goodsClassList.addAll(bean.getData());
                    // selectClass1 ends as the index of the entry whose id equals firstClassid,
                    // counted with the prepended entry at index 0. For example, a match on the
                    // second server entry gives 2. Without a match the last pass leaves it at -1.
                    for (int i = 0; i < goodsClassList.size(); i++) {
                        if (firstClassid != null && goodsClassList.get(i).getListid().equals(firstClassid)) {
                            selectClass1 = i;
                            break;
                        }
                        selectClass1 = -1;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

    /**
     * If categories are not loaded yet, it only starts a fetch and returns, so the dialog appears
     * on a later tap.
     */
    private void initShopClassDialog() {
        if (goodsClassList==null || goodsClassList.isEmpty()){
            initGoodsClass();
            return;
        }
        fenLeiTv.setTextColor(getResources().getColor(R.color.colorAccent));
        // First-level and second-level picks do the same work: update the label, set classid and
        // restart paging from page 1.
        classDialog = new ShopClassDialog(this, uticketid, goodsClassList, new ShopClassDialog.OnClassSelectedListerner() {
            @Override
            public void onSelected(CategoryMenuBean bean) {
                classDialog.dismiss();
                // The all-categories entry shows the generic "分类" label; any other pick shows its
                // own name.
                if (bean.getName().equals("全部分类")) {
                    fenLeiTv.setText("分类");
                } else {
                    fenLeiTv.setText(bean.getName());
                }
                fenLeiImg.setImageResource(R.mipmap.tab_1);
                classid = bean.getListid();
                goodsAdapter.clear();
                mpage = 1;
                getGoodsList2(mpage);
            }

            @Override
            public void onSelectedSec(CategoryMenuBean bean) {
                classDialog.dismiss();
                if (bean.getName().equals("全部分类")) {
                    fenLeiTv.setText("分类");
                } else {
                    fenLeiTv.setText(bean.getName());
                }
                fenLeiImg.setImageResource(R.mipmap.tab_1);
                classid = bean.getListid();
                goodsAdapter.clear();
                mpage = 1;
                getGoodsList2(mpage);
            }
        });
        // Pins the dialog to the top edge and offsets it by the heights of the title bar and the
        // sort bar, so it opens right below the filter buttons. The heights are read at tap time,
        // after layout.
        WindowManager.LayoutParams lp = classDialog.getWindow().getAttributes();
        classDialog.getWindow().setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
        lp.x = 0; // 新位置X坐标
        lp.y = titleLayout.getHeight() + btnGoodsZbjTitle.getHeight(); // 新位置Y坐标
        classDialog.setCanceledOnTouchOutside(true);
        classDialog.getWindow().setAttributes(lp);
        // Any dismissal, by a pick or by a touch outside, restores the label colour that was set
        // to colorAccent on open.
        classDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fenLeiTv.setTextColor(getResources().getColor(R.color.colorBlack_33));
                fenLeiImg.setImageResource(R.mipmap.tab_1);
            }
        });
        classDialog.show();
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        mpage = 1;
        getGoodsList2(mpage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasload) {
            getGoodsList2(mpage);
            return true;
        } else {
            return false;
        }
    }
}
