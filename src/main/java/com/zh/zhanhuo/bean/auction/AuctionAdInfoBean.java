/*
 * Carries two strings, a picture and a URL, held as the adinfo field of AuctionIndexBean; the
 * accessors do no checks, so either string may be null.
 */
package com.zh.zhanhuo.bean.auction;

public class AuctionAdInfoBean {
    private String auctiontongpic;
    private String auctiontongurl;

    public String getAuctiontongpic() {
        return auctiontongpic;
    }

    public void setAuctiontongpic(String auctiontongpic) {
        this.auctiontongpic = auctiontongpic;
    }

    public String getAuctiontongurl() {
        return auctiontongurl;
    }

    public void setAuctiontongurl(String auctiontongurl) {
        this.auctiontongurl = auctiontongurl;
    }
}
