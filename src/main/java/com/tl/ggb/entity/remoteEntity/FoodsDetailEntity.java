/*
 * Models one dish for editing: body holds its id, title, category, material, description,
 * thumbnail, slide images, a specialty flag, base price and packing cost, then two lists. fnCates
 * groups options under named categories, each group listing its option entries, while items is a
 * flat list of priced variants with their own image. Getters return the stored lists, so an editor
 * that adds to getItems or getFnCates changes the body in place. NormsesBean.list is the only
 * field with no counterpart in ItemsBean.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of a take-out dish detail for editing. NormsesBean is also built on the client to
 * combine options; its list holds the chosen option indexes.
 */
public class FoodsDetailEntity {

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

        private int id;
        private String title;
        private int cateId;
        private String cateName;
        private String material;
        private String description;
        private String thumb;
        /**
         * Holds the slide image strings in order; null until set, so a dish without slides must be
         * guarded before iterating.
         */
        private List<String> slideArr;
        private boolean specialty;
        /**
         * Primitive float, so an absent price reads 0.0 and cannot be told from a zero price;
         * float also rounds decimal amounts, for example 0.1f is stored as about 0.100000001.
         */
        private float price;
        /**
         * Primitive like price, so it reads 0.0 when unset, while NormsesBean keeps its packing
         * cost as a nullable Float.
         */
        private float packExp;
        /**
         * Each entry is one option category with its options; a category whose normses is null has
         * no options to pick from.
         */
        private List<FnCatesBean> fnCates;
        /**
         * Flat list of concrete variants; unlike fnCates it has no grouping, so each entry stands
         * alone with its own price, packing cost and image.
         */
        private List<ItemsBean> items;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<String> getSlideArr() {
            return slideArr;
        }

        public void setSlideArr(List<String> slideArr) {
            this.slideArr = slideArr;
        }

        public boolean isSpecialty() {
            return specialty;
        }

        public void setSpecialty(boolean specialty) {
            this.specialty = specialty;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getPackExp() {
            return packExp;
        }

        public void setPackExp(float packExp) {
            this.packExp = packExp;
        }

        public List<FnCatesBean> getFnCates() {
            return fnCates;
        }

        public void setFnCates(List<FnCatesBean> fnCates) {
            this.fnCates = fnCates;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class FnCatesBean {

            private int id;
            private String cateName;
            private List<NormsesBean> normses;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCateName() {
                return cateName;
            }

            public void setCateName(String cateName) {
                this.cateName = cateName;
            }

            public List<NormsesBean> getNormses() {
                return normses;
            }

            public void setNormses(List<NormsesBean> normses) {
                this.normses = normses;
            }

            public static class NormsesBean {

                private int id;
                private String norms;
                /**
                 * Primitive float per option, so an option without a price reads 0.0 rather than
                 * null.
                 */
                private float price;
                /**
                 * Wrapper Float, unlike the float packExp on ItemsBean and BodyBean, so null is
                 * possible here and reading it into a float unboxes and throws
                 * NullPointerException when null.
                 */
                private Float packExp;
                /**
                 * Integer indexes, so they stay valid only while the lists they index keep their
                 * order; for example [0, 2] names the first and third entries, and inserting an
                 * entry at the front would shift both to the wrong items.
                 */
                private List<Integer> list;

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

                public float getPrice() {
                    return price;
                }

                public void setPrice(float price) {
                    this.price = price;
                }

                public Float getPackExp() {
                    return packExp;
                }

                public void setPackExp(Float packExp) {
                    this.packExp = packExp;
                }

                public List<Integer> getList() {
                    return list;
                }

                public void setList(List<Integer> list) {
                    this.list = list;
                }
            }
        }

        public static class ItemsBean {

            /**
             * A primitive int, so an unset id reads 0 and nothing here can mark a variant as not
             * yet saved.
             */
            private int id;
            private String norms;
            private float price;
            private float packExp;
            /**
             * Only variants carry an image; option entries in normses have none.
             */
            private String img;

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

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public float getPackExp() {
                return packExp;
            }

            public void setPackExp(float packExp) {
                this.packExp = packExp;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}
