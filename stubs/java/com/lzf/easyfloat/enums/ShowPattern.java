// Stand-in for EasyFloat's show patterns (com.lzf.easyfloat.enums.ShowPattern; no registry here
// serves EasyFloat). Only CURRENT_ACTIVITY is done here: a float lives in one activity.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND,
    BACKGROUND,
    ALL_TIME
}
