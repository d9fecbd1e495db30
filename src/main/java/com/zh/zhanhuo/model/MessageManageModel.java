/*
 * Wraps the message-centre requests. These cover the contact list and its history, pinning,
 * deleting and searching contacts, and unread counts. They also cover three message feeds (trade
 * updates, platform notices and system messages), each with its own mark-as-read call. Every
 * method sends the caller's params unchanged to one RetrofitClient API endpoint, composes the
 * request with RxScheduler.Flo_io_main, passes it through the activity's bindAutoDispose converter
 * and subscribes, forwarding the reply to a success method and any failure to onError. Each
 * operation has its own small listener interface, except the two contact-list calls, which share
 * callResult. The class holds no state, so calls are independent of each other.
 */
package com.zh.zhanhuo.model;

import com.zh.zhanhuo.base.AutoDisposeBaseActivity;
import com.zh.zhanhuo.bean.ChatServiceBean;
import com.zh.zhanhuo.bean.MessageUnreadNumBean;
import com.zh.zhanhuo.bean.NoticeMsgBean;
import com.zh.zhanhuo.bean.PushMsgBean;
import com.zh.zhanhuo.bean.TransactionMsgBean;
import com.zh.zhanhuo.bean.base.MainBean;
import com.zh.zhanhuo.net.RetrofitClient;
import com.zh.zhanhuo.net.RxScheduler;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class MessageManageModel {


    /**
     * Shared by getChatServiceList (onSuccess) and getHistorChatServiceList (onSuccessHistory);
     * both requests report failures to the same onError, so the error alone does not tell which
     * list failed.
     */
    public interface callResult {

        void onSuccess(MainBean<List<ChatServiceBean>> bean);

        void onSuccessHistory(MainBean<List<ChatServiceBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Has the same method shapes as callResult but is a separate type, so search results never
     * arrive on the main contact-list callback.
     */
    public interface callChatSearchResult {

        void onSuccess(MainBean<List<ChatServiceBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Payload is a MessageUnreadNumBean; none of its fields are read in this class.
     */
    public interface callUnreadMsgResult {

        void onSuccessUnreadMsg(MainBean<MessageUnreadNumBean> bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for the trade-update feed, which arrives as a list of TransactionMsgBean.
     */
    public interface callTransactionMsgResult {

        void onSuccessTransactionMsg(MainBean<List<TransactionMsgBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for marking trade updates read; the reply is an untyped MainBean.
     */
    public interface callChangeUserExprMsgResult {

        void onSuccessChangeUserExprMsg(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for the platform notice list, delivered as a list of NoticeMsgBean.
     */
    public interface callNoticeMsgResult {

        void onSuccessNoticeMsg(MainBean<List<NoticeMsgBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Its success method shares the name onSuccessNoticeMsg with callNoticeMsgResult, and the two
     * parameter types erase alike, so a class implementing both can satisfy them only with a
     * single onSuccessNoticeMsg(MainBean) method that receives both the notice list and the
     * mark-read reply.
     */
    public interface callChangeNoticeMsgResult {

        void onSuccessNoticeMsg(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for the system message list, whose items are PushMsgBean.
     */
    public interface callUserMessageResult {

        void onSuccessUserMessageList(MainBean<List<PushMsgBean>> bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for marking system messages read; the reply is an untyped MainBean.
     */
    public interface callChangeUserMessageResult {

        void onSuccessChangeUserMessage(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for deleting a contact; the success method takes a raw MainBean.
     */
    public interface callChatDeleteResult {

        void onSuccess(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * Listener for pinning a contact; it has the same shape as callChatDeleteResult but is a
     * distinct type.
     */
    public interface callChatTopResult {

        void onSuccess(MainBean bean);

        void onError(Throwable bean);

    }

    /**
     * 沟通
     */
    public void getChatServiceList(AutoDisposeBaseActivity activity, Map<String, String> params, final callResult result) {
        // Contact list from chatServiceList; the reply goes to callResult.onSuccess.
        RetrofitClient.getInstance().getApi().chatServiceList(params).compose(RxScheduler.<MainBean<List<ChatServiceBean>>>Flo_io_main())
                .as(activity.<MainBean<List<ChatServiceBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<ChatServiceBean>>>() {
            @Override
            public void accept(MainBean<List<ChatServiceBean>> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 沟通历史列表
     */
    public void getHistorChatServiceList(AutoDisposeBaseActivity activity, Map<String, String> params, final callResult result) {
        // Calls historChatServiceList and reports through onSuccessHistory on the same listener
        // type, so one screen can have the current and the history list requests outstanding at
        // once and still tell their replies apart.
        RetrofitClient.getInstance().getApi().historChatServiceList(params).compose(RxScheduler.<MainBean<List<ChatServiceBean>>>Flo_io_main())
                .as(activity.<MainBean<List<ChatServiceBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<ChatServiceBean>>>() {
            @Override
            public void accept(MainBean<List<ChatServiceBean>> bean) throws Exception {

                result.onSuccessHistory(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 置顶通讯人
     */
    public void setChatTop(AutoDisposeBaseActivity activity, Map<String, String> params, final callChatTopResult result) {
        // Sends params to setChatTop; the reply is only passed on, so any list refresh after
        // pinning is up to the caller.
        RetrofitClient.getInstance().getApi().setChatTop(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }


    /**
     * 删除沟通列表
     */
    public void setChatDelete(AutoDisposeBaseActivity activity, Map<String, String> params, final callChatDeleteResult result) {
        // Sends params to setChatDelete; removing the contact from a shown list is left to the
        // listener.
        RetrofitClient.getInstance().getApi().setChatDelete(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 搜索聊天通讯人
     */
    public void searchChatServiceList(AutoDisposeBaseActivity activity, Map<String, String> params, final callChatSearchResult result) {
        // Search results from searchChatServiceList arrive as the same List<ChatServiceBean> shape
        // as the main list, but on callChatSearchResult.
        RetrofitClient.getInstance().getApi().searchChatServiceList(params).compose(RxScheduler.<MainBean<List<ChatServiceBean>>>Flo_io_main())
                .as(activity.<MainBean<List<ChatServiceBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<ChatServiceBean>>>() {
            @Override
            public void accept(MainBean<List<ChatServiceBean>> bean) throws Exception {

                result.onSuccess(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 未读消息
     */
    public void unreadMsgStatistics(AutoDisposeBaseActivity activity, Map<String, String> params, final callUnreadMsgResult result) {
        // The unread counts are passed on unchanged; this class does not cache them.
        RetrofitClient.getInstance().getApi().unreadMsgStatistics(params).compose(RxScheduler.<MainBean<MessageUnreadNumBean>>Flo_io_main())
                .as(activity.<MainBean<MessageUnreadNumBean>>bindAutoDispose()).subscribe(new Consumer<MainBean<MessageUnreadNumBean>>() {
            @Override
            public void accept(MainBean<MessageUnreadNumBean> bean) throws Exception {

                result.onSuccessUnreadMsg(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 交易动态
     */
    public void getTransactionMsgList(AutoDisposeBaseActivity activity, Map<String, String> params, final callTransactionMsgResult result) {
        // Trade updates come from the getUserExprList endpoint; the matching mark-read call is
        // changeUserExprMsg.
        RetrofitClient.getInstance().getApi().getUserExprList(params).compose(RxScheduler.<MainBean<List<TransactionMsgBean>>>Flo_io_main())
                .as(activity.<MainBean<List<TransactionMsgBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<TransactionMsgBean>>>() {
            @Override
            public void accept(MainBean<List<TransactionMsgBean>> bean) throws Exception {

                result.onSuccessTransactionMsg(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 标记已读
     */
    public void changeUserExprMsg(AutoDisposeBaseActivity activity, Map<String, String> params, final callChangeUserExprMsgResult result) {
        // Sends params to changeUserExprMsg; the reply goes to onSuccessChangeUserExprMsg with no
        // payload type.
        RetrofitClient.getInstance().getApi().changeUserExprMsg(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccessChangeUserExprMsg(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 平台公告
     */
    public void getNoticeMsgList(AutoDisposeBaseActivity activity, Map<String, String> params, final callNoticeMsgResult result) {
        // Notice list from the getNoticeList endpoint.
        RetrofitClient.getInstance().getApi().getNoticeList(params).compose(RxScheduler.<MainBean<List<NoticeMsgBean>>>Flo_io_main())
                .as(activity.<MainBean<List<NoticeMsgBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<NoticeMsgBean>>>() {
            @Override
            public void accept(MainBean<List<NoticeMsgBean>> bean) throws Exception {

                result.onSuccessNoticeMsg(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }


    /**
     * 公告标记已读
     */
    public void changeNoticeMsg(AutoDisposeBaseActivity activity, Map<String, String> params, final callChangeNoticeMsgResult result) {
        // Reports on callChangeNoticeMsgResult's onSuccessNoticeMsg, the same method name the
        // notice list listener uses.
        RetrofitClient.getInstance().getApi().changeNoticeMsg(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccessNoticeMsg(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }


    /**
     * 系统消息
     */
    public void getUserMessageList(AutoDisposeBaseActivity activity, Map<String, String> params, final callUserMessageResult result) {
        // System messages come from getUserMessageList as a list of PushMsgBean.
        RetrofitClient.getInstance().getApi().getUserMessageList(params).compose(RxScheduler.<MainBean<List<PushMsgBean>>>Flo_io_main())
                .as(activity.<MainBean<List<PushMsgBean>>>bindAutoDispose()).subscribe(new Consumer<MainBean<List<PushMsgBean>>>() {
            @Override
            public void accept(MainBean<List<PushMsgBean>> bean) throws Exception {

                result.onSuccessUserMessageList(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }

    /**
     * 系统消息标记已读
     */
    public void changeUserMessage(AutoDisposeBaseActivity activity, Map<String, String> params, final callChangeUserMessageResult result) {
        // Sends params to changeUserMessage and passes the untyped reply to
        // onSuccessChangeUserMessage.
        RetrofitClient.getInstance().getApi().changeUserMessage(params).compose(RxScheduler.<MainBean>Flo_io_main())
                .as(activity.<MainBean>bindAutoDispose()).subscribe(new Consumer<MainBean>() {
            @Override
            public void accept(MainBean bean) throws Exception {

                result.onSuccessChangeUserMessage(bean);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable bean) throws Exception {

                result.onError(bean);

            }
        });
    }
}
