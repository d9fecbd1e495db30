/*
 * Runs an auction home screen. When the view is created it sets up pull-to-refresh, a vertical
 * content list and a horizontal class strip, then sends several requests. Their answers come back
 * through the callback methods this fragment implements. The index response fills the header
 * sections and the class strip, then asks for the first page of the bottom goods list. Each list
 * page advances indexPage, and load-more continues while hasData stays true. Other requests drive
 * the search hint, the unread-message badge, the room entry icon, and a pending-order dialog that
 * falls back to a newcomer popup request. EventBus strings trigger a refresh or a post-share call.
 */
package com.zh.zhanhuo.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zh.zhanhuo.R;
import com.zh.zhanhuo.base.BaseBinderFragment;
import com.zh.zhanhuo.bean.BroadcastBean;
import com.zh.zhanhuo.bean.MessageUnreadNumBean;
import com.zh.zhanhuo.bean.SearchRecordBean;
import com.zh.zhanhuo.bean.SearchTagBean;
import com.zh.zhanhuo.bean.ShareInfoBean;
import com.zh.zhanhuo.bean.TanWindowBean;
import com.zh.zhanhuo.bean.auction.AuctionButtonBean;
import com.zh.zhanhuo.bean.auction.AuctionGoodsBean;
import com.zh.zhanhuo.bean.auction.AuctionIndexBean;
import com.zh.zhanhuo.bean.auction.AuctionOrderStatusBean;
import com.zh.zhanhuo.bean.auction.RoomBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.model.AuctionModel;
import com.zh.zhanhuo.model.AuctionRoomModel;
import com.zh.zhanhuo.model.MessageManageModel;
import com.zh.zhanhuo.model.SearchHistoryModel;
import com.zh.zhanhuo.model.TanWindowModel;
import com.zh.zhanhuo.net.Parameter;
import com.zh.zhanhuo.net.exception.NetResultExceptionUtil;
import com.zh.zhanhuo.ui.MainActivity;
import com.zh.zhanhuo.ui.activity.ClassListaOneActivity;
import com.zh.zhanhuo.ui.activity.MessageManageActivity;
import com.zh.zhanhuo.ui.activity.SearchGoodsActivity;
import com.zh.zhanhuo.ui.activity.X5WebActivity;
import com.zh.zhanhuo.ui.activity.login.LoginOneActivtity;
import com.zh.zhanhuo.ui.adapter.AuctionAdapter;
import com.zh.zhanhuo.ui.adapter.AuctionClassListAdapter;
import com.zh.zhanhuo.util.PageUtil;
import com.zh.zhanhuo.util.RefreshUtil;
import com.zh.zhanhuo.util.ShareUtil;
import com.zh.zhanhuo.util.SpUserUtil;
import com.zh.zhanhuo.util.ToastUtil;
import com.zh.zhanhuo.util.UserStatusUtil;
import com.zh.zhanhuo.util.statusbar.StatusBarUtil;
import com.zh.zhanhuo.widget.BorderTextView;
import com.zh.zhanhuo.widget.LimitScrollerView;
import com.zh.zhanhuo.widget.dialog.AuctionOrderStatusDialog;
import com.zh.zhanhuo.widget.dialog.HomeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same instance is passed as the listener to the models and to the refresh layout, so every
 * network answer and every refresh or load-more gesture ends up in the methods of this class.
 */
