/*
 * Holds the spec options of one goods item in the code/msg/success envelope: a default image and a
 * list of spec groups, each with a name and its option values. Every option carries an id, its
 * text and two flags, select and enable, which are plain fields that nothing here updates from one
 * another.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Specs of a mall goods: one group per spec name, each with its values. select and enable are
 * set by the spec picker on the client.
 */
public class SpeciEntity {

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

        private String defaultImg;
        private List<ListBean> list;

        public String getDefaultImg() {
            return defaultImg;
        }

        public void setDefaultImg(String defaultImg) {
            this.defaultImg = defaultImg;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String name;
            /**
             * ListBean.getNorms returns this list of options, while NormsBean.getNorms returns one
             * option's text; the shared name is easy to confuse when editing.
             */
            private List<NormsBean> norms;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<NormsBean> getNorms() {
                return norms;
            }

            public void setNorms(List<NormsBean> norms) {
                this.norms = norms;
            }

            public static class NormsBean {

                /**
                 * Plain int, 0 when never set, so an id of 0 cannot be told apart from a missing
                 * one.
                 */
                private int id;
                private String norms;
                /**
                 * Nothing stops two options in one group from both being selected; keeping one
                 * selection per group is up to the code calling setSelect.
                 */
                private boolean select;
                /**
                 * False by default, so an option built without this flag starts disabled until
                 * something sets it.
                 */
                private boolean enable;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getNorms() {
                    return norms;
                }

                public void setNorms(String norms) {
                    this.norms = norms;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public boolean isEnable() {
                    return enable;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }
            }
        }
    }
}
