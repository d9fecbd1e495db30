/*
 * Models the home page data as plain mutable beans: a string flag, one AdinfoBean of picture/link
 * slots, and three lists whose elements are BannersBean, ShangquanBean and ButtonBean. Every type
 * here only stores values through setters and returns them through getters. No method reads
 * another field, so setters can run in any order, and nothing is checked, converted or defaulted.
 * Until a setter runs, each object or list field reads as null and the ButtonBean flag reads as
 * false, so code that walks the lists must handle null as well as empty.
 */
package com.zh.zhanhuo.bean;

import java.util.List;

/**
 * Top-level holder whose non-string fields point at the static nested types below, so one instance
 * carries everything these types model.
 */
public class HomePageBean {
    /**
     * Kept as a String rather than a boolean, so a yes/no test must compare text and cope with
     * null; no parsing happens in this class.
     */
    private String isticket;
    /**
     * A single object rather than a list, because it holds a fixed set of named picture/link slots
     * instead of a variable number of items.
     */
    private AdinfoBean adinfo;
    /**
     * The lists are stored and returned as the same references the setters receive, so changing a
     * list obtained from a getter also changes this bean's contents.
     */
    private List<BannersBean> banners;
    /**
     * ShangquanBean has the same five fields as BannersBean but is a separate class, so either can
     * gain fields without affecting the other.
     */
    private List<ShangquanBean> shangquan;
    /**
     * Elements are ButtonBean, which adds a name and a boolean flag to the five shared link
     * fields.
     */
    private List<ButtonBean> button;

    public String getIsticket() {
        return isticket;
    }

    public void setIsticket(String isticket) {
        this.isticket = isticket;
    }

    public AdinfoBean getAdinfo() {
        return adinfo;
    }

    public void setAdinfo(AdinfoBean adinfo) {
        this.adinfo = adinfo;
    }

    /**
     * Returns null, not an empty list, when setBanners has never been called.
     */
    public List<BannersBean> getBanners() {
        return banners;
    }

    /**
     * No copy is made and null is accepted, which puts the field back in its unset state.
     */
    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<ShangquanBean> getShangquan() {
        return shangquan;
    }