public class AuctionFragment extends BaseBinderFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,
        AuctionModel.callResult, SearchHistoryModel.callResultSearchRecord, MessageManageModel.callUnreadMsgResult {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.auction_refreshLayout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.class_recycler_view)
    RecyclerView classRecyclerView;
    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
    @BindView(R.id.class_all)
    TextView classAll;
    @BindView(R.id.num_view)
    BorderTextView num_view;
    @BindView(R.id.search_text_view)
    TextView search_text_view;
    @BindView(R.id.auction_room_view)
    ImageView auctionRoomView;

    /**
     * Handed to the class adapter when it is built; the adapter's content is later replaced
     * through setData when the index response arrives.
     */
    private List<AuctionButtonBean> auctionButtonBeanList = new ArrayList<>();
    private AuctionAdapter auctionAdapter;
    private AuctionClassListAdapter auctionClassListAdapter;
    private LinearLayoutManager linearLayoutManager, classlinearLayoutManager;
    private AuctionModel auctionModel;
    private SearchHistoryModel searchHistoryModel;
    /**
     * One-based number of the list page to request next. It is reset to 1 by every refresh and
     * incremented after each list page arrives, including an empty one.
     */
    private int indexPage = 1;
    /**
     * Decides whether load-more sends another request. It is recomputed from each list page and
     * forced to false by a list load error.
     */
    private boolean hasData = true;
    private List<BroadcastBean> broadcastBean = new ArrayList<>();
    /**
     * Stays null until the first index response, so share taps before then do nothing.
     */
    private ShareInfoBean shareInfoBean;
    private MessageManageModel messageManageModel;
    /**
     * Filled by the room request; the room icon click checks it for null before opening the link.
     */
    private RoomBean roomBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction;
    }

    @Override
    protected void initView(View view) {
        // Registration here is paired with the unregister in onDestroyView, so each recreated view
        // registers again.
        EventBus.getDefault().register(this);
        initStatusBarView();
        // Passing this fragment as the delegate routes pull-down and pull-up gestures to the two
        // BGARefreshLayout callbacks below.
        RefreshUtil.getInstance().initRefreshLayout(getContext(), mRefreshLayout, true, this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        auctionAdapter = new AuctionAdapter(getContext(), this);
        recyclerView.setAdapter(auctionAdapter);
        recyclerView.setFocusableInTouchMode(true);

        classlinearLayoutManager = new LinearLayoutManager(getContext());
        classlinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        classRecyclerView.setLayoutManager(classlinearLayoutManager);
        auctionClassListAdapter = new AuctionClassListAdapter(getContext(), auctionButtonBeanList);
        classRecyclerView.setAdapter(auctionClassListAdapter);
        // Tapping an entry in the class strip opens that entry's link through PageUtil.
        auctionClassListAdapter.setSelectClass(new AuctionClassListAdapter.OnSelectClassListener() {
            @Override
            public void SelectClass(AuctionButtonBean goodsClassBean) {
                PageUtil.goNextPage(getActivity(), goodsClassBean.getLinkurl());
            }
        });
        // The models must exist before refreshData, because every request below goes through them.
        auctionModel = new AuctionModel();
        searchHistoryModel = new SearchHistoryModel();
        messageManageModel = new MessageManageModel();
        refreshData();
        initMsgNum();
    }

    /**
     * Starts a full reload: the page counter goes back to 1, then the index, room and search-hint
     * requests are sent. The pending-order check is sent only when a user id is stored.
     */
    private void refreshData() {
        indexPage = 1;
        initData();
        initRoomData();
        initSearchRecord();
        if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())) {
            initOrderStatusData();
        }

    }

    /**
     * Runs only for a logged-in user; when logged out the icon keeps its current visibility.
     * Status "1" shows the room icon. Any other status, or an error, makes it INVISIBLE, so its
     * layout space is kept.
     */
    public void initRoomData() {
        if (UserStatusUtil.isLogin()) {
            AuctionRoomModel tempAuctionRoomModel = new AuctionRoomModel();
            Map<String, String> roomParamets = new HashMap<>();
            roomParamets.put("userid", SpUserUtil.getInstance().getUserId());
            tempAuctionRoomModel.index((MainActivity) getActivity(), Parameter.initParameter(roomParamets, "nowRoomInfo", 1), new AuctionRoomModel.callResult() {
                @Override
                public void onSuccess(MainBean<RoomBean> bean) {
                    roomBean = bean.getData();
                    if ("1".equals(roomBean.getStatus())) {
                        auctionRoomView.setVisibility(View.VISIBLE);
                    } else {
                        auctionRoomView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    auctionRoomView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * The user id is added only when logged in, so logged-out users still get the index content.
     */
    private void initData() {
        Map<String, String> mapParameter = new HashMap<>();
        if (UserStatusUtil.isLogin()) {
            mapParameter.put("userid", SpUserUtil.getInstance().getUserId());
        }
        auctionModel.index((MainActivity) getActivity(), Parameter.initParameter(mapParameter, "index", 0), this);
    }

    private void initOrderStatusData() {
        Map<String, String> mapParameter = new HashMap<>();
        mapParameter.put("userid", SpUserUtil.getInstance().getUserId());
        auctionModel.getAuctionOrders((MainActivity) getActivity(), Parameter.initParameter(mapParameter, "getAuctionOrders", 1), this);
    }

    /**
     * Sends the current page number as a string. For example, after page 1 has arrived indexPage
     * is 2 and "2" is sent.
     */
    private void initBottomData() {
        Map parameters = new HashMap();
        parameters.put("pageindex", "" + indexPage);
        auctionModel.getlist((MainActivity) getActivity(), Parameter.initParameter(parameters, "getlist", 0), this);
    }

    /**
     * Search type "4" matches the flag 4 that the search_layout click passes to
     * SearchGoodsActivity. The user id goes under "tuserid" and only when logged in.
     */
    private void initSearchRecord() {
        Map<String, String> searchParameter = new HashMap<>();
        if (UserStatusUtil.isLogin()) {
            searchParameter.put("tuserid", SpUserUtil.getInstance().getUserId());
        }
        searchParameter.put("searchtype", "4");
        searchHistoryModel.getSearchRecord((MainActivity) getActivity(), Parameter.initParameter(searchParameter, "getlist", 0), this);
    }

    /**
     * When logged out, no request is made and the badge keeps whatever state it had.
     */
    private void initMsgNum() {
        if (!UserStatusUtil.isLogin())
            return;
        Map<String, String> mapParameter = new HashMap<>();
        mapParameter.put("userid", SpUserUtil.getInstance().getUserId());
        messageManageModel.unreadMsgStatistics((MainActivity) getActivity(), Parameter.initParameter(mapParameter, "unreadMsgStatistics", 1), this);
    }

    /**
     * Coming back into view re-checks only the room icon and pending orders. The index and the
     * list are not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initRoomData();
            if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())) {
                initOrderStatusData();
            }
        }
    }

    /**
     * A pull-down reloads the index, which in turn reloads list page 1, and refreshes the message
     * count. The room and search-hint requests are not repeated here.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        indexPage = 1;
        initData();
        initMsgNum();
    }

    /**
     * Returning false when the last page was empty or failed tells the layout not to enter the
     * loading-more state.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasData) {
            initBottomData();
            return true;
        } else {
            return false;
        }
    }

    /**
     * The index callback fills the share info, the class strip and the header sections, then
     * requests the bottom list. Because refreshes set indexPage to 1 before this runs, the request
     * is for page 1, and onSuccessList clears the old items.
     */
    @Override
    public void onSuccess(MainBean<AuctionIndexBean> bean) {
        final AuctionIndexBean bindBean = bean.getData();
        shareInfoBean = bindBean.getShareinfo();
        auctionClassListAdapter.setData(bindBean.getClasslist());
        broadcastBean = bindBean.getReport();
        auctionAdapter.setData(bindBean.getBanners(), bindBean.getButtonlist(), bindBean.getWait(), bindBean.getAdinfo(), bindBean.getReport());
        initBottomData();
        // The "all classes" title is replaced only when the server sends one. The click listener
        // reads the link from the response each time it is tapped.
        if (bean.getData().getClassall() != null) {
            if (!TextUtils.isEmpty(bean.getData().getClassall().getTitle())) {
                classAll.setText(bean.getData().getClassall().getTitle());
            }
            classAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageUtil.goNextPage(getActivity(), bean.getData().getClassall().getLinkurl());
                }
            });
        }
    }

    /**
     * Status "1" means an order is waiting: a dialog whose pay button opens the returned URL in
     * H5. Any other status, for a stored user, asks whether to show the newcomer popup, so both
     * never show from one response.
     */
    @Override
    public void onSuccessOrderStatus(MainBean<AuctionOrderStatusBean> bean) {
        final AuctionOrderStatusBean auctionOrderStatusBean = bean.getData();
        if ("1".equals(auctionOrderStatusBean.getStatus())) {
            AuctionOrderStatusDialog auctionOrderStatusDialog = new AuctionOrderStatusDialog(getContext());
            auctionOrderStatusDialog.setOnGoPayListener(new AuctionOrderStatusDialog.OnGoPayListener() {
                @Override
                public void getGoPay() {
                    PageUtil.goH5Page(getContext(), auctionOrderStatusBean.getUrl());
                }
            });
            auctionOrderStatusDialog.show(getActivity().getFragmentManager(), "auctiondialog");
        } else {
            if (!TextUtils.isEmpty(SpUserUtil.getInstance().getUserId())) {
                tanWindowsHttp();
            }
        }
    }

    @Override
    public void onErrorOrderStatus(Throwable e) {

    }

    /**
     * Ends both the refresh and load-more indicators whichever one started the request. Trace:
     * refresh sets indexPage 1, page 1 clears and adds items, indexPage becomes 2, and the next
     * load-more sends "2". An empty or null page sets hasData false but still increments the
     * counter.
     */
    @Override
    public void onSuccessList(MainBean<List<AuctionGoodsBean>> bean) {
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
        if (indexPage == 1) {
            auctionAdapter.clearBottomData();
        }
        hasData = bean.getData() != null && bean.getData().size() != 0;
        auctionAdapter.addBottomData(bean.getData());
        indexPage++;
    }

    /**
     * Only the first keyword of a list is shown. A logged-in user sees their latest search, else
     * the top hot search, else the default prompt. A logged-out user sees hot or default. A null
     * record leaves the text unchanged.
     */
    @Override
    public void onSuccessSearchRecord(MainBean<SearchRecordBean> bean) {
        SearchRecordBean searchRecordBean = bean.getData();
        if (searchRecordBean != null) {
            List<SearchTagBean> userHistoryList = searchRecordBean.getUserlist();
            List<SearchTagBean> hotHistoryList = searchRecordBean.getHotlist();
            if (UserStatusUtil.isLogin()) {
                if (userHistoryList != null && userHistoryList.size() > 0) {
                    search_text_view.setText("最近搜索：" + userHistoryList.get(0).getKeyword());
                } else {
                    if (hotHistoryList != null && hotHistoryList.size() > 0) {
                        search_text_view.setText("热门搜索：" + hotHistoryList.get(0).getKeyword());
                    } else {
                        search_text_view.setText("搜一搜你喜欢的吧...");
                    }
                }
            } else {
                if (hotHistoryList != null && hotHistoryList.size() > 0) {
                    search_text_view.setText("热门搜索：" + hotHistoryList.get(0).getKeyword());
                } else {
                    search_text_view.setText("搜一搜你喜欢的吧...");
                }
            }
        }
    }

    /**
     * An empty or "0" total hides the badge; any other value is shown as the server sent it.
     */
    @Override
    public void onSuccessUnreadMsg(MainBean<MessageUnreadNumBean> bean) {
        MessageUnreadNumBean messageUnreadNumBean = bean.getData();
        if (TextUtils.isEmpty(messageUnreadNumBean.getTotal()) || "0".equals(messageUnreadNumBean.getTotal())) {
            num_view.setVisibility(View.GONE);
        } else {
            num_view.setVisibility(View.VISIBLE);
            num_view.setText(messageUnreadNumBean.getTotal());
        }
    }

    /**
     * Ends both indicators so a failed request does not leave a spinner running; hasData is left
     * as it was.
     */
    @Override
    public void onError(Throwable e) {
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
    }

    /**
     * Also turns load-more off. It comes back only when a later list page, such as page 1 after a
     * refresh, is non-empty.
     */
    @Override
    public void onErrorLoadData(Throwable e) {
        mRefreshLayout.endLoadingMore();
        mRefreshLayout.endRefreshing();
        hasData = false;
    }

    /**
     * The message icon needs a login and otherwise opens the login screen with a custom
     * transition. Sharing waits for share info from the index. Search_view and class_img_view both
     * open the class list. The room opens in the web activity with a URL built from the room link
     * and user id.
     */
    @OnClick({R.id.msg_img_view, R.id.share_img_view, R.id.search_view, R.id.class_img_view, R.id.search_layout, R.id.auction_room_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_img_view:
                if (!UserStatusUtil.isLogin()) {
                    startActivity(new Intent(getContext(), LoginOneActivtity.class));
                    getActivity().overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
                    return;
                }
                startActivity(new Intent(getActivity(), MessageManageActivity.class));
                break;
            case R.id.share_img_view:
                if (shareInfoBean != null) {
                    showShare(shareInfoBean.getTitle(), shareInfoBean.getLink(), shareInfoBean.getDesc(), shareInfoBean.getPicurl());
                }
                break;
            case R.id.search_view:
            case R.id.class_img_view:
                startActivity(new Intent(getActivity(), ClassListaOneActivity.class));
                break;
            case R.id.search_layout:
                startActivity(new Intent(getContext(), SearchGoodsActivity.class).putExtra("flag", 4));
                break;
            case R.id.auction_room_view:
                if (roomBean != null && !TextUtils.isEmpty(roomBean.getLink()) && !TextUtils.isEmpty(roomBean.getLink())) {
                    Intent roomIntent = new Intent(getActivity(), X5WebActivity.class);
                    roomIntent.putExtra("weburl", Parameter.getLoginUrl(roomBean.getLink(), SpUserUtil.getInstance().getUserId()));
                    startActivity(roomIntent);
                }
                break;
        }
    }

    /**
     * On API 23 and up, the placeholder view is shown and sized to the status bar height. Below
     * that it keeps its layout defaults. The cast requires the view's parent to be a LinearLayout.
     */
    private void initStatusBarView() {
        if (Build.VERSION.SDK_INT >= 23) {
            fillStatusBarView.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams paramsStatus = (LinearLayout.LayoutParams) fillStatusBarView.getLayoutParams();
            paramsStatus.width = LinearLayout.LayoutParams.MATCH_PARENT;
            paramsStatus.height = StatusBarUtil.getStatusBarHeight(getContext());
            fillStatusBarView.setLayoutParams(paramsStatus);
        }
    }

    /**
     * 新人限时弹窗
     */
    private void tanWindowsHttp() {
        TanWindowModel tanWindowModel = new TanWindowModel();
        Map<String, String> map = new HashMap<>();
        map.put("userid", SpUserUtil.getInstance().getUserId());
        tanWindowModel.getTanWindow((MainActivity) getActivity(), Parameter.initParameter(map, "disTrainPopup", 1), new TanWindowModel.callResult() {
            @Override
            public void onSuccess(MainBean<TanWindowBean> bean) {
                // A popup flag of "1" shows the dialog with the returned URL and picture. "0", any
                // other value, an empty flag or null data shows nothing. Errors are reported as a
                // toast.
                if (bean.getData() != null) {
                    if (!TextUtils.isEmpty(bean.getData().getDis_train_popup())) {
                        switch (bean.getData().getDis_train_popup()) {
                            case "0":
                                break;
                            case "1":
                                tanWindow(bean.getData().getTrain_url(), bean.getData().getTrain_pic());
                                break;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(getActivity(), NetResultExceptionUtil.getResultException(e).getErrMsg());
            }
        });
    }

    /**
     * 新人优惠券弹窗
     *
     * @param url 点击链接
     */
    private void tanWindow(final String url, final String picurl) {
        // The dialog shows the given picture, and its claim callback opens the given URL through
        // PageUtil.
        HomeDialog dialogLing = new HomeDialog(getActivity(), picurl);
        dialogLing.setListener(new HomeDialog.LingListener() {
            @Override
            public void ling() {
                PageUtil.goNextPage(getActivity(), url);
            }
        });
        dialogLing.show(getActivity().getFragmentManager(), "dialog");
    }

    /**
     * The custom link logo copies the URL to the clipboard instead of sharing. Title and text fall
     * back to "斩货" when empty. The page URL is set only when non-empty. The image uses the given
     * URL or else the launcher bitmap.
     */
    private void showShare(final String title, final String url, final String desc, final String shareImg) {
        OnekeyShare oks = new OnekeyShare();
        //自定义分享的Logo
        oks.setCustomerLogo(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ico_link), "分享连接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(url);
                ToastUtil.showToast(getContext(), "复制成功");
            }
        });
        oks.disableSSOWhenAuthorize();
        if (!TextUtils.isEmpty(title)) {
            oks.setTitle(title);
        } else {
            oks.setTitle("斩货");
        }
        oks.setTitleUrl(url);
        if (!TextUtils.isEmpty(url)) {
            oks.setUrl(url);
        }
        if (!TextUtils.isEmpty(desc)) {
            oks.setText(desc);
        } else {
            oks.setText("斩货");
        }

        if (!TextUtils.isEmpty(shareImg)) {
            oks.setImageUrl(shareImg);
        } else {
            oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Posting this string reaches onGetMessage in this same fragment, which reports
                // the completed share through ShareUtil.
                EventBus.getDefault().post("zh_share_tag");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        oks.show(getContext());
    }

    /**
     * POSTING delivers on the thread that posted the event. "auction_renovate" scrolls to the top
     * and starts the layout's refresh, which leads to onBGARefreshLayoutBeginRefreshing. Strings
     * that match no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGetMessage(String meg) {
        switch (meg) {
            case "auction_renovate":
                recyclerView.scrollToPosition(0);
                mRefreshLayout.beginRefreshing();
                break;
            case "zh_share_tag":
                ShareUtil.shareLoadMsg((MainActivity) getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only when registered, which matches the registration made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Installs a callback that starts the broadcast scroller handed over by the adapter. When
        // the adapter calls it is decided inside AuctionAdapter.
        auctionAdapter.setListenerStart(new AuctionAdapter.BobaoStart() {
            @Override
            public void bobaoStart(LimitScrollerView limitScrollerView) {
                limitScrollerView.startScroll();
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Installs the matching stop callback that cancels the scroller, so the scrolling can be
        // stopped while the fragment is not visible.
        auctionAdapter.setListenerStop(new AuctionAdapter.BobaoStop() {
            @Override
            public void bobaoStop(LimitScrollerView limitScrollerView) {
                limitScrollerView.cancel();
            }
        });

    }
}
