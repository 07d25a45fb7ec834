/*
 * Request body for both verification-code calls; its fields are set only by the constructor and
 * have no accessors.
 */
package com.cyrotec.kidlion.core.login.body;

public class CodeGetBody {
    private String areaNum;
    private String phoneNum;
    private int userRole;

    public CodeGetBody(String areaNum, String phoneNum, int userRole) {
        this.areaNum = areaNum;
        this.phoneNum = phoneNum;
        this.userRole = userRole;
    }
}
