/*
 * Holds one wallet history record in six private fields. Each field has a plain getter and setter
 * pair that does no validation or conversion.
 */
package com.cyrotec.kidlion.bean;

public class WalletHistoryData  {

    /**
     * sign stays null until setSign runs, while the primitive fields default to zero or false.
     */
    private String sign;
    private long num;
    private int type;
    private String typeDesc;
    /**
     * Read through isIncluded rather than a get prefix, as the boolean bean convention requires;
     * false until setIncluded is called.
     */
    private boolean included;
    private long timestamp;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public boolean isIncluded() {
        return included;
    }

    public void setIncluded(boolean included) {
        this.included = included;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
