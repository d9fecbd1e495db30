/*
 * Page data made of three lists: top banners, center ads and categories. Each list holds its own
 * nested type, so the two image-and-link types stay distinct classes even though their fields
 * match.
 */
package com.zh.zhanhuo.bean.auction;

import java.util.List;

public class SQDetails {
    private List<IndexadbannerBean> indexadbanner;
    private List<IndexadcenterBean> indexadcenter;
    private List<ClasslistBean> classlist;

    public List<IndexadbannerBean> getIndexadbanner() {
        return indexadbanner;
    }

    public List<IndexadcenterBean> getIndexadcenter() {
        return indexadcenter;
    }

    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    /**
     * Banner item: a picture URL and a link URL.
     */
    public static class IndexadbannerBean {
        private String picurl;
        private String linkurl;

        public String getPicurl() {
            return picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }
    }

    /**
     * Center ad item with the same two fields as the banner item, kept as a separate class.
     */
    public static class IndexadcenterBean {
        private String picurl;
        private String linkurl;

        public String getPicurl() {
            return picurl;
        }

        public String getLinkurl() {
            return linkurl;
        }
    }

    /**
     * Category item: id, name and picture URL.
     */
    public static class ClasslistBean {
        private String listid;
        private String name;
        private String picurl;

        public String getListid() {
            return listid;
        }

        public String getName() {
            return name;
        }

        public String getPicurl() {
            return picurl;
        }
    }
}
