/*
 * Holds one deposit response: a success flag, an errSerious flag and a body with totals plus a
 * per-car list. Every count and amount in it is a string, so callers parse before doing any
 * arithmetic. The nested classes carry no logic; each getter returns exactly what its setter
 * stored.
 */
package com.zenraren.wuliudidi.model;

import java.util.List;

//返回数据
public class EnsureMoneyModel {
    /**
     * Null until setBody is called, like every object field in this file.
     */
    private BodyBean body;
    /**
     * Both flags default to false, so an instance never filled in reads as not successful.
     */
    private boolean errSerious;
    private boolean success;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public boolean isErrSerious() {
        return errSerious;
    }

    public void setErrSerious(boolean errSerious) {
        this.errSerious = errSerious;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Summary across all cars: car count, amounts needed, unpaid and paid, and how many cars have
     * paid, followed by the per-car entries.
     */
    public static class BodyBean {
        /**
         * Kept as strings and stored exactly as given, with no parsing or range check; a
         * non-numeric value only fails where a caller parses it.
         */
        private String carCount;
        private String needPayCount;
        private String noPayCount;
        private String payCarCount;
        private String payCount;
        /**
         * Null until set; an empty list and null are distinct states that the getter passes
         * through unchanged.
         */
        private List<CarMarginListBean> carMarginList;

        public String getCarCount() {
            return carCount;
        }

        public void setCarCount(String carCount) {
            this.carCount = carCount;
        }

        public String getNeedPayCount() {
            return needPayCount;
        }

        public void setNeedPayCount(String needPayCount) {
            this.needPayCount = needPayCount;
        }

        public String getNoPayCount() {
            return noPayCount;
        }

        public void setNoPayCount(String noPayCount) {
            this.noPayCount = noPayCount;
        }

        public String getPayCarCount() {
            return payCarCount;
        }

        public void setPayCarCount(String payCarCount) {
            this.payCarCount = payCarCount;
        }

        public String getPayCount() {
            return payCount;
        }

        public void setPayCount(String payCount) {
            this.payCount = payCount;
        }

        public List<CarMarginListBean> getCarMarginList() {
            return carMarginList;
        }

        public void setCarMarginList(List<CarMarginListBean> carMarginList) {
            this.carMarginList = carMarginList;
        }

        /**
         * One car's entry, repeating the needed, unpaid and paid amounts at car level, plus its
         * code, id, status and a deposit payment path.
         */
        public static class CarMarginListBean {
            private String carCode;
            private String carId;
            private String needPayCount;
            private String noPayCount;
            private String payCount;
            /**
             * Free text; no fixed set of values is enforced here.
             */
            private String status;
            /**
             * Stored as given; nothing here checks that it is a valid path.
             */
            private String payDepositPath;

            public String getPayDepositPath() {
                return payDepositPath;
            }

            public void setPayDepositPath(String payDepositPath) {
                this.payDepositPath = payDepositPath;
            }

            public String getCarCode() {
                return carCode;
            }

            public void setCarCode(String carCode) {
                this.carCode = carCode;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getNeedPayCount() {
                return needPayCount;
            }

            public void setNeedPayCount(String needPayCount) {
                this.needPayCount = needPayCount;
            }

            public String getNoPayCount() {
                return noPayCount;
            }

            public void setNoPayCount(String noPayCount) {
                this.noPayCount = noPayCount;
            }

            public String getPayCount() {
                return payCount;
            }

            public void setPayCount(String payCount) {
                this.payCount = payCount;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
