/*
 * Holds one page of money records in two levels. The BodyBean keeps directorMoney and a PageBean;
 * the PageBean's list holds ListBeanX groups, each with a key and its own list of ListBean rows
 * giving money and createTime. Reaching one amount takes
 * getBody().getPage().getList().get(i).getList().get(j).getMoney(), and any step before the last
 * may return null. The classes only store values; no code here sorts, totals or checks the groups.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of the director's limit records, grouped per day (key).
 */
public class ManagerBean {

    private int code;
    private String msg;
    private boolean success;
    private BodyBean body;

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

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {

        /**
         * directorMoney is a string and is not computed from the rows below. Nothing here ties it
         * to their sum.
         */
        private String directorMoney;
        private PageBean page;

        public String getDirectorMoney() {
            return directorMoney;
        }

        public void setDirectorMoney(String directorMoney) {
            this.directorMoney = directorMoney;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public static class PageBean {

            private boolean hasNextPage;
            private List<ListBeanX> list;

            public boolean isHasNextPage() {
                return hasNextPage;
            }

            public void setHasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            public void setList(List<ListBeanX> list) {
                this.list = list;
            }

            /**
             * Two fields named list sit on different levels: PageBean.list holds ListBeanX groups,
             * while ListBeanX.list holds the nested ListBean rows. An edit must keep the element
             * types of the two levels apart.
             */
            public static class ListBeanX {

                /**
                 * key labels one group. Nothing here checks that keys are distinct or ordered.
                 */
                private String key;
                private List<ListBean> list;

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                public static class ListBean {

                    /**
                     * money and createTime are strings, so summing a group means parsing each
                     * money value first.
                     */
                    private String money;
                    private String createTime;

                    public String getMoney() {
                        return money;
                    }

                    public void setMoney(String money) {
                        this.money = money;
                    }

                    public String getCreateTime() {
                        return createTime;
                    }

                    public void setCreateTime(String createTime) {
                        this.createTime = createTime;
                    }
                }
            }
        }
    }
}