    public void setShangquan(List<ShangquanBean> shangquan) {
        this.shangquan = shangquan;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public void setButton(List<ButtonBean> button) {
        this.button = button;
    }

    /**
     * Static nested, so it can be created without an enclosing HomePageBean instance; besides the
     * five link fields it carries a name and the golden-eggs flag.
     */
    public static class ButtonBean {
        private String listid;
        private String title;
        private String linkurl;
        private String picurl;
        private String linkweb;
        private String name;
        /**
         * The explicit false equals Java's default for boolean, so a new ButtonBean reports false
         * until setGoldenEggs(true) is called. Because the field name itself starts with "is",
         * JavaBean introspection derives the property name goldenEggs from the accessors, while
         * tools that read field names see isGoldenEggs; renaming either side changes which name
         * those tools use.
         */
        private boolean isGoldenEggs=false;

        public String getListid() {
            return listid;
        }

        public void setListid(String listid) {
            this.listid = listid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getLinkweb() {
            return linkweb;
        }

        public void setLinkweb(String linkweb) {
            this.linkweb = linkweb;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Follows the boolean accessor convention, isGoldenEggs() and setGoldenEggs(), rather than
         * getIsGoldenEggs().
         */
        public boolean isGoldenEggs() {
            return isGoldenEggs;
        }

        /**
         * The parameter name differs from the field, so the plain assignment needs no this
         * qualifier.
         */
        public void setGoldenEggs(boolean goldenEggs) {
            isGoldenEggs = goldenEggs;
        }
    }

    /**
     * Same five String fields and accessors as BannersBean, each stored as given; listid stays
     * text even where a value looks numeric, as in the sample above.
     */
    public static class ShangquanBean {
        /**
         * linkweb : 2
         * linkurl : men1
         * title : 男人馆
         * listid : 7
         */

        private String listid;
        private String title;
        private String linkurl;
        /**
         * picurl is not among the sample keys above and stays null unless setPicurl is called.
         */
        private String picurl;
        private String linkweb;

        public String getListid() {
            return listid;
        }

        public void setListid(String listid) {
            this.listid = listid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getLinkweb() {
            return linkweb;
        }

        public void setLinkweb(String linkweb) {
            this.linkweb = linkweb;
        }
    }

    /**
     * Element type of the banners list; it is purely a holder, so any ordering or filtering of
     * banners must happen in calling code.
     */
    public static class BannersBean {
        /**
         * Every field, listid included, is a String, so ids compare as text: "7" and "07" are
         * different values here.
         */
        private String listid;
        private String title;
        private String linkurl;
        private String picurl;
        /**
         * linkweb sits beside linkurl, but nothing in this class relates the two, so code outside
         * it decides which one to use.
         */
        private String linkweb;

        public String getListid() {
            return listid;
        }

        public void setListid(String listid) {
            this.listid = listid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkurl() {
            return linkurl;
        }

        public void setLinkurl(String linkurl) {
            this.linkurl = linkurl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getLinkweb() {
            return linkweb;
        }

        public void setLinkweb(String linkweb) {
            this.linkweb = linkweb;
        }
    }

    /**
     * A flat set of named slots, where each slot is a pair of fields sharing a stem, one ending in
     * pic and one in url, for example hometonglan1pic with hometonglan1url. The stems form one
     * tonglan1 slot plus four groups of four slots each. Adding a slot means adding both fields
     * and both getter/setter pairs.
     */
    public static class AdinfoBean {
        /**
         * Each field is stored as given, and nothing checks that a pic field has a matching url,
         * so a slot can hold a picture with a null link or the reverse.
         */
        private String hometonglan1pic;
        private String hometonglan1url;

        /**
         * Each four-slot group starts with a title slot, followed by its left, right or tonglan
         * slots.
         */
        private String homepianyititlepic;
        private String homepianyititleurl;

        private String homepianyileftpic;
        private String homepianyilefturl;

        private String homepianyirightpic;
        private String homepianyirighturl;

        private String homepianyitonglanpic;
        private String homepianyitonglanurl;

        private String homeqingcangtitlepic;
        private String homeqingcangtitleurl;

        private String homeqingcangleftpic;
        private String homeqingcanglefturl;

        private String homeqingcangrightpic;
        private String homeqingcangrighturl;

        private String homeqingcangtonglanpic;
        private String homeqingcangtonglanurl;

        private String homezerotitlepic;
        private String homezerotitleurl;

        private String homezeroleftpic;
        private String homezerolefturl;

        /**
         * This group has two right slots (right1, right2) and one left, while the jiangxin group
         * below has two left slots and one right; the numeric suffix is part of both the field and
         * accessor names.
         */
        private String homezeroright1pic;
        private String homezeroright1url;

        private String homezeroright2pic;
        private String homezeroright2url;

        private String homejiangxintitlepic;
        private String homejiangxintitleurl;

        private String homejiangxinleft1pic;
        private String homejiangxinleft1url;

        private String homejiangxinleft2pic;
        private String homejiangxinleft2url;

        private String homejiangxinrightpic;
        private String homejiangxinrighturl;

        /**
         * Accessors are not in field-declaration order: the four title pairs come first, then
         * tonglan1 and the remaining slots, so find a pair by name rather than by position when
         * editing.
         */
        public String getHomepianyititlepic() {
            return homepianyititlepic;
        }

        public void setHomepianyititlepic(String homepianyititlepic) {
            this.homepianyititlepic = homepianyititlepic;
        }

        public String getHomepianyititleurl() {
            return homepianyititleurl;
        }

        public void setHomepianyititleurl(String homepianyititleurl) {
            this.homepianyititleurl = homepianyititleurl;
        }

        public String getHomeqingcangtitlepic() {
            return homeqingcangtitlepic;
        }

        public void setHomeqingcangtitlepic(String homeqingcangtitlepic) {
            this.homeqingcangtitlepic = homeqingcangtitlepic;
        }

        public String getHomeqingcangtitleurl() {
            return homeqingcangtitleurl;
        }

        public void setHomeqingcangtitleurl(String homeqingcangtitleurl) {
            this.homeqingcangtitleurl = homeqingcangtitleurl;
        }

        public String getHomezerotitlepic() {
            return homezerotitlepic;
        }

        public void setHomezerotitlepic(String homezerotitlepic) {
            this.homezerotitlepic = homezerotitlepic;
        }

        public String getHomezerotitleurl() {
            return homezerotitleurl;
        }

        public void setHomezerotitleurl(String homezerotitleurl) {
            this.homezerotitleurl = homezerotitleurl;
        }

        public String getHomejiangxintitlepic() {
            return homejiangxintitlepic;
        }

        public void setHomejiangxintitlepic(String homejiangxintitlepic) {
            this.homejiangxintitlepic = homejiangxintitlepic;
        }

        public String getHomejiangxintitleurl() {
            return homejiangxintitleurl;
        }

        public void setHomejiangxintitleurl(String homejiangxintitleurl) {
            this.homejiangxintitleurl = homejiangxintitleurl;
        }

        public String getHometonglan1pic() {
            return hometonglan1pic;
        }

        public void setHometonglan1pic(String hometonglan1pic) {
            this.hometonglan1pic = hometonglan1pic;
        }

        public String getHometonglan1url() {
            return hometonglan1url;
        }

        public void setHometonglan1url(String hometonglan1url) {
            this.hometonglan1url = hometonglan1url;
        }

        public String getHomepianyileftpic() {
            return homepianyileftpic;
        }

        public void setHomepianyileftpic(String homepianyileftpic) {
            this.homepianyileftpic = homepianyileftpic;
        }

        public String getHomepianyilefturl() {
            return homepianyilefturl;
        }

        public void setHomepianyilefturl(String homepianyilefturl) {
            this.homepianyilefturl = homepianyilefturl;
        }

        public String getHomepianyirightpic() {
            return homepianyirightpic;
        }

        public void setHomepianyirightpic(String homepianyirightpic) {
            this.homepianyirightpic = homepianyirightpic;
        }

        public String getHomepianyirighturl() {
            return homepianyirighturl;
        }

        public void setHomepianyirighturl(String homepianyirighturl) {
            this.homepianyirighturl = homepianyirighturl;
        }

        public String getHomepianyitonglanpic() {
            return homepianyitonglanpic;
        }

        public void setHomepianyitonglanpic(String homepianyitonglanpic) {
            this.homepianyitonglanpic = homepianyitonglanpic;
        }

        public String getHomepianyitonglanurl() {
            return homepianyitonglanurl;
        }

        public void setHomepianyitonglanurl(String homepianyitonglanurl) {
            this.homepianyitonglanurl = homepianyitonglanurl;
        }

        public String getHomeqingcangtonglanpic() {
            return homeqingcangtonglanpic;
        }

        public void setHomeqingcangtonglanpic(String homeqingcangtonglanpic) {
            this.homeqingcangtonglanpic = homeqingcangtonglanpic;
        }

        public String getHomeqingcangtonglanurl() {
            return homeqingcangtonglanurl;
        }

        public void setHomeqingcangtonglanurl(String homeqingcangtonglanurl) {
            this.homeqingcangtonglanurl = homeqingcangtonglanurl;
        }

        public String getHomeqingcangleftpic() {
            return homeqingcangleftpic;
        }

        public void setHomeqingcangleftpic(String homeqingcangleftpic) {
            this.homeqingcangleftpic = homeqingcangleftpic;
        }

        public String getHomeqingcanglefturl() {
            return homeqingcanglefturl;
        }

        public void setHomeqingcanglefturl(String homeqingcanglefturl) {
            this.homeqingcanglefturl = homeqingcanglefturl;
        }

        public String getHomeqingcangrightpic() {
            return homeqingcangrightpic;
        }

        public void setHomeqingcangrightpic(String homeqingcangrightpic) {
            this.homeqingcangrightpic = homeqingcangrightpic;
        }

        public String getHomeqingcangrighturl() {
            return homeqingcangrighturl;
        }

        public void setHomeqingcangrighturl(String homeqingcangrighturl) {
            this.homeqingcangrighturl = homeqingcangrighturl;
        }

        public String getHomezeroleftpic() {
            return homezeroleftpic;
        }

        public void setHomezeroleftpic(String homezeroleftpic) {
            this.homezeroleftpic = homezeroleftpic;
        }

        public String getHomezerolefturl() {
            return homezerolefturl;
        }

        public void setHomezerolefturl(String homezerolefturl) {
            this.homezerolefturl = homezerolefturl;
        }

        public String getHomezeroright1pic() {
            return homezeroright1pic;
        }

        public void setHomezeroright1pic(String homezeroright1pic) {
            this.homezeroright1pic = homezeroright1pic;
        }

        public String getHomezeroright1url() {
            return homezeroright1url;
        }

        public void setHomezeroright1url(String homezeroright1url) {
            this.homezeroright1url = homezeroright1url;
        }

        public String getHomezeroright2pic() {
            return homezeroright2pic;
        }

        public void setHomezeroright2pic(String homezeroright2pic) {
            this.homezeroright2pic = homezeroright2pic;
        }

        public String getHomezeroright2url() {
            return homezeroright2url;
        }

        public void setHomezeroright2url(String homezeroright2url) {
            this.homezeroright2url = homezeroright2url;
        }

        public String getHomejiangxinleft1pic() {
            return homejiangxinleft1pic;
        }

        public void setHomejiangxinleft1pic(String homejiangxinleft1pic) {
            this.homejiangxinleft1pic = homejiangxinleft1pic;
        }

        public String getHomejiangxinleft1url() {
            return homejiangxinleft1url;
        }

        public void setHomejiangxinleft1url(String homejiangxinleft1url) {
            this.homejiangxinleft1url = homejiangxinleft1url;
        }

        public String getHomejiangxinleft2pic() {
            return homejiangxinleft2pic;
        }

        public void setHomejiangxinleft2pic(String homejiangxinleft2pic) {
            this.homejiangxinleft2pic = homejiangxinleft2pic;
        }

        public String getHomejiangxinleft2url() {
            return homejiangxinleft2url;
        }

        public void setHomejiangxinleft2url(String homejiangxinleft2url) {
            this.homejiangxinleft2url = homejiangxinleft2url;
        }

        public String getHomejiangxinrightpic() {
            return homejiangxinrightpic;
        }

        public void setHomejiangxinrightpic(String homejiangxinrightpic) {
            this.homejiangxinrightpic = homejiangxinrightpic;
        }

        public String getHomejiangxinrighturl() {
            return homejiangxinrighturl;
        }

        public void setHomejiangxinrighturl(String homejiangxinrighturl) {
            this.homejiangxinrighturl = homejiangxinrighturl;
        }
    }
}
