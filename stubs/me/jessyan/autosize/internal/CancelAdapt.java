// Stand-in (replacement) for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal): the marker
// interface an activity implements to opt out of screen adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
