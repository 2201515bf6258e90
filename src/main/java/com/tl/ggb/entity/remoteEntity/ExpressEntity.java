/*
 * Models tracking for one parcel in two parts of body: trackList lists the goods in the parcel
 * with image, description and send status, and analysisExpressVO holds the carrier name, the
 * tracking number and the trace entries. The two parts are independent fields, so one can be null
 * while the other is set. Each trace entry is only a time string and a station string.
 */
package com.tl.ggb.entity.remoteEntity;

import java.util.List;

/**
 * Response of one parcel's tracking: the goods in it and the carrier's traces.
 */
public class ExpressEntity {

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
         * Null until set; iterate only after a null check.
         */
        private List<TrackListBean> trackList;
        /**
         * Carries the carrier details; a null here leaves trackNo and the traces unreachable even
         * when trackList is set.
         */
        private AnalysisExpressVOBean analysisExpressVO;

        public List<TrackListBean> getTrackList() {
            return trackList;
        }

        public void setTrackList(List<TrackListBean> trackList) {
            this.trackList = trackList;
        }

        public AnalysisExpressVOBean getAnalysisExpressVO() {
            return analysisExpressVO;
        }

        public void setAnalysisExpressVO(AnalysisExpressVOBean analysisExpressVO) {
            this.analysisExpressVO = analysisExpressVO;
        }

        public static class TrackListBean {

            private String goodsUuid;
            private String img;
            private String description;
            /**
             * A String, not a boolean or int, so callers compare it as text.
             */
            private String sendStatus;

            public String getGoodsUuid() {
                return goodsUuid;
            }

            public void setGoodsUuid(String goodsUuid) {
                this.goodsUuid = goodsUuid;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getSendStatus() {
                return sendStatus;
            }

            public void setSendStatus(String sendStatus) {
                this.sendStatus = sendStatus;
            }
        }

        public static class AnalysisExpressVOBean {

            /**
             * Carries the same carrier name and tracking number fields that ExpressListEntity
             * holds per parcel, so both are available from this response without the parcel list.
             */
            private String expName;
            private String trackNo;
            /**
             * No sorting is applied here, so the order read back is the order the list was filled
             * in.
             */
            private List<TracesMapListBean> tracesMapList;

            public String getExpName() {
                return expName;
            }

            public void setExpName(String expName) {
                this.expName = expName;
            }

            public String getTrackNo() {
                return trackNo;
            }

            public void setTrackNo(String trackNo) {
                this.trackNo = trackNo;
            }

            public List<TracesMapListBean> getTracesMapList() {
                return tracesMapList;
            }

            public void setTracesMapList(List<TracesMapListBean> tracesMapList) {
                this.tracesMapList = tracesMapList;
            }

            public static class TracesMapListBean {

                /**
                 * Both time and station are plain strings; the time is not parsed, so any ordering
                 * by time must parse it first.
                 */
                private String acceptTime;
                private String acceptStation;

                public String getAcceptTime() {
                    return acceptTime;
                }

                public void setAcceptTime(String acceptTime) {
                    this.acceptTime = acceptTime;
                }

                public String getAcceptStation() {
                    return acceptStation;
                }

                public void setAcceptStation(String acceptStation) {
                    this.acceptStation = acceptStation;
                }
            }
        }
    }
}
