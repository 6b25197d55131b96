/*
 * Pairs the id of a report reason with its description. Both are strings that stay null until set,
 * and nothing checks that an id is unique.
 */
package com.evsatix.player.bean;

/**
 * Description: a reason for reporting
 **/
public class ReportBean {

    private String reportId;
    private String description;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
