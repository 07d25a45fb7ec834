// Stand-in for AndroidAutoSize's per-screen design size (me.jessyan.autosize.internal.CustomAdapt;
// no registry here serves AndroidAutoSize): an activity or fragment implementing it is laid out as
// if the screen's width (isBaseOnWidth) or height were getSizeInDp() dp.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
