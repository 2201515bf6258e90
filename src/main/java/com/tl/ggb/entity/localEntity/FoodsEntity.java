/*
 * Holds one take-out dish together with its spec groups and the priced items built from them. The
 * class and every nested type are Serializable, so the whole dish can go into an Intent or Bundle
 * as one object. A dish has spec groups (normsCate), each with its values (normses). items lists
 * the sellable combinations, and each one refers back into the groups through its norms indexes.
 * The types hold only getters and setters, so keeping those indexes in step with the order of
 * normsCate and normses is up to the caller.
 */
package com.tl.ggb.entity.localEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A take-out food as the merchant creates or edits it, sent to the server as JSON. slides starts
 * empty so images can be added one by one.
 */
public class FoodsEntity implements Serializable {

    /**
     * Stays 0 unless set. Unlike ItemsBean, which starts at "-1", nothing here marks a dish as
     * unsaved.
     */
    private int id;
    /**
     * Category of the dish, 0 if never set.
     */
    private int cateId;
    private String title;
    private String description;
    private String material;
    private boolean specialty;
    private String thumb;
    /**
     * Created up front and has no setter, so callers add images through getSlides. An object made
     * by the constructor never has a null list here, unlike normsCate and items.
     */
    private List<String> slides = new ArrayList<>();
    private float price;
    /**
     * Packing fee of the dish, the same amount that the nested types call packExp or pack_exp.
     */
    private float packExp;
    /**
     * Null until set. No empty list is created, so readers must check it first.
     */
    private List<NormsCateBean> normsCate;
    /**
     * Null until set, like normsCate.
     */
    private List<ItemsBean> items;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public boolean isSpecialty() {
        return specialty;
    }

    public void setSpecialty(boolean specialty) {
        this.specialty = specialty;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Returns the list itself, not a copy, so adding to it changes this dish.
     */
    public List<String> getSlides() {
        return slides;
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

    public List<NormsCateBean> getNormsCate() {
        return normsCate;
    }

    public void setNormsCate(List<NormsCateBean> normsCate) {
        this.normsCate = normsCate;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One sellable item: a combination of spec values (norms holds their indexes) with its price. id is
     * "-1" for an item not saved yet; updateImg marks a newly picked image that must be uploaded.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Both constructors leave this default in place, so a new item reads "-1" until setId is
         * called.
         */
        private String id = "-1";
        private String name;
        private float price;
        private float packExp;
        private List<Integer> norms;
        private String img;
        /**
         * False by default, so img is taken as needing no upload until this is set.
         */
        private boolean updateImg;

        /**
         * Leaves name, norms and img null, and price and packExp at 0.
         */
        public ItemsBean() {
        }

        public ItemsBean(String name, float packExp, float price, List<Integer> norms) {
            // Removes spaces at both ends. A null name throws NullPointerException here.
            this.name = name.trim();
            this.packExp = packExp;
            this.price = price;
            // Keeps the caller's list itself rather than a copy, so later changes to that list
            // show up in this item.
            this.norms = norms;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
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

        public List<Integer> getNorms() {
            return norms;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isUpdateImg() {
            return updateImg;
        }

        public void setUpdateImg(boolean updateImg) {
            this.updateImg = updateImg;
        }
    }

    /**
     * A spec group and its values.
     */
    public static class NormsCateBean implements Serializable {

        private String id;
        private String name;
        /**
         * Null until set. Items refer to these values by index, so reordering this list changes
         * what their norms point to.
         */
        private List<NormsesBean> normses;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<NormsesBean> getNormses() {
            return normses;
        }

        public void setNormses(List<NormsesBean> normses) {
            this.normses = normses;
        }

        /**
         * A spec value; while items are combined it also carries the joined name, summed price and packing
         * fee, and the index path (norms) of the combination.
         */
        public static class NormsesBean implements Serializable {

            private String id;
            private String normsId;
            private String name;
            private float price;
            /**
             * Snake-case, unlike packExp in the other two types. A mapper that works from field
             * names writes pack_exp for this one.
             */
            private float pack_exp;
            /**
             * Null unless set. A plain spec value read on its own needs no index path.
             */
            private List<Integer> norms;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNormsId() {
                return normsId;
            }

            public void setNormsId(String normsId) {
                this.normsId = normsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public float getPack_exp() {
                return pack_exp;
            }

            public void setPack_exp(float pack_exp) {
                this.pack_exp = pack_exp;
            }

            public List<Integer> getNorms() {
                return norms;
            }

            public void setNorms(List<Integer> norms) {
                this.norms = norms;
            }
        }
    }
}
