/*
 * Models a three-level tree under the usual envelope. body is a list of BodyBean groups, each with
 * an id, a name and its own list of ListBean goods, and each ListBean carries a list of Lable
 * tags. Nothing here is paged, since BodyBean has no next-page flag. All classes are plain mutable
 * holders: lists are stored and returned by reference, and every object or list field is null
 * until set.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the home-page recommended categories with their goods.
 */
public class RecommendEntity {

    private int code;
    private String msg;
    private boolean success;
    /**
     * A caller walks body, then each BodyBean's list, then each ListBean's labels, and any of
     * these levels can be null.
     */
    private List<BodyBean> body;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    /**
     * One group of goods: id and name describe the group, and list holds its items in the order
     * they were set.
     */
    public static class BodyBean {

        private int id;
        private String name;
        private List<ListBean> list;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * srcId and uuid are both kept for each item, and nothing here ties one to the other.
             */
            private int srcId;
            private String uuid;
            private String title;
            private String photo;
            /**
             * Prices are Strings, so comparing price with oldPrice needs parsing first, and
             * neither value is checked here.
             */
            private String price;
            private String oldPrice;
            /**
             * sales is an int that defaults to 0, so an unset count reads the same as zero sales.
             */
            private int sales;
            private String integral;
            private String cityName;
            private boolean reight;
            /**
             * Each Lable in this list carries its own name and two color Strings, none of which
             * are validated here.
             */
            private List<Lable> labels;

            public int getSrcId() {
                return srcId;
            }

            public void setSrcId(int srcId) {
                this.srcId = srcId;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOldPrice() {
                return oldPrice;
            }

            public void setOldPrice(String oldPrice) {
                this.oldPrice = oldPrice;
            }

            public int getSales() {
                return sales;
            }

            public void setSales(int sales) {
                this.sales = sales;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public boolean isReight() {
                return reight;
            }

            public void setReight(boolean reight) {
                this.reight = reight;
            }

            public List<Lable> getLabels() {
                return labels;
            }

            public void setLabels(List<Lable> labels) {
                this.labels = labels;
            }

            /**
             * bgColor and frontColor are kept as raw Strings, so their format is whatever was set,
             * and turning them into colors is left to the caller.
             */
            public static class Lable {

                private String name;
                private String bgColor;
                private String frontColor;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getBgColor() {
                    return bgColor;
                }

                public void setBgColor(String bgColor) {
                    this.bgColor = bgColor;
                }

                public String getFrontColor() {
                    return frontColor;
                }

                public void setFrontColor(String frontColor) {
                    this.frontColor = frontColor;
                }
            }
        }
    }
}
