/*
 * Summarises a lesson-hour wallet as a Serializable bean: four counters, two int index arrays and
 * a list of history entries. Serializing a filled instance also needs every WalletHistoryData in
 * items to be serializable.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetWalletHistoryData implements Serializable {

    /**
     * The four counters are stored independently, and nothing checks that left, frozen and used
     * add up to total.
     */
    private long totalLessonNum; //总课时
    private long leftLessonNum; //剩余课时
    private long freezeLessonNum; //冻结课时
    private long usedLessonNum; //已使用课时
    /**
     * Arrays are kept by reference, so the getter returns the same array the setter received, and
     * changing an element changes this bean too.
     */
    private int[] incomeIdx; //收入索引
    private int[] expendedIdx; //支出索引
    /**
     * Declared as ArrayList rather than List; the setter keeps the caller's list object, not a
     * copy.
     */
    private ArrayList<WalletHistoryData> items; //钱包历史

    public long getTotalLessonNum() {
        return totalLessonNum;
    }

    public void setTotalLessonNum(long totalLessonNum) {
        this.totalLessonNum = totalLessonNum;
    }

    public long getLeftLessonNum() {
        return leftLessonNum;
    }

    public void setLeftLessonNum(long leftLessonNum) {
        this.leftLessonNum = leftLessonNum;
    }

    public long getFreezeLessonNum() {
        return freezeLessonNum;
    }

    public void setFreezeLessonNum(long freezeLessonNum) {
        this.freezeLessonNum = freezeLessonNum;
    }

    public long getUsedLessonNum() {
        return usedLessonNum;
    }

    public void setUsedLessonNum(long usedLessonNum) {
        this.usedLessonNum = usedLessonNum;
    }

    public int[] getIncomeIdx() {
        return incomeIdx;
    }

    public void setIncomeIdx(int[] incomeIdx) {
        this.incomeIdx = incomeIdx;
    }

    public int[] getExpendedIdx() {
        return expendedIdx;
    }

    public void setExpendedIdx(int[] expendedIdx) {
        this.expendedIdx = expendedIdx;
    }

    public ArrayList<WalletHistoryData> getItems() {
        return items;
    }

    public void setItems(ArrayList<WalletHistoryData> items) {
        this.items = items;
    }
}
