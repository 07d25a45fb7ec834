/*
 * Serializable holder for the conversion progress of courseware: the total page count, the
 * converted page count, a converted percentage and the list of converted files. The percentage is
 * stored as given, not derived from the two page counts. Java serialization of an instance
 * succeeds only if the list and its CoursewareDataList elements are serializable too.
 */
package com.cyrotec.kidlion.bean;

import java.io.Serializable;
import java.util.List;

public class CoursewareData implements Serializable {
    private int totalPageSize;
    private int convertedPageSize;
    private int convertedPercentage;
    private List<CoursewareDataList> convertedFileList;

    public int getTotalPageSize() {
        return totalPageSize;
    }

    public void setTotalPageSize(int totalPageSize) {
        this.totalPageSize = totalPageSize;
    }

    public int getConvertedPageSize() {
        return convertedPageSize;
    }

    public void setConvertedPageSize(int convertedPageSize) {
        this.convertedPageSize = convertedPageSize;
    }

    public int getConvertedPercentage() {
        return convertedPercentage;
    }

    public void setConvertedPercentage(int convertedPercentage) {
        this.convertedPercentage = convertedPercentage;
    }

    public List<CoursewareDataList> getConvertedFileList() {
        return convertedFileList;
    }

    public void setConvertedFileList(List<CoursewareDataList> convertedFileList) {
        this.convertedFileList = convertedFileList;
    }
}
