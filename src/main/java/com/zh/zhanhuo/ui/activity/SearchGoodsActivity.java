/*
 * Search screen for goods that loads the user's past search keywords and the hot keywords through
 * SearchHistoryModel, shows each list as tags, and sends a typed or tapped keyword to one of three
 * screens. The target is chosen by two shared fields, isShop and p. The intent flag seeds p (flag
 * 1 gives 2, flag 4 gives 0), and the type popup later overwrites both. isShop true opens
 * ShopListActivity, p 2 opens ClassTypeActivity, and p 0 opens the configured auction URL in
 * X5WebActivity. The record list is fetched again after a delete succeeds and whenever the
 * activity restarts.
 */
package com.zh.zhanhuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderActivity;
import com.zh.zhanhuo.bean.LinkBean;
import com.zh.zhanhuo.bean.SearchRecordBean;
import com.zh.zhanhuo.bean.SearchTagBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.SearchHistoryModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.util.SpConfigsUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.Utils;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.CommonPopupWindow;
import com.zh.zhanhuo.widget.flowlayout.FlowLayout;
import com.zh.zhanhuo.widget.flowlayout.TagAdapter;
import com.zh.zhanhuo.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsActivity extends BaseBinderActivity implements SearchHistoryModel.callResult, SearchHistoryModel.callResultSearchRecord {

    @BindView(R.id.mbackLayout)
    RelativeLayout mbackLayout;
    @BindView(R.id.etsearch)
    EditText etsearch;
    @BindView(R.id.mSearchBt)
    LinearLayout mSearchBt;
    @BindView(R.id.mSearchDelete)
    LinearLayout mSearchDelete;
    @BindView(R.id.del_view)
    ImageView delView;
    @BindView(R.id.mSearchHUan)
    LinearLayout mSearchHUan;
    @BindView(R.id.jiluTitle)
    LinearLayout jiluTitle;
    @BindView(R.id.historysearch)
    TagFlowLayout historysearch;
    @BindView(R.id.resou)
    TagFlowLayout resou;
    /**
     * Past-search tags from the latest record response; the history click handler indexes it by
     * tag position, so it must stay the same list the history adapter was built from.
     */
    List<SearchTagBean> serchUser = new ArrayList<>();
    /**
     * Hot-search tags from the latest record response, indexed by position in the hot tag click
     * handler in the same way.
     */
    List<SearchTagBean> serchU = new ArrayList<>();
    @BindView(R.id.type_view)
    TextView type_view;
    /**
     * Search type from the launching intent, default 1; only 1 and 4 add a searchtype to record
     * requests, and any other value sends none and leaves p at its default 0.
     */
    private int flag = 1;
    private SearchHistoryModel searchHistoryModel;
    private CommonPopupWindow window;
    private CommonPopupWindow.LayoutGravity layoutGravity;
    private ListView dataList;
    private List<String> datas;
    private List<String> strings;
    /**
     * Destination selector read by searchNext and both tag handlers: 2 routes to ClassTypeActivity
     * and 0 to the auction page; with isShop false, any other value starts nothing.
     */
    private int p;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    public void initView() {
        initTitleBar(false, false, "搜索页面");
        flag = getIntent().getIntExtra("flag", 1);
        searchHistoryModel = new SearchHistoryModel();
        Map<String, String> map = new HashMap<>();
        // The user id is sent only when logged in, so a guest request carries just the search
        // type.
        if (UserStatusUtil.isLogin()) {
            map.put("tuserid", SpUserUtil.getInstance().getUserId());
        }

        // Flag 1 preselects the category route (p 2) and flag 4 the auction route (p 0), matching
        // the label shown in type_view.
        if (flag == 1) {
            map.put("searchtype", "1");
            type_view.setText("直购");
            p = 2;

        } else if (flag == 4) {
            map.put("searchtype", "4");
            type_view.setText("竞拍");
            p = 0;
        }
        // Action getlist with 0 as the last argument; the response arrives in
        // onSuccessSearchRecord because this activity is passed as the callback.
        searchHistoryModel.getSearchRecord(this, Parameter.initParameter(map, "getlist", 0), this);
        //热搜
        resou.setOnTagClickListener((TagFlowLayout.OnTagClickListener) (view1, position, parent) -> {


            // Same routing as searchNext, but the keyword is taken from serchU at the tapped
            // position; isShop is checked before p.
            if (isShop) {
                //店铺
                int intnew = position;
                Intent intent = new Intent(SearchGoodsActivity.this, ShopListActivity.class);

                intent.putExtra("keywords", serchU.get(intnew).getKeyword());
                startActivity(intent);
            } else {
                if (p == 2) {
                    //分类
                    int intnew = position;
                    Intent intent = new Intent(SearchGoodsActivity.this, ClassTypeActivity.class);

                    intent.putExtra("SearcShop", serchU.get(intnew).getKeyword());
                    startActivity(intent);
                } else if (p == 0) {
                    // The auction base URL comes from the stored sys_link config; if it is empty
                    // the tap starts nothing but still returns true, so the tap is consumed.
                    LinkBean b = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                    if (!TextUtils.isEmpty(b.getAuctionurl())) {
                        Intent intent = new Intent(SearchGoodsActivity.this, X5WebActivity.class);
                        if (UserStatusUtil.isLogin()) { //登录状态
                            // The keyword is appended as a plain query string, e.g. base plus
                            // "?keyword=" plus bag; logged-in users get it wrapped by getLoginUrl
                            // together with their user id.
                            intent.putExtra("weburl", Parameter.getLoginUrl(b.getAuctionurl() + "?keyword=" + serchU.get(position).getKeyword(), SpUserUtil.getInstance().getUserId()));
                        } else {
                            intent.putExtra("weburl", Parameter.getNotLoginUrl(b.getAuctionurl() + "?keyword=" + serchU.get(position).getKeyword()));

                        }
                        startActivity(intent);
                    }
                }
            }
            return true;

        });
        //历史记录
        historysearch.setOnTagClickListener((TagFlowLayout.OnTagClickListener) (view1, position, parent) -> {


            // Mirrors the hot-search handler, reading keywords from serchUser instead of serchU.
            if (isShop) {
                //店铺
                int intnew = position;
                Intent intent = new Intent(SearchGoodsActivity.this, ShopListActivity.class);

                intent.putExtra("keywords", serchUser.get(intnew).getKeyword());
                startActivity(intent);
            } else {
                if (p == 2) {
                    //分类
                    int intnew = position;
                    Intent intent = new Intent(SearchGoodsActivity.this, ClassTypeActivity.class);

                    intent.putExtra("SearcShop", serchUser.get(intnew).getKeyword());
                    startActivity(intent);
                } else if (p == 0) {
                    LinkBean b = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                    if (!TextUtils.isEmpty(b.getAuctionurl())) {
                        Intent intent = new Intent(SearchGoodsActivity.this, X5WebActivity.class);
                        if (UserStatusUtil.isLogin()) { //登录状态
                            intent.putExtra("weburl", Parameter.getLoginUrl(b.getAuctionurl() + "?keyword=" + serchUser.get(position).getKeyword(), SpUserUtil.getInstance().getUserId()));
                        } else {
                            intent.putExtra("weburl", Parameter.getNotLoginUrl(b.getAuctionurl() + "?keyword=" + serchUser.get(position).getKeyword()));

                        }
                        startActivity(intent);
                    }
                }
            }
            return true;
        });
        etsearch.setOnEditorActionListener((v, actionId, event) -> {
            // Fires on the keyboard's search action or on an Enter key event; the null check is
            // needed because an editor action can arrive without a KeyEvent, and returning false
            // leaves other actions to default handling.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
               //搜索事件
                searchNext();
                return true;
            }
            return false;
        });
        // Built here so window and layoutGravity exist before type_view can be clicked.
        initPopupWindow();

    }

    /**
     * Builds the type menu from the spanner_list array: item 1 turns on shop search, any other
     * item turns it off, and the position itself becomes p, so item 0 selects auction and item 2
     * selects category.
     */
    private void initPopupWindow() {
        final String[] mStringArray = getResources().getStringArray(R.array.spanner_list);
        window = new CommonPopupWindow(this, R.layout.popup_list,
                Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT) {

            @Override
            protected void initView() {
                View view = getContentView();
                dataList = view.findViewById(R.id.data_list);
                dataList.setAdapter(new ArrayAdapter<>(SearchGoodsActivity.this, R.layout.item_popup_list, mStringArray));
            }

            @Override
            protected void initEvent() {
                dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The popup is closed first, then the label changes to the picked entry's
                        // text.
                        window.getPopupWindow().dismiss();
                        type_view.setText(mStringArray[position]);
                        //0是竞拍
                        if (position == 1) {
                            isShop = true;
                        } else {
                            isShop = false;
                        }
                        // p takes the raw list position, so the array order must match the values
                        // checked elsewhere (0 auction, 2 category).
                        p = position;
                    }
                });
            }

        };
        layoutGravity = new CommonPopupWindow.LayoutGravity(384);
    }

    /**
     * Set only from the popup menu; while true, every search goes to ShopListActivity whatever p
     * holds.
     */
    private boolean isShop = false;

    //搜索记录
    @Override
    public void onSuccessSearchRecord(MainBean<SearchRecordBean> bean) {
        // Both lists are replaced before the adapters, so click positions line up with the tags
        // the new adapters display.
        serchUser = bean.getData().getUserlist();
        serchU = bean.getData().getHotlist();
        // A null or empty history list hides the history title row; a non-empty one shows it.
        if (bean.getData().getUserlist() == null) {
            jiluTitle.setVisibility(View.GONE);
        } else if (bean.getData().getUserlist().size() != 0) {
            jiluTitle.setVisibility(View.VISIBLE);
        } else {
            jiluTitle.setVisibility(View.GONE);
        }
        // Each tag inflates item_label_tag and shows only the keyword; the hot adapter below works
        // the same way.
        historysearch.setAdapter(new TagAdapter<SearchTagBean>(bean.getData().getUserlist()) {
            @Override
            public View getView(FlowLayout parent, int position, SearchTagBean searchTagBean) {
                View view = LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.item_label_tag, null);
                BorderTextView label = view.findViewById(R.id.textview);
                label.setText(searchTagBean.getKeyword());
                return view;
            }
        });
        resou.setAdapter(new TagAdapter<SearchTagBean>(bean.getData().getHotlist()) {
            @Override
            public View getView(FlowLayout parent, int position, SearchTagBean searchTagBean) {
                View view = LayoutInflater.from(SearchGoodsActivity.this).inflate(R.layout.item_label_tag, null);
                BorderTextView label = view.findViewById(R.id.textview);
                label.setText(searchTagBean.getKeyword());
                return view;
            }
        });

    }

    @Override
    public void onSuccessDelSearch(MainBean mainBean) {
        ToastUtil.showToast(this, mainBean.getMsg());
        Map<String, String> map = new HashMap<>();
        if (UserStatusUtil.isLogin()) {
            map.put("tuserid", SpUserUtil.getInstance().getUserId());
        }
        if (flag == 1) {
            map.put("searchtype", "1");
        } else if (flag == 4) {
            map.put("searchtype", "4");
        }
        searchHistoryModel.getSearchRecord(this, Parameter.initParameter(map, "getlist", 0), this);
    }

    @Override
    public void onError(Throwable e) {

        // Network failures are turned into a readable error message by NetResultExceptionUtil and
        // shown as a toast.
        ToastUtil.showToast(this, NetResultExceptionUtil.getResultException(e).getErrMsg());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs through SearchGoodsActivity_ViewBinding, which fills the @BindView fields
        // and wires onViewClicked to the four clickable views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.mbackLayout, R.id.del_view, R.id.mSearchBt,R.id.type_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mbackLayout:
                finish();
                break;
            case R.id.type_view:
                // The gravity flags are set on the shared layoutGravity before every show, and the
                // popup is then anchored to type_view.
                layoutGravity.setHoriGravity(256);
                layoutGravity.setVertGravity(128);
                window.showBashOfAnchor(type_view, layoutGravity, 0, 0);
                break;
            case R.id.del_view:
                // The delete request sends userid without checking login, using action delSearch
                // with 1 as the last argument; success leads to onSuccessDelSearch.
                Map<String, String> map = new HashMap<>();
                map.put("userid", SpUserUtil.getInstance().getUserId());
                searchHistoryModel.delSearch(this, Parameter.initParameter(map, "delSearch", 1), this);
                break;
            case R.id.mSearchBt:
                //搜索
                searchNext();
                break;
        }
    }

    /**
     * Trims the input, and blank or whitespace-only text only shows a prompt toast. Otherwise
     * isShop is checked first, then p; e.g. typing " bag " with p 2 opens ClassTypeActivity with
     * SearcShop "bag".
     */
    private void searchNext() {
        if (!TextUtils.isEmpty(etsearch.getText().toString().trim())) {
            if (isShop) {
                //店铺
                Intent intent = new Intent(this, ShopListActivity.class);
                intent.putExtra("keywords", etsearch.getText().toString().trim());
                startActivity(intent);
            } else {
                if (p == 2) {
                    //分类
                    Intent intent = new Intent(this, ClassTypeActivity.class);
                    intent.putExtra("SearcShop", etsearch.getText().toString().trim());
                    startActivity(intent);
                } else if (p == 0) {
                    // Same sys_link lookup as the tag handlers; an empty auction URL means no
                    // screen opens.
                    LinkBean b = SpConfigsUtil.getInstance().getObject("sys_link", LinkBean.class);
                    if (!TextUtils.isEmpty(b.getAuctionurl())) {
                        Intent intent = new Intent(this, X5WebActivity.class);
                        if (UserStatusUtil.isLogin()) { //登录状态
                            intent.putExtra("weburl", Parameter.getLoginUrl(b.getAuctionurl() + "?keyword=" + etsearch.getText().toString().trim(), SpUserUtil.getInstance().getUserId()));
                        } else {
                            intent.putExtra("weburl", Parameter.getNotLoginUrl(b.getAuctionurl() + "?keyword=" + etsearch.getText().toString().trim()));

                        }
                        startActivity(intent);
                    }
                }
            }

        } else {
            ToastUtil.showToast(this, "请输入关键词");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (searchHistoryModel!=null) {
            Map<String, String> map = new HashMap<>();
            if (UserStatusUtil.isLogin()) {
                map.put("tuserid", SpUserUtil.getInstance().getUserId());
            }


            if (flag == 1) {
                map.put("searchtype", "1");

            } else if (flag == 4) {
                map.put("searchtype", "4");

            }
            searchHistoryModel.getSearchRecord(this, Parameter.initParameter(map, "getlist", 0), this);
        }
    }
}
