/*
 * Holds a response code, a message and an array of ResponseData product entries, each with an id,
 * product id, name, price and creation time.
 */
package com.evrefen.android.Beans;

public class PayMoenyBean {

    /**
     * A String here, unlike the int responseCode in the other result beans, so callers compare it
     * as text.
     */
    private String responseCode;
    private String responseCodeMessage;

    private ResponseData[] responseData;


    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseCodeMessage() {
        return responseCodeMessage;
    }

    public ResponseData[] getResponseData() {
        return responseData;
    }

    public class ResponseData {
        private int id;
        private long create_time;
        /**
         * Stored as a double, so prices carry binary floating-point rounding; for example, 0.1 +
         * 0.2 in doubles gives 0.30000000000000004.
         */
        private double product_price;
        private String product_name;
        private String product_id;



        public int getId() {
            return id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public double getProduct_price() {
            return product_price;
        }

        public long getCreate_time() {
            return create_time;
        }
    }
}
