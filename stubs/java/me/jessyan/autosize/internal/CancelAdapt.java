// Stand-in for AndroidAutoSize's opt-out marker (me.jessyan.autosize.internal.CancelAdapt): an
// activity implementing it keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
